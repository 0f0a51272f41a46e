/*
 * Holds a code, a message and one DataBean with order totals, a single AddressBean and a list of
 * ListBean groups, and each group holds its own list of GoodsBean lines. Every type implements
 * Serializable. Amounts are Strings, so totals must be parsed before any arithmetic.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String total_price;
        public String integral;
        public String freight;
        /**
         * This is the only numeric-typed amount in DataBean. As a boxed Integer it may be null.
         */
        public Integer coupon;
        public AddressBean address;
        public String total_num;
        public List<ListBean> list;

        public static class AddressBean implements Serializable {

            public String id;
            public String user_id;
            public String name;
            public String phone;
            /**
             * Kept as a field separate from phone; this class does not derive one from the other.
             */
            public String hide_phone;
            public String region;
            public String address;
            public String tag;
            public String is_default;
            public String tstamp;
        }

        public static class ListBean implements Serializable {

            public String merchant_id;
            public String merchant_title;
            public String merchant_image;
            /**
             * This group-level total is stored apart from DataBean.total_price, and nothing here
             * keeps the two consistent.
             */
            public String total_price;
            public List<GoodsBean> goods;

            public static class GoodsBean implements Serializable {

                public String id;
                public String goods_id;
                public String goods_image;
                public String price_id;
                public String goods_title;
                public String price_title;
                public String supply_price;
                public String is_pt;
                public String pt_id;
                public String price;
                public String num;
                public String goods_color;
                public String goods_size;
                public String goods_price;
                public String product_code;
            }
        }
    }

}
