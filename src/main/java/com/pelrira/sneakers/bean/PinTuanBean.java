/*
 * Holds a code, a message and a list of DataBean items whose fields are all strings, every price
 * included, so amounts must be parsed before arithmetic.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class PinTuanBean implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String id;
        public String title;
        public String image;
        public String price;
        public String original_price;
        public String is_pt;
        public String pt_price;
        public String sales_num;
        public String pt_id;
    }
}
