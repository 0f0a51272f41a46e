/*
 * Gson builds one merchant entry from JSON by the @SerializedName keys, turning the goods array
 * into a List of CartGoodsData.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartData(
    @SerializedName("merchant_id")
    val merchantId: String,
    @SerializedName("merchant_title")
    val merchantTitle: String,
    @SerializedName("merchant_image")
    val merchantImage: String,
    @SerializedName("goods")
    val goods: List<CartGoodsData>
)
