package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data is a list, unlike the single detail object in CylaTiaXqBean. Only part of the sample keys
 * are kept; user_id, add_time, tstamp, status and code have no field.
 */
public class CylaTiaWzBean implements Serializable {

    /**
     * code : 3
     * msg : 失败
     * data : [{"id":"动态ID","user_id":"用户ID","title":"标题","like_num":"点赞量","add_time":"2020-08-15 15:47:29","tstamp":"2020-08-19 18:25:19","status":"状态（1启用，2禁用）","code":"唯一标识","nickname":"昵称","avatarurl":"头像","is_like":"是否点赞（1是，0否）","image":{"w":"高","h":"宽","image":"图片"}}]
     */

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * id : 动态ID
         * user_id : 用户ID
         * title : 标题
         * like_num : 点赞量
         * add_time : 2020-08-15 15:47:29
         * tstamp : 2020-08-19 18:25:19
         * status : 状态（1启用，2禁用）
         * code : 唯一标识
         * nickname : 昵称
         * avatarurl : 头像
         * is_like : 是否点赞（1是，0否）
         * image : {"w":"高","h":"宽","image":"图片"}
         */

        public String id;
        public String title;
        public String like_num;
        public String nickname;
        public String avatarurl;
        /**
         * Boxed Integer: null if absent, so null-check before unboxing.
         */
        public Integer is_like;
        public ImageBean image;

        public static class ImageBean implements Serializable {
            /**
             * w : 高
             * h : 宽
             * image : 图片
             */

            public String w;
            public String h;
            public String image;
        }
    }
}
