/*
 * Gson model of one order: its number, price as a Float, a status, a count and its goods.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only status is a var, so it can be changed in place while every other field stays fixed.
 */
data class OrderData(
    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("status")
    var status: Int,
    @SerializedName("num")
    val num: Int,
    @SerializedName("goods")
    val goods: List<OrderGoodsData>
)
