package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data is an array; each entry is keyed by goods_id and has no id field.
 */
public class FuliBean implements Serializable {

    /**
     * code : 1
     * msg : 免费
     * data : [{"goods_id":"商品ID","title":"标题","image":"图片","zl_price":"自联响应","sales_num":"销量","difference":"差多少底销量","original_price":"原价"}]
     */

    public Integer code;
    public String msg;
    public List<DataBean> data;

    /**
     * All values, prices and counts included, are Strings; parse before arithmetic such as
     * Integer.parseInt(sales_num).
     */
    public static class DataBean implements Serializable {
        /**
         * goods_id : 商品ID
         * title : 标题
         * image : 图片
         * zl_price : 自联响应
         * sales_num : 销量
         * difference : 差多少底销量
         * original_price : 原价
         */

        public String goods_id;
        public String title;
        public String image;
        public String zl_price;
        public String sales_num;
        public String difference;
        public String original_price;
    }
}
