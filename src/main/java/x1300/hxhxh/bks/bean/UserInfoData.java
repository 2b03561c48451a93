/*
 * Serializable Gson target for the user's phone and city; it declares no getters.
 */
package x1300.hxhxh.bks.bean;

import java.io.Serializable;

public class UserInfoData implements Serializable {

    private String user_phone;
    private String user_city;
}
