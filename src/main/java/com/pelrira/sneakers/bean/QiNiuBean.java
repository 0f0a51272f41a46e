/*
 * Holds an int code, a message and one DataBean with a token string. None of these types is
 * Serializable.
 */
package com.pelrira.sneakers.bean;

public class QiNiuBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String token;
    }
}
