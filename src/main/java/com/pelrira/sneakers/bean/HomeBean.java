/*
 * Home screen response. data bundles seven sections: category entries (fenlei), slides, rolling
 * text lines, brand blocks, group-buy items (pintuan), a single timed sale (seckill) and zhuli
 * items. Brand blocks reuse SeckillBean.FourBean for their product entries, so brand and
 * timed-sale product cards share one type. All prices and counts are Strings; the only Integer
 * inside data is seckill.countdown.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    /**
     * code : 1
     * msg : 首页信息
     * data : {"fenlei":[{"fenlei_id":"当前分类ID","title":"名字","image":"图片"}],"slide":[{"type_id":"类型ID（商品ID、资讯ID、品牌ID）","title":"标题","type":"类型","image":"图片"}],"rolling":[{"title":"标题","time":"时间","type":"百分比（可以带单位）"}],"brand":[{"haibao_id":"品牌ID","title":"标题","image":"图片","four":[{"id":"品牌推荐商品ID","title":"标题","image":"图片","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt_price":"拼团价"}]}],"pintuan":[{"id":"拼团商品ID","title":"标题","image":"图片","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt":"拼团最大人数","pt_price":"拼团价格"}],"seckill":{"seckill_id":"限时抢购ID","title":"标题","four":[{"id":"限时抢购推荐商品ID","title":"标题","image":"图片","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt_price":"拼团价格"}],"countdown":"倒计时(秒)"},"zhuli":[{"goods_id":"商品ID","title":"标题","image":"图片","zl_price":"自联响应"}]}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * fenlei : [{"fenlei_id":"当前分类ID","title":"名字","image":"图片"}]
         * slide : [{"type_id":"类型ID（商品ID、资讯ID、品牌ID）","title":"标题","type":"类型","image":"图片"}]
         * rolling : [{"title":"标题","time":"时间","type":"百分比（可以带单位）"}]
         * brand : [{"haibao_id":"品牌ID","title":"标题","image":"图片","four":[{"id":"品牌推荐商品ID","title":"标题","image":"图片","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt_price":"拼团价"}]}]
         * pintuan : [{"id":"拼团商品ID","title":"标题","image":"图片","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt":"拼团最大人数","pt_price":"拼团价格"}]
         * seckill : {"seckill_id":"限时抢购ID","title":"标题","four":[{"id":"限时抢购推荐商品ID","title":"标题","image":"图片","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt_price":"拼团价格"}],"countdown":"倒计时(秒)"}
         * zhuli : [{"goods_id":"商品ID","title":"标题","image":"图片","zl_price":"自联响应"}]
         */

        public SeckillBean seckill;
        public List<FenleiBean> fenlei;
        public List<SlideBean> slide;
        public List<RollingBean> rolling;
        /**
         * Each block carries its own product list in four.
         */
        public List<BrandBean> brand;
        public List<PintuanBean> pintuan;
        public List<ZhuliBean> zhuli;

        /**
         * Shares the fenlei_id key with the data object in KindBean.
         */
        public static class FenleiBean implements Serializable {
            /**
             * fenlei_id : 当前分类ID
             * title : 名字
             * image : 图片
             */

            public String fenlei_id;
            public String title;
            public String image;
        }

        /**
         * Per the sample, type_id may be a product, article or brand id depending on type. Both
         * are kept as raw Strings, and the class does no mapping between them.
         */
        public static class SlideBean implements Serializable {
            /**
             * type_id : 类型ID（商品ID、资讯ID、品牌ID）
             * title : 标题
             * type : 类型
             * image : 图片
             */

            public String type_id;
            public String title;
            public String type;
            public String image;
        }

        /**
         * type holds percentage text that, per the sample, may include its unit, so it is a String
         * rather than a number.
         */
        public static class RollingBean implements Serializable {
            /**
             * title : 标题
             * time : 时间
             * type : 百分比（可以带单位）
             */

            public String title;
            public String time;
            public String type;
        }

        /**
         * haibao_id is the brand id per the sample. KindBean.BrandBean has the same keys but its
         * own FourBean type.
         */
        public static class BrandBean implements Serializable {
            /**
             * haibao_id : 品牌ID
             * title : 标题
             * image : 图片
             * four : [{"id":"品牌推荐商品ID","title":"标题","image":"图片","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt_price":"拼团价"}]
             */

            public String haibao_id;
            public String title;
            public String image;
            /**
             * Typed as SeckillBean.FourBean rather than a brand-specific class, so any change to
             * FourBean also affects brand blocks.
             */
            public List<SeckillBean.FourBean> four;
        }

        /**
         * pt is the largest group size per the sample; like the prices, it is a String and needs
         * parsing.
         */
        public static class PintuanBean  implements Serializable{
            /**
             * id : 拼团商品ID
             * title : 标题
             * image : 图片
             * price : 价格
             * original_price : 原价
             * sales_num : 销量
             * is_pt : 是否是拼团
             * pt : 拼团最大人数
             * pt_price : 拼团价格
             */

            public String id;
            public String title;
            public String image;
            public String price;
            public String original_price;
            public String sales_num;
            public String is_pt;
            public String pt;
            public String pt_price;
        }

        /**
         * A single object, not a list, so data.seckill describes exactly one timed sale.
         */
        public static class SeckillBean implements Serializable{
            /**
             * seckill_id : 限时抢购ID
             * title : 标题
             * four : [{"id":"限时抢购推荐商品ID","title":"标题","image":"图片","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt_price":"拼团价格"}]
             * countdown : 倒计时(秒)
             */

            public String seckill_id;
            public String title;
            /**
             * Seconds remaining, per the sample; for example, 3600 means one hour.
             */
            public Integer countdown;
            public List<FourBean> four;

            /**
             * Used by both seckill.four and brand[].four. The list length is whatever the server
             * sends, and nothing here limits it.
             */
            public static class FourBean implements Serializable{
                /**
                 * id : 限时抢购推荐商品ID
                 * title : 标题
                 * image : 图片
                 * price : 价格
                 * original_price : 原价
                 * sales_num : 销量
                 * is_pt : 是否是拼团
                 * pt_price : 拼团价格
                 */

                public String id;
                public String title;
                public String image;
                public String price;
                public String original_price;
                public String sales_num;
                public String is_pt;
                public String pt_price;
            }
        }

        /**
         * Keyed by goods_id rather than id, unlike the other product entries in this response, so
         * code that opens a product must read a different field for this section.
         */
        public static class ZhuliBean  implements Serializable{
            /**
             * goods_id : 商品ID
             * title : 标题
             * image : 图片
             * zl_price : 自联响应
             */

            public String goods_id;
            public String title;
            public String image;
            public String zl_price;
        }
    }
}
