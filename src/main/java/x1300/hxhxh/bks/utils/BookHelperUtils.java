/*
 * Holds the new tab from the app init data in one static field shared across the process; it is
 * null until assigned.
 */
package x1300.hxhxh.bks.utils;

import x1300.hxhxh.bks.bean.appInitBean;

public class BookHelperUtils {

    /** The new tab of the backend's app init. */
    public static appInitBean.NewTabBean mNewTabBean;
}
