/*
 * Holds a code, a message and one DataBean that pairs a UserBean with a list of ListBean rows, and
 * each row carries a nested ImageBean. None of the types implements Serializable.
 */
package com.pelrira.sneakers.bean;

import java.util.List;

public class MyChaoQBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public UserBean user;

        public List<ListBean> list;

        public static class UserBean {
            public String avatarurl;
            public String nickname;
            public String guanzhu;
            /**
             * This primitive int, like is_guanzhu and is_like, defaults to 0 when unset, unlike
             * the String counts beside it.
             */
            public int fensi;
            public String beizan;
            public int is_guanzhu;
        }

        public static class ListBean {
            public String id;
            public String title;

            public ImageBean image;
            public String like_num;
            public String nickname;
            public String avatarurl;
            public int is_like;

            public static class ImageBean {
                public String image;
                public String w;
                public String h;
            }
        }
    }
}
