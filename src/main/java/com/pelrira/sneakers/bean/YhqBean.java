/*
 * Holds a code, a message and a list of DataBean entries that mix strings with boxed Integer
 * fields.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class YhqBean implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String coupon_id;
        public String b_id;
        public Integer num;
        public String title;
        public String merchant_id;
        public String note;
        public String status;
        public String tstamp;
        public Integer is_use;
        /**
         * validity_ and validity are distinct fields whose names differ only by the trailing
         * underscore, so take care to pick the intended one.
         */
        public String validity_;
        public String meet;
        public String reduce;
        public String validity;
        public Integer yhq_status;
        public Integer type;
        public String is_temporary;
    }
}
