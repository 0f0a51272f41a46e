/*
 * Holds a response as plain public fields: a code, a message and one DataBean carrying a title, an
 * image and a list of ListBean rows.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class KindDetailsBean implements Serializable {

    /**
     * A boxed Integer stays null until it is set, so unboxing it without a check throws
     * NullPointerException.
     */
    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String title;
        public String image;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String id;
            public String goods_id;
            public String title;
            public String image;
            public String price;
            public String pt_price;
            public String original_price;
            public String is_pt;
            public String sales_num;
            public String zl_price;
        }
    }
}
