/*
 * Converts dp to whole pixels by adding 0.5 and truncating. For example, 10dp at density 2.625
 * gives 26.25 + 0.5 = 26.75, which becomes 26.
 */
package app.media

import android.content.Context

object DensityUtils {
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
