/*
 * Holds a code, a message and one DataBean of three string fields, with no logic.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;

public class QdyBean implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String type;
        public String type_id;
        public String image;
    }
}
