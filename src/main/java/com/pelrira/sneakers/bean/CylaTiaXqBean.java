package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * like_num is an Integer here but a String in CylaTiaWzBean, so values cannot be copied across
 * without conversion.
 */
public class CylaTiaXqBean implements Serializable {

    /**
     * code : 1
     * msg : 发布朋友圈内容列表
     * data : {"id":"状态列表","user_id":"用户ID","title":"标题","content":"内容","image":"图片，查看详情的时候才出现","image_arr":[{"w":"宽","h":"高","image":"图片"}],"forward_num":"转发量","like_num":"点赞量","add_time":"2020-08-15 15:47:29","tstamp":"2020-08-19 18:25:19","status":"状态（1启用，2禁用）","code":"唯一标识","nickname":"昵称","avatarurl":"头像","is_like":"是否点赞（1点赞，0未赞）","like_list":[{"avatarurl":"头像","nickname":"昵称","user_id":"用户ID"}],"comment_num":"评论数量","comment_list":[],"goods":[],"is_friend":"是否关注（1关注，0未关注）"}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * id : 状态列表
         * user_id : 用户ID
         * title : 标题
         * content : 内容
         * image : 图片，查看详情的时候才出现
         * image_arr : [{"w":"宽","h":"高","image":"图片"}]
         * forward_num : 转发量
         * like_num : 点赞量
         * add_time : 2020-08-15 15:47:29
         * tstamp : 2020-08-19 18:25:19
         * status : 状态（1启用，2禁用）
         * code : 唯一标识
         * nickname : 昵称
         * avatarurl : 头像
         * is_like : 是否点赞（1点赞，0未赞）
         * like_list : [{"avatarurl":"头像","nickname":"昵称","user_id":"用户ID"}]
         * comment_num : 评论数量
         * comment_list : []
         * goods : []
         * is_friend : 是否关注（1关注，0未关注）
         */

        public String id;
        public String user_id;
        public String title;
        public String content;
        /**
         * Single image String; the list form is image_arr.
         */
        public String image;
        public String add_time;
        public String tstamp;
        public String status;
        public String nickname;
        public String avatarurl;
        /**
         * The counts and flags below are boxed Integers; each can be null and must be checked
         * before unboxing, e.g. before like_num + 1.
         */
        public Integer forward_num;
        public Integer like_num;
        public Integer comment_num;
        public Integer is_like;
        public Integer is_friend;
        /**
         * w and h are Strings; parse before computing an aspect ratio, e.g. "300" over "600" gives
         * 0.5.
         */
        public List<ImageArrBean> image_arr;
        public List<LikeListBean> like_list;
        public List<CommentListBean> comment_list;
        /**
         * Element type unspecified; the sample shows only an empty array, so elements must be cast
         * to whatever the parser produced.
         */
        public List<?> goods;

        public static class ImageArrBean implements Serializable {
            /**
             * w : 宽
             * h : 高
             * image : 图片
             */

            public String w;
            public String h;
            public String image;
        }

        public static class LikeListBean implements Serializable {
            /**
             * avatarurl : 头像
             * nickname : 昵称
             * user_id : 用户ID
             */

            public String avatarurl;
            public String nickname;
            public String user_id;
        }

        public static class CommentListBean implements Serializable {
            /**
             * id : 用户id
             * user_id : 平台用户ID
             * content : 评论内容
             * star : 星数
             * user_type : 1用户，2商家
             * add_time : 2020-08-15 15:47:29
             * avatarurl : 头像
             * nickname : 昵称
             * child : []
             */

            public String id;
            public String user_id;
            public String content;
            public String star;
            public Integer user_type;
            public String add_time;
            public String avatarurl;
            public String nickname;
            /**
             * Nested replies typed as List<?>; the sample shows it only empty.
             */
            public List<?> child;
        }
    }
}
