/*
 * Holds a code, a message and one DataBean of user fields that mixes String values with boxed
 * Integer counts and flags.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String user_id;
        /**
         * This and the other boxed Integer counts and flags stay null when unset, so unboxing one
         * without a check throws NullPointerException.
         */
        public Integer is_vip;
        public String vip_time;
        public String nickname;
        public String avatarurl;
        public Integer guanzhu;
        public Integer fensi;
        public Integer beizan;
        public String phone;
        public String integral;
        public Integer shouhou;
        public Integer order_1;
        public Integer order_2;
        public Integer coupon;
        public Integer zhuli_num;
        public String vip_price;
        public Integer notice;
        public Integer is_online;
    }
}
