/*
 * Payment response holding a code, a message and a data object with order_no, the is_pay flag,
 * pay, body and price.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class AliPayBean implements Serializable {

    /**
     * code : 1
     * msg : 支付宝支付密钥
     * data : {"order_no":"订单号","is_pay":1,"pay":"支付宝拉起支付的密钥","body":"","price":215000}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * order_no : 订单号
         * is_pay : 1
         * pay : 支付宝拉起支付的密钥
         * body :
         * price : 215000
         */

        public String order_no;
        public Integer is_pay;
        public String pay;
        public String body;
        /**
         * Declared as a String although the sample shows a bare number, so it must be parsed
         * before arithmetic.
         */
        public String price;
    }
}
