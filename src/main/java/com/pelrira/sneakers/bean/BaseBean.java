package com.pelrira.sneakers.bean;

/**
 * Holds only code and msg; not Serializable, unlike most response beans here.
 */
public  class BaseBean {
    /**
     * code : 错误标识（1请求成功，0请求失败）
     * msg : 成功/失败内容
     */

    public Integer code;
    public String msg;

}
