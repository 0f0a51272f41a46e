/*
 * Holds a code, a message and a list of DataBean entries, each made of two string fields, with no
 * logic of its own.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class KuaiDiBean implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String name;
        public String com;
    }
}
