package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 模型，订单内的商品信息
 */
data class OrderGoodsData(
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("goods_title")
    val goodsTitle: String,
    @SerializedName("price_id")
    val priceId: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("price")
    val price: Float,
    @SerializedName("zf_price")
    val zfPrice: Float,
    @SerializedName("price_title")
    val priceTitle: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("is_comment")
    var isComment: Int,
    @SerializedName("is_shouhou")
    var isShouhou: Int,
    @SerializedName("goods_color_image")
    val goodsColorImage: String,
    @SerializedName("image")
    var image: String
):Serializable
