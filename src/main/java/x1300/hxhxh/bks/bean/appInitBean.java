/*
 * Gson target for the app init call's data: the terms and privacy-policy addresses under
 * app_about, and a new_tab object. Every class is Serializable, so the whole bean can be stored
 * through ACache.put.
 */
package x1300.hxhxh.bks.bean;

import java.io.Serializable;

public class appInitBean implements Serializable {

    private AppAboutBean app_about;
    private NewTabBean new_tab;

    public AppAboutBean getApp_about() {
        return app_about;
    }

    public NewTabBean getNew_tab() {
        return new_tab;
    }

    public static class AppAboutBean implements Serializable {

        private String app_terms_url;
        private String app_privacy_policy_url;

        public String getApp_terms_url() {
            return app_terms_url;
        }

        public String getApp_privacy_policy_url() {
            return app_privacy_policy_url;
        }
    }

    /**
     * Declares no fields, so Gson reads nothing from new_tab's contents.
     */
    public static class NewTabBean implements Serializable {
    }
}
