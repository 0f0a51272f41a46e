package app.model

import com.google.gson.annotations.SerializedName

/**
 * 商城分类 / 品牌
 */
data class MallCategoryData(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String?
)
