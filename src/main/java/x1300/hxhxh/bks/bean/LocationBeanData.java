/*
 * Holds one place's name, which Gson fills from the Name key.
 */
package x1300.hxhxh.bks.bean;

/** A place's own entry ("$") in the location list. */
public class LocationBeanData {

    private String Name;

    public String getName() {
        return Name;
    }
}
