/*
 * Gson builds this from JSON by the @SerializedName keys, so order_no fills orderNo2, is_pay fills
 * the Int isPay2, and pay becomes a nested WXPayInfo.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BuyWXResp(

    @SerializedName("order_no")
    val orderNo2: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("is_pay")
    val isPay2: Int,
    @SerializedName("pay")
    val pay2: WXPayInfo
)
