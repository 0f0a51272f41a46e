package app.model

import z8.c_2

/**
 * Price arrives as a String, so parse it before any arithmetic.
 */
data class BuyResp(
        @c_2("order_no")
        val order_no: String, // 订单号
        @c_2("body")
        val body: String,
        @c_2("price")
        val price: String,
        @c_2("is_pay")
        val is_pay: Int,
        @c_2("pay")
        val pay: String
)
