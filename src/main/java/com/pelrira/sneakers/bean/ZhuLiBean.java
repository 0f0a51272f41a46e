/*
 * Holds a code, a message and one DataBean grouping an InfoBean, a GoodsBean and a list of
 * UserListBean entries, all of them Serializable.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class ZhuLiBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public InfoBean info;
        public GoodsBean goods;
        public List<UserListBean> user_list;

        public static class InfoBean implements Serializable {

            /**
             * As a boxed Integer, this may be null and tops out at 2147483647.
             */
            public Integer end_time;
            /**
             * A String here, while ZhuLiGoodsBean.DataBean.InfoBean declares status as a boxed
             * Integer.
             */
            public String status;
            public String bargain_id;
            public String share_image;
        }

        public static class GoodsBean implements Serializable {

            public String image;
            public String sales_num;
        }

        public static class UserListBean implements Serializable {

            public String avatarurl;
            public String nickname;
        }
    }
}
