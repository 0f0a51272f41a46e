/*
 * Response whose data is a JSON array of entries, each holding only a content string and a time
 * string.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class ChouJiangListBean implements Serializable {

    /**
     * code : 1
     * msg : 成功/失败内容
     * data : [{"content":"内容","time":"时间"}]
     */

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * content : 内容
         * time : 时间
         */

        public String content;
        public String time;
    }
}
