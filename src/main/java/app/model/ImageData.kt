/*
 * Gson-mapped record pairing an image string with integers w and h.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ImageData(
    @SerializedName("image")
    val image: String,
    @SerializedName("w")
    val w: Int,
    @SerializedName("h")
    val h: Int
)
