/*
 * Response for one category. data gives its fenlei_id, image and title plus a list of brand
 * blocks, each with a list of product entries in FourBean. The keys match HomeBean's brand blocks,
 * but the nested classes are separate types, so objects cannot be passed between the two without
 * copying field by field.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class KindBean  implements Serializable{

    /**
     * code : 1
     * msg : ok
     * data : {"fenlei_id":"分类ID","image":"图片","title":"标题","brand":[{"haibao_id":"品牌ID","image":"图片","title":"标题","four":[{"id":"推荐商品ID","image":"图片","title":"标题","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt_price":"拼团价"}]}]}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * fenlei_id : 分类ID
         * image : 图片
         * title : 标题
         * brand : [{"haibao_id":"品牌ID","image":"图片","title":"标题","four":[{"id":"推荐商品ID","image":"图片","title":"标题","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt_price":"拼团价"}]}]
         */

        public String fenlei_id;
        public String image;
        public String title;
        public List<BrandBean> brand;

        public static class BrandBean implements Serializable{
            /**
             * haibao_id : 品牌ID
             * image : 图片
             * title : 标题
             * four : [{"id":"推荐商品ID","image":"图片","title":"标题","price":"价格","original_price":"原价","sales_num":"销量","is_pt":"是否是拼团","pt_price":"拼团价"}]
             */

            public String haibao_id;
            public String image;
            public String title;
            /**
             * Product entries for this brand; every price and count in them is a String.
             */
            public List<FourBean> four;

            /**
             * Separate from HomeBean.DataBean.SeckillBean.FourBean even though the fields are the
             * same.
             */
            public static class FourBean implements Serializable{
                /**
                 * id : 推荐商品ID
                 * image : 图片
                 * title : 标题
                 * price : 价格
                 * original_price : 原价
                 * sales_num : 销量
                 * is_pt : 是否是拼团
                 * pt_price : 拼团价
                 */

                public String id;
                public String image;
                public String title;
                public String price;
                public String original_price;
                public String sales_num;
                public String is_pt;
                /**
                 * Group-buy price, relevant when is_pt marks the entry as a group-buy item, per
                 * the sample.
                 */
                public String pt_price;
            }
        }
    }
}
