package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sample keys and fields line up except prize_imgs, which the sample does not list.
 */
public class ChouJiangHomeBean implements Serializable {

    /**
     * code : 1
     * msg : 成功/失败内容
     * data : {"id":"ID","user_id":"用户ID","lucky":"幸运值","num":"抽奖券数量","invitation_num":"邀请码数量","login_end_date":"最后签到时间","tstamp":"2020-08-19 18:25:19","is_qiandao":"今天是否签到（1是，0否）","rolling":[{"title":"标题","time":"时间","type":"百分比多少"}]}
     */

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * id : ID
         * user_id : 用户ID
         * lucky : 幸运值
         * num : 抽奖券数量
         * invitation_num : 邀请码数量
         * login_end_date : 最后签到时间
         * tstamp : 2020-08-19 18:25:19
         * is_qiandao : 今天是否签到（1是，0否）
         * rolling : [{"title":"标题","time":"时间","type":"百分比多少"}]
         */

        public String id;
        public String user_id;
        public String lucky;
        public String num;
        public String invitation_num;
        public String login_end_date;
        public String tstamp;
        /**
         * Integer flag, null when absent; check before unboxing.
         */
        public Integer is_qiandao;
        public List<RollingBean> rolling;

        /**
         * Not in the sample response; stays null unless the server sends prize_imgs.
         */
        public List<String> prize_imgs;



        /**
         * Same shape as ChouJiangJpBean.RollingBean but a separate type.
         */
        public static class RollingBean implements Serializable {
            /**
             * title : 标题
             * time : 时间
             * type : 百分比多少
             */

            public String title;
            public String time;
            public String type;
        }
    }
}
