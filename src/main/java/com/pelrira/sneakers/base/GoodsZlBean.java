package com.pelrira.sneakers.base;

import java.io.Serializable;
import java.util.List;

/**
 * Goods response like GoodsPtBean, but comment_list and pintuan are untyped and comment_num is an
 * Integer. All nested types implement Serializable so the object can travel in an Intent or
 * Bundle.
 */
public class GoodsZlBean implements Serializable {

    /**
     * code : 1
     * msg : 收索完成
     * data : {"id":"1","title":"名字","image":"图片","content":[{"w":"高","h":"宽","image":"图片"}],"status":"状态（1启用，2禁用）","code":"唯一标识","brand":"1","add_time":"2020-08-15 15:47:29","tstamp":"2020-08-19 18:25:19","sales_num":"销量","price":"价格","original_price":"原价","is_activity":"是否是活动商品","is_xiajia":"活动时间到，只有在活动商品里面才会有：0正常，1下架","sales_num_real":"真实销量（包含虚拟销量）","zl_price":"自联响应","pt_price":"拼团价格","pt_num":"拼团人数","brand_id":"品牌（球鞋好物：1限时折扣：2，品牌专区：3）","brand_two_id":"后台自定义","sort":"排序","is_pt":"是否是拼团商品","py_whole":"汉字转拼音","py_acronym":"汉字转拼音-首字母","scws_text":"汉字分词","like_num":"热度","comment_num":"评论数量","is_like":"是否标记","coupon":[{"meet":"满120减10","reduce":10}],"merchant_id":"0","top_image":["图片"],"comment_list":[],"merchant":{"id":"商家id","title":"商家昵称","image":"商家头像","add_time":"2020-08-15 15:47:29","tel":"商家电话","total":"总销量"},"pintuan":[],"price_list":[{"id":"商品价格ID","title":"配色","product_code":"货号","image":"图片","price":[{"size":"尺码","price_id":"规格条码","num":"库存","price":"价格","original_price":"原价","supply_price":"供货价","zl_price":"自联响应","pt_price":"拼团价格"}]}]}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    /**
     * Most values are Strings, even counts and prices; parse before arithmetic, e.g.
     * Double.parseDouble(price).
     */
    public static class DataBean implements Serializable {
        /**
         * id : 1
         * title : 名字
         * image : 图片
         * content : [{"w":"高","h":"宽","image":"图片"}]
         * status : 状态（1启用，2禁用）
         * code : 唯一标识
         * brand : 1
         * add_time : 2020-08-15 15:47:29
         * tstamp : 2020-08-19 18:25:19
         * sales_num : 销量
         * price : 价格
         * original_price : 原价
         * is_activity : 是否是活动商品
         * is_xiajia : 活动时间到，只有在活动商品里面才会有：0正常，1下架
         * sales_num_real : 真实销量（包含虚拟销量）
         * zl_price : 自联响应
         * pt_price : 拼团价格
         * pt_num : 拼团人数
         * brand_id : 品牌（球鞋好物：1限时折扣：2，品牌专区：3）
         * brand_two_id : 后台自定义
         * sort : 排序
         * is_pt : 是否是拼团商品
         * py_whole : 汉字转拼音
         * py_acronym : 汉字转拼音-首字母
         * scws_text : 汉字分词
         * like_num : 热度
         * comment_num : 评论数量
         * is_like : 是否标记
         * coupon : [{"meet":"满120减10","reduce":10}]
         * merchant_id : 0
         * top_image : ["图片"]
         * comment_list : []
         * merchant : {"id":"商家id","title":"商家昵称","image":"商家头像","add_time":"2020-08-15 15:47:29","tel":"商家电话","total":"总销量"}
         * pintuan : []
         * price_list : [{"id":"商品价格ID","title":"配色","product_code":"货号","image":"图片","price":[{"size":"尺码","price_id":"规格条码","num":"库存","price":"价格","original_price":"原价","supply_price":"供货价","zl_price":"自联响应","pt_price":"拼团价格"}]}]
         */

        public String id;
        public String title;
        public String image;
        public String status;
        public String code;
        public String add_time;
        public String tstamp;
        public String sales_num;
        public String price;
        public String original_price;
        public String is_activity;
        /**
         * String flag; compare with "1".equals(is_xiajia), not with an int.
         */
        public String is_xiajia;
        public String sales_num_real;
        public String zl_price;
        public String pt_price;
        public String pt_num;
        public String brand_id;
        public String brand_two_id;
        public String sort;
        public String is_pt;
        public String py_whole;
        public String py_acronym;
        public String scws_text;
        public String like_num;
        /**
         * Integer here and in GoodsMxBean, String in GoodsPtBean; null-check before unboxing.
         */
        public Integer comment_num;
        /**
         * Boxed Integer: unboxing a null is_like throws NullPointerException.
         */
        public Integer is_like;
        public String merchant_id;
        /**
         * goods_id is not among the sample keys; it stays null unless the response sends it.
         */
        public String goods_id;
        public List<ContentBean> content;
        public List<CouponBean> coupon;
        /**
         * Single object, not a list; read merchant.title only after a null check.
         */
        public MerchantBean merchant;
        public List<PriceListBean> price_list;
        public List<String> top_image;
        /**
         * Typed List<?>: the sample shows both arrays empty, so elements must be cast to whatever
         * the parser produced, and each must be Serializable for the bean to serialize.
         */
        public List<?> comment_list;
        public List<?> pintuan;

        /**
         * w and h are Strings; parse before sizing, e.g. "600" and "400" give a ratio of 1.5.
         */
        public static class ContentBean implements Serializable {
            /**
             * w : 高
             * h : 宽
             * image : 图片
             */

            public String w;
            public String h;
            public String image;
        }

        public static class CouponBean implements Serializable {
            /**
             * meet : 满120减10
             * reduce : 10.00
             */

            public Integer meet;
            public Integer reduce;
        }

        public static class MerchantBean implements Serializable {
            /**
             * id : 商家id
             * title : 商家昵称
             * image : 商家头像
             * add_time : 2020-08-15 15:47:29
             * tel : 商家电话
             * total : 总销量
             */

            public String id;
            public String title;
            public String image;
            public String add_time;
            public String tel;
            public String total;
        }

        /**
         * Two-level table: each price_list entry is a variant, and its price list holds one row
         * per size.
         */
        public static class PriceListBean implements Serializable {
            /**
             * id : 商品价格ID
             * title : 配色
             * product_code : 货号
             * image : 图片
             * price : [{"size":"尺码","price_id":"规格条码","num":"库存","price":"价格","original_price":"原价","supply_price":"供货价","zl_price":"自联响应","pt_price":"拼团价格"}]
             */

            public String id;
            public String title;
            public String product_code;
            public String image;
            public List<PriceBean> price;

            public static class PriceBean implements Serializable {
                /**
                 * size : 尺码
                 * price_id : 规格条码
                 * num : 库存
                 * price : 价格
                 * original_price : 原价
                 * supply_price : 供货价
                 * zl_price : 自联响应
                 * pt_price : 拼团价格
                 */

                public String size;
                public String price_id;
                /**
                 * Stock as a boxed Integer; treat null as unknown rather than unboxing it.
                 */
                public Integer num;
                public String price;
                public String original_price;
                public String supply_price;
                public String zl_price;
                public String pt_price;
            }
        }
    }
}
