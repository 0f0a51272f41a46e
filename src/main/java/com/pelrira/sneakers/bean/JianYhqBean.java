/*
 * Response with an Integer num and two lists typed List<?>, coupon_arr and coupon_select.
 * AddYhqBean declares the same keys as a String and an object, so neither class can read the
 * other's payload.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class JianYhqBean  implements Serializable{

    /**
     * code : 1
     * msg : ok
     * data : {"num":2,"coupon_arr":[],"coupon_select":[]}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * num : 2
         * coupon_arr : []
         * coupon_select : []
         */

        public Integer num;
        public List<?> coupon_arr;
        public List<?> coupon_select;
    }
}
