package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the nested pay object as WXPayInfo; is_pay must be numeric.
 */
data class BuyWXResp(

    @SerializedName("order_no")
    val order_no: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("is_pay")
    val is_pay: Int,
    @SerializedName("pay")
    val pay: WXPayInfo
)
