/*
 * Receives a download's start, integer progress, and outcome: the File, or an error string.
 */
package com.pelrira.sneakers.okhttp;

import java.io.File;

/**
 *
 * 文件下载的回调接口
 */
public interface FileCallBack {


    void start();
    void loading(int m);
    //成功
    void complete(File file);
    //失败
    void fail(String error);
    //网络请求失败
    void loadfail(String error);
}
