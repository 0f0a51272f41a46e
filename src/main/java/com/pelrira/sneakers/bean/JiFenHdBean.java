package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class JiFenHdBean implements Serializable {

    /**
     * code : 1
     * msg : 兑换记录
     * data : [{"order_no":"订单号","price":"总价","remark":"简单描述","num":"积分总数","add_time":"2020-08-15 15:47:29"}]
     */

    public Integer code;
    public String msg;
    public List<DataBean> data;

    /**
     * All five values are Strings, add_time included; parse add_time in the yyyy-MM-dd HH:mm:ss
     * form the sample shows before comparing dates.
     */
    public static class DataBean implements Serializable {
        /**
         * order_no : 订单号
         * price : 总价
         * remark : 简单描述
         * num : 积分总数
         * add_time : 2020-08-15 15:47:29
         */

        public String order_no;
        public String price;
        public String remark;
        public String num;
        public String add_time;
    }
}
