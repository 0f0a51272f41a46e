/*
 * Response whose data is a list of users, each given by user_id, nickname and avatarurl strings,
 * in the same code, msg and data shape as the other beans.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class ChouJiangZhuLBean implements Serializable {

    /**
     * code : 1
     * msg : 助力
     * data : [{"user_id":"平台用户ID","nickname":"昵称","avatarurl":"头像"}]
     */

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * user_id : 平台用户ID
         * nickname : 昵称
         * avatarurl : 头像
         */

        public String user_id;
        public String nickname;
        public String avatarurl;
    }
}
