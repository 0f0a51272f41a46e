package utils

import android.content.Context

/** dp to px, as a Float */
fun Context.DP(dp: Float): Float = dp * resources.displayMetrics.density
