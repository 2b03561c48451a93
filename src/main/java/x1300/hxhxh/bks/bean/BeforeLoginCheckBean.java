/*
 * Gson target for the before-login check's data; flag is its only field.
 */
package x1300.hxhxh.bks.bean;

public class BeforeLoginCheckBean {

    /** 0: the guest login is offered. */
    private int flag;

    public int getFlag() {
        return flag;
    }
}
