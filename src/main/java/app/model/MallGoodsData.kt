package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 商品列表中的商品
 */
data class MallGoodsData(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("price")
    val price: String,
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("sales_num")
    val salesNum: Int
) : Serializable
