/*
 * Holds a code, a message and a list of DataBean items. Every item field is a String, prices and
 * sales_num included, so numbers must be parsed.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String title;
        public String price;
        public String image;
        public String original_price;
        public String sales_num;
        public String mode;
    }
}
