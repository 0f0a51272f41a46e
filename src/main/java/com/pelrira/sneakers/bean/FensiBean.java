package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data is a top-level array of users.
 */
public class FensiBean implements Serializable {

    /**
     * code : 1
     * msg : 粉丝列表
     * data : [{"user_id":"用户","nickname":"昵称","avatarurl":"头像","is_guanzhu":"是否关注我（1是，0否）"}]
     */

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * user_id : 用户
         * nickname : 昵称
         * avatarurl : 头像
         * is_guanzhu : 是否关注我（1是，0否）
         */

        public String user_id;
        public String nickname;
        public String avatarurl;
        /**
         * Boxed Integer; use a null-safe compare such as Integer.valueOf(1).equals(is_guanzhu).
         */
        public Integer is_guanzhu;
    }
}
