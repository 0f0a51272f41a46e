/*
 * Holds a code, a message and one Serializable DataBean of five user strings, a token among them,
 * as plain public fields.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String id;
        public String nickname;
        public String avatarurl;
        public String token;
        public String phone;
    }
}
