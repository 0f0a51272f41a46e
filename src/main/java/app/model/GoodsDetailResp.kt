package app.model

import com.google.gson.annotations.SerializedName

/**
 * 获取商品详情响应模型
 */
data class GoodsDetailResp(
    @SerializedName("id")
    val id: String, //商品id
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("original_price")
    val original_price: String,
    @SerializedName("comment_num")
    val comment_num: Int,
    @SerializedName("sales_num")
    val sales_num: Int,
    @SerializedName("top_image")
    val topImage: List<String>,
    @SerializedName("content")
    val content: List<ImageData>,
    @SerializedName("price_list")
    val priceList: List<GoodsDetailPriceProduct>,
    @SerializedName("merchant")
    val merchant: MerchantData,
    @SerializedName("associat")
    val associates: List<AssociatData>,
    @SerializedName("comment_list")
    val commentList: List<GoodsCommentData>,
    @SerializedName("is_like")
    var liked: Int
)
