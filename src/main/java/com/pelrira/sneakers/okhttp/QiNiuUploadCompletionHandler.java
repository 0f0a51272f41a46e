/*
 * Reports upload success with a key and string list, or failure.
 */
package com.pelrira.sneakers.okhttp;

import java.util.ArrayList;

public interface QiNiuUploadCompletionHandler {
    void uploadSuccess(String key, ArrayList<String> list);
    void uploadFailure();
}
