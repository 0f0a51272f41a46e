package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The sample pairs code 0 with a no-data message; check code before reading data.
 */
public class CollectBean implements Serializable {

    /**
     * code : 0
     * msg : 没有数据
     * data : [{"id":"商品ID","title":"标题","image":"图片","is_pt":"是否是拼团商品","price":"价格","zl_price":"自联响应","pintuan_num":"拼团人数","pt_price":"拼团价格","goods_id":"商品ID","sales_num":"销量","mode":"是否是品牌","original_price":"原价"}]
     */

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * id : 商品ID
         * title : 标题
         * image : 图片
         * is_pt : 是否是拼团商品
         * price : 价格
         * zl_price : 自联响应
         * pintuan_num : 拼团人数
         * pt_price : 拼团价格
         * goods_id : 商品ID
         * sales_num : 销量
         * mode : 是否是品牌
         * original_price : 原价
         */

        public String id;
        public String title;
        public String image;
        public String is_pt;
        public String price;
        public String zl_price;
        public String pintuan_num;
        public String pt_price;
        /**
         * Each item has both id and goods_id, both labelled as goods id; keep them distinct when
         * passing one on.
         */
        public String goods_id;
        public String sales_num;
        public String mode;
        public String original_price;
    }
}
