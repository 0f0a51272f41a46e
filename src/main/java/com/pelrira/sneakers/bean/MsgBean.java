/*
 * Holds an int code, a message and a list of DataBean entries whose fields are all strings. None
 * of these types implements Serializable.
 */
package com.pelrira.sneakers.bean;

import java.util.List;

public class MsgBean {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String user_id;
        public String add_time;
        public String type;
        public String type_id;
        public String title;
        public String content;
        public String image;
    }
}
