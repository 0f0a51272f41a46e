/*
 * Response holder for a call that returns a code, a message and a data object carrying a single
 * cart_id string.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class AddCardBean implements Serializable {

    /**
     * code : 1
     * msg : ok
     * data : {"cart_id":"返回购物车ID"}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * cart_id : 返回购物车ID
         */

        public String cart_id;
    }
}
