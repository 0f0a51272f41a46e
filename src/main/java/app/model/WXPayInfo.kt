package app.model

import z8.c_2

/**
 * 微信支付信息
 */
data class WXPayInfo(
        @c_2("prepay_id")
        val prepay_id: String,
        @c_2("nonce_str")
        val nonce_str: String
)
