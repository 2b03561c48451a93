/*
 * An immutable pair of a tag and an object. Receivers compare the tag and then cast the object;
 * for example, "number_success" carries an area-code String.
 */
package x1300.hxhxh.bks.utils;

/**
 * An EventBus message: a tag saying what happened and the object it carries.
 */
public class EventMessage {

    private final String tag;
    private final Object obj;

    public EventMessage(String tag, Object obj) {
        this.tag = tag;
        this.obj = obj;
    }

    public String getTag() {
        return tag;
    }

    public Object getObj() {
        return obj;
    }
}
