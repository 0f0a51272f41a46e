package com.pelrira.sneakers.okhttp;

/**
 *
 * 获取网络请求返回数据的回调接口
 *
 */
public interface HttpCallBack {
    //成功
    void onSuccess(String str);
    //失败
    void onError(String str);
}
