package com.pelrira.sneakers.base;

import java.io.Serializable;
import java.util.List;

/**
 * Goods response whose comment_list, pintuan and price_list are all typed, unlike GoodsZlBean.
 * Every nested type implements Serializable so the object can go into an Intent or Bundle; a new
 * nested type without it breaks that at runtime.
 */
public class GoodsPtBean implements Serializable {

    /**
     * code : 1
     * msg : 收索完成
     * data : {"id":"1","title":"名字","image":"图片","content":[{"w":"高","h":"宽","image":"图片"}],"status":"状态（1启用，2禁用）","code":"唯一标识","brand":"1","add_time":"2020-08-15 15:47:29","tstamp":"2020-08-19 18:25:19","sales_num":"销量","price":"价格","original_price":"原价","is_activity":"是否是活动商品","is_xiajia":"活动时间到，只有在活动商品里面才会有：0正常，1下架","sales_num_real":"真实销量（包含虚拟销量）","zl_price":"自联响应","pt_price":"拼团价格","pt_num":"拼团人数","brand_id":"品牌（球鞋好物：1限时折扣：2，品牌专区：3）","brand_two_id":"后台自定义","sort":"排序","is_pt":"是否是拼团商品","py_whole":"汉字转拼音","py_acronym":"汉字转拼音-首字母","scws_text":"汉字分词","like_num":"热度","comment_num":"评论数量","is_like":"是否标记","coupon":[{"meet":"满120减10","reduce":10}],"merchant_id":"0","top_image":["图片"],"comment_list":[{"id":"用户id","user_id":"平台用户ID","content":"评论内容","image":["评论图片"],"star":"星数","user_type":"1用户，2商家","add_time":"2020-08-15 15:47:29","avatarurl":"头像","nickname":"昵称"}],"merchant":{"id":"商家id","title":"商家昵称","image":"商家头像","add_time":"2020-08-15 15:47:29","tel":"商家电话","total":"总销量"},"pintuan":[{"pt_id":"拼团id","user_id":"平台用户ID","pt_difference_num":"差多少人成功","nickname":"平台用户昵称","avatarurl":"平台用户头像","time":"剩余多少秒"}],"price_list":[{"id":"商品价格ID","title":"配色","product_code":"货号","image":"图片","price":[{"size":"尺码","price_id":"规格条码","num":"库存","price":"价格","original_price":"原价","supply_price":"供货价","zl_price":"自联响应","pt_price":"拼团价格"}]}],"countdown":"倒计时"}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    /**
     * The sample key brand has no field here, so it is not kept. Most values are Strings, counts
     * and prices included; parse before arithmetic, e.g. Double.parseDouble(price).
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
         * comment_list : [{"id":"用户id","user_id":"平台用户ID","content":"评论内容","image":["评论图片"],"star":"星数","user_type":"1用户，2商家","add_time":"2020-08-15 15:47:29","avatarurl":"头像","nickname":"昵称"}]
         * merchant : {"id":"商家id","title":"商家昵称","image":"商家头像","add_time":"2020-08-15 15:47:29","tel":"商家电话","total":"总销量"}
         * pintuan : [{"pt_id":"拼团id","user_id":"平台用户ID","pt_difference_num":"差多少人成功","nickname":"平台用户昵称","avatarurl":"平台用户头像","time":"剩余多少秒"}]
         * price_list : [{"id":"商品价格ID","title":"配色","product_code":"货号","image":"图片","price":[{"size":"尺码","price_id":"规格条码","num":"库存","price":"价格","original_price":"原价","supply_price":"供货价","zl_price":"自联响应","pt_price":"拼团价格"}]}]
         * countdown : 倒计时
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
         * String flag; "1".equals(is_xiajia) also copes with null.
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
        /**
         * like_num and comment_num are Strings here, whereas GoodsZlBean holds comment_num as an
         * Integer.
         */
        public String like_num;
        public String comment_num;
        /**
         * Boxed Integer: null when absent, and unboxing null throws NullPointerException.
         */
        public Integer is_like;
        public String merchant_id;
        /**
         * Not among the sample keys; null unless the response includes goods_id.
         */
        public String goods_id;
        /**
         * Boxed Integer; null-check before starting a timer from it.
         */
        public Integer countdown;
        public List<ContentBean> content;
        public List<CouponBean> coupon;
        public List<String> top_image;
        public List<CommentListBean> comment_list;
        /**
         * Single object, not a list; guard against null before reading title or tel.
         */
        public MerchantBean merchant;
        public List<PintuanBean> pintuan;
        public List<PriceListBean> price_list;

        /**
         * w and h are Strings; parse before use, e.g. "600" and "400" give a ratio of 1.5.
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

        /**
         * Both Integers; a missing key leaves null.
         */
        public static class CouponBean implements Serializable {
            /**
             * meet : 满120减10
             * reduce : 10.00
             */

            public Integer meet;
            public Integer reduce;
        }

        /**
         * image is a list, so one comment can carry several pictures.
         */
        public static class CommentListBean implements Serializable {
            /**
             * id : 用户id
             * user_id : 平台用户ID
             * content : 评论内容
             * image : ["评论图片"]
             * star : 星数
             * user_type : 1用户，2商家
             * add_time : 2020-08-15 15:47:29
             * avatarurl : 头像
             * nickname : 昵称
             */

            public String id;
            public String user_id;
            public String content;
            public String star;
            /**
             * Boxed Integer; compare with Integer.valueOf(2).equals(user_type) to stay null-safe.
             */
            public Integer user_type;
            public String add_time;
            public String avatarurl;
            public String nickname;
            public List<String> image;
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
         * pt_difference_num and time are Integers, the rest Strings.
         */
        public static class PintuanBean implements Serializable {
            /**
             * pt_id : 拼团id
             * user_id : 平台用户ID
             * pt_difference_num : 差多少人成功
             * nickname : 平台用户昵称
             * avatarurl : 平台用户头像
             * time : 剩余多少秒
             */

            public String pt_id;
            public String user_id;
            public Integer pt_difference_num;
            public String nickname;
            public String avatarurl;
            /**
             * Null-check before unboxing into a timer.
             */
            public Integer time;
        }

        /**
         * Two-level table: each entry is a variant and its price list holds one row per size.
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
                 * Stock as a boxed Integer; treat null as unknown instead of unboxing it.
                 */
                public Integer num;
                /**
                 * Row prices are Strings; parse price and original_price before comparing them.
                 */
                public String price;
                public String original_price;
                public String supply_price;
                public String zl_price;
                public String pt_price;
            }
        }
    }
}
