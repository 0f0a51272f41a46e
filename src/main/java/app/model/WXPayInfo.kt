package app.model

import com.google.gson.annotations.SerializedName

/**
 * 微信支付信息
 */
data class WXPayInfo(
        @SerializedName("prepay_id")
        val prepay_id: String,
        @SerializedName("nonce_str")
        val nonce_str: String
)
