package app.model

import com.google.gson.annotations.SerializedName

/**
 * 商品详情中的关联商品 (其他款式); isChecked marks the one shown
 */
data class AssociatData(
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("is_checked")
    var isChecked: Boolean
)
