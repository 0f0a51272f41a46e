/*
 * Gson model of a purchase reply: order number, body, price, an integer is_pay flag and a pay
 * string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BuyResp(
        @SerializedName("order_no")
        val orderNo: String, // 订单号
        @SerializedName("body")
        val body: String,
        @SerializedName("price")
        val price: String,
        @SerializedName("is_pay")
        val isPay: Int,
        @SerializedName("pay")
        val pay: String
)
