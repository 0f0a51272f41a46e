package app.main

import android.content.Context
import com.xiaomi.mipush.sdk.i
import com.xiaomi.mipush.sdk.k

class PushMessageReceiver: k() {

    /**
     * Passes the call straight to the superclass without handling of its own.
     */
    override fun c(context: Context?, message: i?) {
        super.c(context, message)
    }
}
