/* Stand-in for MiPush's message (com.xiaomi.mipush.sdk), which is not served: the content a push carries. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    public static final String KEY_MESSAGE = "key_message";

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
