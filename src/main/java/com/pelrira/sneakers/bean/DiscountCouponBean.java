/*
 * Coupon response: data carries the is_receive flag (0 not received, 1 received, per the sample)
 * and a list of coupons, each with two Integer amounts.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class DiscountCouponBean implements Serializable {

    /**
     * code : 1
     * msg : 优惠券列表
     * data : {"is_receive":"是否领取（0没有，1有）","coupon":[{"reduce":"满多少","meet":"减多少多少"}]}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * is_receive : 是否领取（0没有，1有）
         * coupon : [{"reduce":"满多少","meet":"减多少多少"}]
         */

        public Integer is_receive;
        public List<CouponBean> coupon;

        public static class CouponBean implements Serializable {
            /**
             * reduce : 满多少
             * meet : 减多少多少
             */

            public Integer reduce;
            /**
             * Both amounts are Integer, so a value such as 10.5 cannot be held. The sample labels
             * reduce as the threshold (满多少) and meet as the amount taken off.
             */
            public Integer meet;
        }
    }
}
