/*
 * Every answer is parsed into this first. A missing result field stays 0 and so counts as failure.
 */
package x1300.hxhxh.bks.bean;

import com.google.gson.JsonElement;

/**
 * The backend's answer: result 1 is success, message says why not, data is the call's own bean.
 */
public class ResponseBean {

    public int result;
    public String message;
    public JsonElement data;

    public boolean isSuccess() {
        return result == 1;
    }
}
