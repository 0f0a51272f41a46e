/*
 * Collects app-wide constants: the backend base address, key strings for stored preferences and
 * for events, a storage directory and an HTML footer. A small int holder also lives in the class
 * but uses none of the statics.
 */
package com.pelrira.sneakers.okhttp;

import android.os.Environment;

public class Const {
    /**
     * Evaluated once, when the class is first loaded. It takes the sneakers.backend system
     * property, or the default address when the property is absent, and appends api-. Setting the
     * property after that has no effect.
     */
    public static final String BASE_URL = System.getProperty("sneakers.backend", "https://www.backend.example/") + "api-";

    /*微信Appid*/
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /*解密key*/
    public static final String key = "YOUR_KEY";
    /*微信登录*/
    public static final String ebWxLogin = "wxLogin";
    /*shareP-手机号*/
    public static final String spPhone = "phone";
    /*shareP-Token*/
    public static final String spToken = "token";
    /*shareP-昵称*/
    public static final String spNick = "nick";
    /*shareP-uid*/
    public static final String spUid = "uid";
    /*shareP-headImg*/
    public static final String spHead = "head";
    /*shareP-VIP到期时间*/
    public static final String spVipTime = "vipTime";
    /*shareP-VIP售价*/
    public static final String spVipPrice = "vipPrice";
    /*shareP-上架状态-实时更新*/
    public static final String spIsViod = "spIsViod";
    /*录屏文件存储位置*/
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/Milky/";
    /*用户信息发生了改变*/
    public static final String ebLogin = "login";
    /*保存了登录名*/
    public static final String ebLoginName = "loginName";
    /*保存了登录图片*/
    public static final String ebLoginImg = "ebLoginImg";
    /*执行退出*/
    public static final String ebLoginOut = "loginOut";
    /*刷新购物车*/
    public static final String ebCart = "cart";
    /*购物车数据变化*/
    public static final String ebSendCq = "ebSendCq";

    /**
     * The only instance state. It is set by the constructor and setType, and no static member
     * reads it.
     */
    private int type;

    public Const(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final String FOOTER = "</body></html>";
}
