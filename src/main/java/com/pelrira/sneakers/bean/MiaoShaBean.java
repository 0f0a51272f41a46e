/*
 * Holds a code, a message and one DataBean with a countdown, an id and a list of GoodsListBean
 * rows, all as public fields.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class MiaoShaBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public Integer countdown;
        public String seckill_id;
        public List<GoodsListBean> goods_list;

        public static class GoodsListBean implements Serializable {

            public String id;
            public String goods_id;
            /**
             * Unlike the other prices here, this one is a boxed Integer rather than a String, so
             * it may be null.
             */
            public Integer price;
            public String image;
            public String original_price;
            public String is_pt;
            public String pt_price;
            public String sales_num;
            public String title;
            public String zl_price;
        }
    }
}
