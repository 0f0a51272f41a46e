package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 模型，订单内的商品信息
 */
data class OrderGoodsData(
    @SerializedName("goods_id")
    val goods_id: String,
    @SerializedName("goods_title")
    val goods_title: String,
    @SerializedName("price_id")
    val price_id: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("price")
    val price: Float,
    @SerializedName("zf_price")
    val zf_price: Float,
    @SerializedName("price_title")
    val price_title: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("is_comment")
    var is_comment: Int,
    @SerializedName("is_shouhou")
    var is_shouhou: Int,
    @SerializedName("goods_color_image")
    val goods_color_image: String,
    @SerializedName("image")
    var image: String
):Serializable
