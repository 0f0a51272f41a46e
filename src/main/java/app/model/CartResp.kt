/*
 * Gson reads a cart reply: total_num, total_price and a list of CartData.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartResp(
    @SerializedName("total_num") val total_num: Int,
    @SerializedName("total_price") val total_price: Float,
    @SerializedName("list") val list: List<CartData>
)
