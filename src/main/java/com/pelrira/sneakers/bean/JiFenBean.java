package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data is an array of orders.
 */
public class JiFenBean implements Serializable {

    /**
     * code : 1
     * msg : ok
     * data : [{"order_no":"订单号","price":"价格","num":"数量","add_time":"兑换时间","goods":[{"goods_id":"商品ID","title":"标题","image":"图片"}]}]
     */

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * order_no : 订单号
         * price : 价格
         * num : 数量
         * add_time : 兑换时间
         * goods : [{"goods_id":"商品ID","title":"标题","image":"图片"}]
         */

        public String order_no;
        public String price;
        /**
         * num and price are Strings; parse them before any arithmetic.
         */
        public String num;
        public String add_time;
        /**
         * A list per order, so one order can show several goods.
         */
        public List<GoodsBean> goods;

        public static class GoodsBean implements Serializable {
            /**
             * goods_id : 商品ID
             * title : 标题
             * image : 图片
             */

            public String goods_id;
            public String title;
            public String image;
        }
    }
}
