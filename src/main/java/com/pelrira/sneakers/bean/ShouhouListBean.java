/*
 * Holds a code, a message and a list of DataBean entries, each nesting a GoodsBean, an AddressBean
 * and a MerchantBean. Every type implements Serializable.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class ShouhouListBean implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String shouhou_id;
        public String order_no;
        public String status;
        /**
         * A single String here, unlike the list of strings that ShouHouBean and ShouHouXqBean hold
         * under the same name.
         */
        public String record_status;
        public String type;
        public String zf_price;
        public String num;
        public String time;
        /**
         * goods_id and price_id appear both here and on GoodsBean, and nothing here keeps the
         * copies equal.
         */
        public String goods_id;
        public String price_id;
        public GoodsBean goods;
        public AddressBean address;
        public MerchantBean merchant;
        public String price;
        public String type_mode;

        public static class GoodsBean implements Serializable {

            public String goods_id;
            public String title;
            public String image;
            public String price_title;
            public String price;
            public String price_id;
        }

        public static class AddressBean implements Serializable {
        }

        public static class MerchantBean implements Serializable {

            public String title;
            public String image;
        }
    }
}
