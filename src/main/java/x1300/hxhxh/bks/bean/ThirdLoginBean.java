/*
 * Gson model of an answer that carries a result code and a LoginBean as its data.
 */
package x1300.hxhxh.bks.bean;

public class ThirdLoginBean {

    private int result;
    private LoginBean data;

    public int getResult() {
        return result;
    }

    public LoginBean getData() {
        return data;
    }
}
