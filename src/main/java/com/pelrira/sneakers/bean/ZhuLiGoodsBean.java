/*
 * Holds a code, a message and a list of DataBean entries. Each entry carries strings plus a
 * GoodsBean, an InfoBean and a list of UserZlBean entries, all of them Serializable.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class ZhuLiGoodsBean implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String order_no;
        public String user_id;
        public String zl_price;
        public String price_id;
        public String goods_title;
        public String price_title;
        public String goods_price;
        public String goods_id;
        public String add_time;
        public String status;
        public String goods_image;
        public GoodsBean goods;
        public InfoBean info;
        public String tstamp;
        /**
         * Plays the same role as ZhuLiBean's user_list but is typed as UserZlBean, whose two
         * fields match UserListBean's in reverse declaration order.
         */
        public List<UserZlBean> user_list;

        public static class GoodsBean implements Serializable {

            public String sales_num;
            public String image;
        }

        public static class InfoBean implements Serializable {

            public Integer end_time;
            /**
             * A boxed Integer here, unlike the String status on the outer DataBean and in
             * ZhuLiBean's InfoBean.
             */
            public Integer status;
            public String bargain_id;
            public String share_image;
        }

        public static class UserZlBean implements Serializable {

            public String nickname;
            public String avatarurl;
        }
    }
}
