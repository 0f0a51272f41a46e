/*
 * Holds a code, a message and a list of DataBean orders, and each order nests a MerchantBean and a
 * list of GoodsBean lines. Every type implements Serializable, so a filled instance serializes
 * only if its List implementations are serializable too.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderBean implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String order_no;
        public Integer zl_id;
        public MerchantBean merchant;
        public String price;
        public String status;
        public String merchant_id;
        public List<GoodsBean> goods;
        /**
         * The element type is a wildcard, so readers must cast each element before use.
         */
        public List<?> pt_user;
        /**
         * num, is_pt and is_zl are boxed Integers at order level but Strings on each GoodsBean, so
         * comparisons between the two levels need conversion.
         */
        public Integer num;
        public Integer is_pt;
        public Integer is_zl;

        public static class MerchantBean implements Serializable {

            public String merchant_id;
            public String title;
            public String image;
        }

        public static class GoodsBean implements Serializable {

            public String title;
            public String image;
            public String price;
            public String price_title;
            public String goods_id;
            public String price_id;
            public String is_pt;
            public String num;
            public String is_zl;
            public String pt_id;
            public String zl_id;
        }
    }
}
