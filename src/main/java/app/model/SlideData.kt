/*
 * Gson fills each slide from JSON; its fields match MallActivityChildData, plus a title string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SlideData(
        @SerializedName("title") var title: String,
        @SerializedName("image") var image: String,
        @SerializedName("type") var type: Int,
        @SerializedName("type_id") var type_id: String
)
