/*
 * Gson reads a settlement response into totals, cart items, freight, address, coupon and integral;
 * total_price maps to totalPrice, while total_num keeps its JSON name.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SettlementResp(
        @SerializedName("total_num") val total_num: Int,
        @SerializedName("total_price") val totalPrice: Float,
        @SerializedName("list") val list: List<CartData>,
        @SerializedName("freight") val  freight: Float,
        @SerializedName("address") val address: AddressData,
        @SerializedName("coupon") val coupon: Int,
        @SerializedName("integral") val integral: Int
)
