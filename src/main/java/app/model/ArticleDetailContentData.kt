/*
 * Holds one content item of an article detail read from JSON, with its image and that image's w
 * and h values.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ArticleDetailContentData(
    @SerializedName("type")
    val type: Int,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("w")
    val w: Int,
    @SerializedName("h")
    val h: Int
)
