/*
 * Shows the message as a short toast on the given context.
 */
package app.media

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun show(message: String?, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
