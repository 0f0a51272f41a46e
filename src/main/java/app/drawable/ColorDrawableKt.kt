/*
 * Extensions that turn a packed ARGB color Int or a Color object into a solid ColorDrawable.
 */
package app.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.ColorInt

inline fun @receiver:ColorInt Int.toColorDrawable() = ColorDrawable(this)
/**
 * The Color object form requires API 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Color.colorToDrawable() = ColorDrawable(toArgb())
