/*
 * Holds a code, a message and one DataBean with three strings and a list of LogisticsBean entries,
 * each made of a time string and a context string.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class WuliuBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String status;
        public String courier;
        public String courier_number;
        public List<LogisticsBean> logistics;

        public static class LogisticsBean implements Serializable {

            public String time;
            public String context;
        }
    }
}
