/*
 * Holds a code, a message and a list of DataBean entries. Each entry carries string fields, a list
 * of image strings and a list of ChildBean entries.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

public class PingLunBean implements Serializable {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String user_id;
        public String nickname;
        public String avatarurl;
        public String content;
        public String add_time;
        public String star;
        /**
         * ChildBean has no child list of its own, so nesting goes only one level deep.
         */
        public List<ChildBean> child;
        public List<String> image;

        public static class ChildBean implements Serializable {

            public String id;
            public String user_id;
            public String be_nickname;
            public String nickname;
            public String avatarurl;
            public String add_time;
            public String content;
        }
    }
}
