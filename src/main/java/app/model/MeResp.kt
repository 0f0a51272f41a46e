/*
 * Gson decodes one JSON object into these values by the @SerializedName keys. Fields such as
 * guanzhu, integral and price are typed String, and Gson also accepts a JSON number there as text.
 * Meanwhile order_1 to order_3, coupon and notice are read as Int.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MeResp(
    @SerializedName("guanzhu")
    val guanzhu: String,
    @SerializedName("fensi")
    val fensi: String,
    @SerializedName("beizan")
    val beizan: String,
    @SerializedName("moments")
    val moments: String,
    @SerializedName("goods_collection")
    val goods_collection: String,
    @SerializedName("goods_browse")
    val goods_browse: String,
    @SerializedName("integral")
    val integral: String,
    @SerializedName("order_1")
    val order1: Int,
    @SerializedName("order_2")
    val order2: Int,
    @SerializedName("order_3")
    val order3: Int,
    @SerializedName("coupon")
    val coupon: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("vip_price")
    val vipPrice: String,
    @SerializedName("notice")
    val notice: Int
)
