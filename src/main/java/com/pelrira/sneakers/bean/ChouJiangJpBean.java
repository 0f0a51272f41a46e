package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Same keys as ChouJiangHomeBean plus prize; is_qiandao appears in the sample but has no field
 * here, so it is not kept.
 */
public class ChouJiangJpBean implements Serializable {

    /**
     * code : 1
     * msg : 成功/失败内容
     * data : {"id":"ID","user_id":"用户ID","lucky":"幸运值","num":"抽奖券数量","invitation_num":"邀请码数量","login_end_date":"最后签到时间","tstamp":"2020-08-19 18:25:19","is_qiandao":"今天是否签到（1是，0否）","rolling":[{"title":"标题","time":"时间","type":"百分比多少"}],"prize":[{"title":"标题","image":"奖品图片","is_lucky":"是否是当前用户中的奖（1是，0否）"}]}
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
         * prize : [{"title":"标题","image":"奖品图片","is_lucky":"是否是当前用户中的奖（1是，0否）"}]
         */

        public String id;
        public String user_id;
        public String lucky;
        /**
         * Ticket count as a String; parse before comparing with zero.
         */
        public String num;
        public String invitation_num;
        public String login_end_date;
        public String tstamp;
        public List<RollingBean> rolling;
        /**
         * Iterate in response order; is_lucky picks out entries for the current user.
         */
        public List<PrizeBean> prize;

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

        public static class PrizeBean implements Serializable {
            /**
             * title : 标题
             * image : 奖品图片
             * is_lucky : 是否是当前用户中的奖（1是，0否）
             */

            public String title;
            public String image;
            /**
             * Boxed Integer; Integer.valueOf(1).equals(is_lucky) avoids unboxing null.
             */
            public Integer is_lucky;
        }
    }
}
