/*
 * Holds a code, a message and one DataBean with contact and address strings, a single GoodsBean, a
 * MerchantBean and a list of record_status strings. Every type implements Serializable.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class ShouHouBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        /**
         * A boxed Integer while most other fields are Strings, so it may be null and must be
         * checked before unboxing.
         */
        public Integer status;
        public String mode;
        public String name;
        public String phone;
        public String region;
        public String address;
        public GoodsBean goods;
        public MerchantBean merchant;
        public String price;
        public String id;
        public String type;
        public String why;
        /**
         * A list here, whereas ShouhouListBean.DataBean holds record_status as a single String.
         */
        public List<String> record_status;
        public String num;

        public static class GoodsBean implements Serializable {

            public String goods_color_image;
            public String goods_title;
            public String price;
            public String price_title;
            public String num;
            public String goods_id;
            public String price_id;
            public String zf_price;
        }

        public static class MerchantBean implements Serializable {

            public String image;
            public String tel;
            public String title;
            public String time;
        }
    }
}
