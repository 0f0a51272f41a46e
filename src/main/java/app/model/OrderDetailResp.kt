/*
 * Holds one order's detail as Gson reads it from JSON, including its list of goods.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so a property can be renamed freely but the key string
 * must match the incoming field exactly; Gson fills these fields without calling this constructor,
 * so a key missing from the JSON leaves a declared non-null String or list null at runtime.
 */
data class OrderDetailResp(
    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("courier")
    val courier: String,
    @SerializedName("courier_number")
    val courier_number: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("tag")
    val tag: Int,
    @SerializedName("note")
    val note: String,
    @SerializedName("pay_type")
    val pay_type: Int,
    @SerializedName("price")
    val price: Float,
    @SerializedName("freight_price")
    val freight_price: Float,
    @SerializedName("coupon_price")
    val coupon_price: Float,
    @SerializedName("integral_price")
    val integral_price: Float,
    @SerializedName("add_time")
    val add_time: String,
    @SerializedName("courier_name")
    val courier_name: String,
    @SerializedName("hide_phone")
    val hide_phone: String,
    @SerializedName("goods_price")
    val goods_price: Float,
    @SerializedName("goods")
    val goods: List<OrderGoodsData>
)
