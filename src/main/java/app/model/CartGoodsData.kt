/*
 * Holds one cart goods entry as Gson reads it from JSON, with each field matched by its
 * @SerializedName key rather than by its Kotlin name.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * num is the only var, so the quantity can change in place while every other field stays fixed.
 */
data class CartGoodsData(
    @SerializedName("id") val id: String,
    @SerializedName("goods_id") val goods_id: String,
    @SerializedName("price_id") val price_id: String,
    @SerializedName("num") var num: Int,
    @SerializedName("goods_title") val goodsTitle: String,
    @SerializedName("goods_image") val goodsImage: String,
    @SerializedName("goods_size") val goodsSize: String,
    @SerializedName("price") val price: Float,
    @SerializedName("goods_price") val goods_price: Float
)
