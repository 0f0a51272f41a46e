/*
 * Three-level cart response. data holds the cart-wide total_price and total_num plus a list of
 * per-merchant groups, and each group has its own total_price and a goods list of line items.
 * Every amount and count is a String, so arithmetic needs parsing first. code is a primitive int,
 * so it reads 0 rather than null when unset. Unlike most beans here, these classes are not
 * Serializable, so they cannot be put into an Intent or Bundle as Serializable extras.
 */
package com.pelrira.sneakers.bean;

import java.util.List;

public class CartListBean {

    /**
     * code : 1
     * msg : 购物车列表
     * data : {"total_price":"总计金额","list":[{"merchant_title":"商家名","merchant_id":"商家ID","merchant_image":"商家头像","total_price":"分平台总价格","goods":[{"id":"当前商品的条码数据库ID","num":"当前商品购物车数量","goods_id":"商品ID","pt_id":"是否是拼团（非0是，0不是，值是拼团id）","goods_image":"商品图片","price":"价格","goods_title":"商品标题","goods_size":"商品尺码","price_title":"条码标题","supply_price":"分平台商品供货价","price_id":"条码","goods_price":"商品总价格","product_code":"商品货号","is_pt":"是否是拼团","goods_color":"商品配色"}]}],"total_num":"购物车数量"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * total_price : 总计金额
         * list : [{"merchant_title":"商家名","merchant_id":"商家ID","merchant_image":"商家头像","total_price":"分平台总价格","goods":[{"id":"当前商品的条码数据库ID","num":"当前商品购物车数量","goods_id":"商品ID","pt_id":"是否是拼团（非0是，0不是，值是拼团id）","goods_image":"商品图片","price":"价格","goods_title":"商品标题","goods_size":"商品尺码","price_title":"条码标题","supply_price":"分平台商品供货价","price_id":"条码","goods_price":"商品总价格","product_code":"商品货号","is_pt":"是否是拼团","goods_color":"商品配色"}]}]
         * total_num : 购物车数量
         */

        public String total_price;
        /**
         * Cart item count, held as a String.
         */
        public String total_num;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * merchant_title : 商家名
             * merchant_id : 商家ID
             * merchant_image : 商家头像
             * total_price : 分平台总价格
             * goods : [{"id":"当前商品的条码数据库ID","num":"当前商品购物车数量","goods_id":"商品ID","pt_id":"是否是拼团（非0是，0不是，值是拼团id）","goods_image":"商品图片","price":"价格","goods_title":"商品标题","goods_size":"商品尺码","price_title":"条码标题","supply_price":"分平台商品供货价","price_id":"条码","goods_price":"商品总价格","product_code":"商品货号","is_pt":"是否是拼团","goods_color":"商品配色"}]
             */

            public String merchant_title;
            public String merchant_id;
            public String merchant_image;
            /**
             * Subtotal for this merchant's group only; DataBean.total_price covers the whole cart.
             */
            public String total_price;
            public List<GoodsBean> goods;

            public static class GoodsBean {
                /**
                 * id : 当前商品的条码数据库ID
                 * num : 当前商品购物车数量
                 * goods_id : 商品ID
                 * pt_id : 是否是拼团（非0是，0不是，值是拼团id）
                 * goods_image : 商品图片
                 * price : 价格
                 * goods_title : 商品标题
                 * goods_size : 商品尺码
                 * price_title : 条码标题
                 * supply_price : 分平台商品供货价
                 * price_id : 条码
                 * goods_price : 商品总价格
                 * product_code : 商品货号
                 * is_pt : 是否是拼团
                 * goods_color : 商品配色
                 */

                public String id;
                /**
                 * Quantity of this item in the cart, as a String, e.g. "2".
                 */
                public String num;
                public String goods_id;
                /**
                 * Per the sample, "0" means the item is not a group-buy item and any other value
                 * is that group's id; compare it as a String.
                 */
                public String pt_id;
                public String goods_image;
                public String price;
                public String goods_title;
                public String goods_size;
                public String price_title;
                public String supply_price;
                public String price_id;
                /**
                 * Per the sample, the total for this line, as opposed to the unit value in price.
                 */
                public String goods_price;
                public String product_code;
                public String is_pt;
                public String goods_color;
            }
        }
    }
}
