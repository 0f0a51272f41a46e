/*
 * Turns drawables into bitmaps and bitmaps into PNG byte arrays.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream

object ImageUtils {
    /** A bitmap of its own with the drawable's pixels (the caller may recycle it); null gives a blank 1x1 bitmap */
    fun toBitmap(drawable: Drawable?): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            // Returns a copy, not the drawable's own bitmap, so recycling the result leaves the
            // drawable usable. A null config falls back to ARGB_8888.
            return drawable.bitmap.copy(drawable.bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        }
        // Drawables without an intrinsic size report -1, which coerceAtLeast raises to 1, so the
        // canvas is never zero-sized.
        val bitmap = Bitmap.createBitmap(
            (drawable?.intrinsicWidth ?: 1).coerceAtLeast(1), (drawable?.intrinsicHeight ?: 1).coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return bitmap
    }

    fun toPngBytes(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        // The bitmap is recycled only after compress has read its pixels.
        if (recycle) bitmap.recycle()
        return out.toByteArray()
    }
}
