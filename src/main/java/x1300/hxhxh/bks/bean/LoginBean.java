/*
 * Gson target for a login's data: the user's token and hash, and whether this is the first login.
 */
package x1300.hxhxh.bks.bean;

public class LoginBean {

    private String user_token;
    private String user_hash;
    private boolean first_login;

    public String getUser_token() {
        return user_token;
    }

    public String getUser_hash() {
        return user_hash;
    }

    public boolean isFirst_login() {
        return first_login;
    }
}
