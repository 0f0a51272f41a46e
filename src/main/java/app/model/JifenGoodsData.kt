/*
 * Carries a goods id, title and image read from JSON keys of the same names.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class JifenGoodsData(
    @SerializedName("goods_id")
    val goods_id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String
)
