/*
 * Receives push pass-through messages and hands each one straight to the SDK base handler.
 */
package app.main

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushMessage

class PushMessageReceiver: com.xiaomi.mipush.sdk.PushMessageReceiver() {

    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
        super.onReceivePassThroughMessage(context, message)
    }
}
