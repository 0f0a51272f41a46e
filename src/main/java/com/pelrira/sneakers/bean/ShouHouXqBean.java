/*
 * Holds a code, a message and one DataBean with contact strings, two sets of courier fields, one
 * GoodsBean, one MerchantBean and a list of record_status strings. Every type implements
 * Serializable.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class ShouHouXqBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String id;
        public String mode;
        public String name;
        public String phone;
        public String region;
        public String address;
        public String type;
        public String content;
        public String num;
        public String price;
        /**
         * The only boxed Integer in DataBean. It stays null when unset, so check it before
         * unboxing.
         */
        public Integer status;
        public String why;
        /**
         * The th_ and hh_ groups each hold three parallel strings, and nothing here links one
         * group to the other.
         */
        public String th_courier;
        public String th_courier_com;
        public String th_courier_number;
        public String hh_courier;
        public String hh_courier_com;
        public String hh_courier_number;
        public GoodsBean goods;
        public MerchantBean merchant;
        public List<String> record_status;

        public static class GoodsBean implements Serializable {

            public String goods_id;
            public String goods_title;
            public String price_title;
            public String price;
            public String num;
            public String goods_color_image;
            public String price_id;
            /**
             * Kept beside price as its own String; neither value is derived from the other here.
             */
            public String zf_price;
        }

        public static class MerchantBean implements Serializable {

            public String tel;
            public String title;
            public String time;
            public String image;
        }
    }
}
