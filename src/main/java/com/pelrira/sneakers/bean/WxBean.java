/*
 * Holds a code, a message and one DataBean with order strings, a PayBean and a boxed Integer
 * is_pay.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class WxBean implements Serializable {

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String order_no;
        public String body;
        public String price;
        public PayBean pay;
        public Integer is_pay;

        public static class PayBean implements Serializable {

            /**
             * As a boxed Integer, this value tops out at 2147483647 and may be null.
             */
            public Integer timestamp;
            public String nonce_str;
            public String prepay_id;
        }
    }
}
