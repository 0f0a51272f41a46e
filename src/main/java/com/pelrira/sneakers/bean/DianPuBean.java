package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Shop response: one merchant object plus its goods list.
 */
public class DianPuBean implements Serializable {


    /**
     * code : 1
     * msg : 商家
     * data : {"merchant":{"title":"商家名","time":"注册时间","total":"销量","image":"商家头像","tel":"联系方式"},"goods":[{"id":"商品ID","title":"标题","image":"图片","is_pt":"是否是拼团商品","price":"价格","zl_price":"自联响应","original_price":"原价","pt_price":"拼团价格","goods_id":"商品ID","sales_num":"销量"}]}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * merchant : {"title":"商家名","time":"注册时间","total":"销量","image":"商家头像","tel":"联系方式"}
         * goods : [{"id":"商品ID","title":"标题","image":"图片","is_pt":"是否是拼团商品","price":"价格","zl_price":"自联响应","original_price":"原价","pt_price":"拼团价格","goods_id":"商品ID","sales_num":"销量"}]
         */

        public MerchantBean merchant;
        public List<GoodsBean> goods;

        public static class MerchantBean implements Serializable {
            /**
             * title : 商家名
             * time : 注册时间
             * total : 销量
             * image : 商家头像
             * tel : 联系方式
             */

            public String title;
            /**
             * Registration time stays a String as sent; parse it before any date arithmetic.
             */
            public String time;
            public String total;
            public String image;
            public String tel;
        }

        /**
         * Each goods entry has id and goods_id; both are labelled as goods id in the sample.
         */
        public static class GoodsBean implements Serializable {
            /**
             * id : 商品ID
             * title : 标题
             * image : 图片
             * is_pt : 是否是拼团商品
             * price : 价格
             * zl_price : 自联响应
             * original_price : 原价
             * pt_price : 拼团价格
             * goods_id : 商品ID
             * sales_num : 销量
             */

            public String id;
            public String title;
            public String image;
            public String is_pt;
            public String price;
            public String zl_price;
            /**
             * original_price is an Integer while price, zl_price and pt_price are Strings; convert
             * to one type and null-check before comparing them.
             */
            public Integer original_price;
            public String pt_price;
            public String goods_id;
            public String sales_num;
        }
    }
}
