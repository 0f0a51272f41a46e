/*
 * Holds a code, a message and one Serializable DataBean of user strings, with id and user_id as
 * separate fields, plus a boxed Integer is_vip that may be null when unset.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class WxInfoBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String id;
        public String type;
        public String nickname;
        public String avatarurl;
        public String integral;
        public String token;
        public Integer is_vip;
        public String reg_time;
        public String is_comment;
        public String user_id;
        public String vip_time;
        public String phone;
    }
}
