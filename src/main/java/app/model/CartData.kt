package app.model

import com.google.gson.annotations.SerializedName

/**
 * goods is read as a list of CartGoodsData; an empty array gives an empty list.
 */
data class CartData(
    @SerializedName("merchant_id")
    val merchant_id: String,
    @SerializedName("merchant_title")
    val merchant_title: String,
    @SerializedName("merchant_image")
    val merchant_image: String,
    @SerializedName("goods")
    val goods: List<CartGoodsData>
)
