/*
 * Extension that wraps a Bitmap in a BitmapDrawable using the given Resources.
 */
package app.drawable

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

fun Bitmap.toBitmapDrawable(resources: Resources) = BitmapDrawable(resources, this)
