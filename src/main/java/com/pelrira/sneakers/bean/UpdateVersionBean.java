/*
 * Holds a code, a message and one DataBean of strings. DataBean.code is a String, separate from
 * the outer Integer code.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class UpdateVersionBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String id;
        public String code;
        public String url;
        public String tstamp;
        public String content;
    }
}
