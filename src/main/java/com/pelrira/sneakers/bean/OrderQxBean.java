/*
 * Holds a code, a message and one DataBean describing an order: contact and courier strings, price
 * parts, a MerchantBean and a list of GoodsBean lines. Every type implements Serializable. The
 * outer code and several flags are primitive ints, so they read 0 when never set.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class OrderQxBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String status;
        public String name;
        public String phone;
        public String address;
        public String freight_price;
        public String note;
        public String pay_type;
        public String integral_price;
        public String coupon_price;
        /**
         * zl_id, is_zl and is_pt are ints here, while GoodsBean keeps is_pt, is_zl and zl_id as
         * Strings, so comparisons across the two need conversion.
         */
        public int zl_id;
        public int is_zl;
        public int is_pt;
        public String goods_price;
        public String courier;
        public String courier_name;
        public String courier_number;
        public String order_no;
        public String add_time;
        public String region;
        public String price;
        public String hide_phone;
        public MerchantBean merchant;
        public String merchant_id;
        public List<GoodsBean> goods;
        /**
         * The element type is a wildcard, so each element must be cast before use.
         */
        public List<?> pt_user;

        public static class MerchantBean implements Serializable {

            public String merchant_id;
            public String title;
            public String image;
        }

        public static class GoodsBean implements Serializable {

            public String goods_id;
            public String price_id;
            public String title;
            public String image;
            public String price_title;
            public String pt_id;
            public String is_pt;
            public String is_zl;
            public String num;
            public String zf_price;
            public String zl_id;
            public String price;
            public String is_shouhou;
            public String is_comment;
        }
    }
}
