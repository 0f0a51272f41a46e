/* Stand-in for MiPush's message (com.xiaomi.mipush.sdk), which is not served: a push's message. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    public static final String KEY_MESSAGE = "key_message";
}
