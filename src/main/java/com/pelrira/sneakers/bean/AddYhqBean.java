package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class AddYhqBean implements Serializable {

    /**
     * code : 1
     * msg : ok
     * data : {"num":2,"coupon_arr":"10_120,15_99","coupon_select":{"coupon_id":"当前优惠券","reduce":"满10","meet":120,"type":"优惠券类型 （优惠 1，加减 2）"}}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * num : 2
         * coupon_arr : 10_120,15_99
         * coupon_select : {"coupon_id":"当前优惠券","reduce":"满10","meet":120,"type":"优惠券类型 （优惠 1，加减 2）"}
         */

        public Integer num;
        /**
         * One comma-separated String, e.g. "10_120,15_99" splits on "," into two entries and each
         * on "_" into two numbers.
         */
        public String coupon_arr;
        public CouponSelectBean coupon_select;

        public static class CouponSelectBean implements Serializable {
            /**
             * coupon_id : 当前优惠券
             * reduce : 满10
             * meet : 120
             * type : 优惠券类型 （优惠 1，加减 2）
             */

            public String coupon_id;
            /**
             * reduce is a String and meet an Integer, so the two need different handling.
             */
            public String reduce;
            public Integer meet;
            public Integer type;
        }
    }
}
