/*
 * Holds a primitive int code, a message and a list of DataBean items whose fields are all strings.
 * None of these types implements Serializable.
 */
package com.pelrira.sneakers.bean;

import java.util.List;

public class ZhuLiListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String goods_id;
        public String zl_price;
        public String original_price;
        public String title;
        public String difference;
        public String sales_num;
        public String image;
    }
}
