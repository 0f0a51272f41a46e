/*
 * Holds a code, a message and one DataBean of user fields. Only DataBean implements Serializable;
 * LoginBean itself does not.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class LoginBean {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String id;
        public String nickname;
        public String avatarurl;
        public String integral;
        public String token;
        public Integer is_vip;
        public String vip_time;
        public String phone;
        public String invitation;
        /**
         * This field has the same type as its enclosing class, so values can nest inside one
         * another.
         */
        public DataBean data;
        public String msg;

        public Integer code;
    }

}
