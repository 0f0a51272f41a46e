package app.model

import com.google.gson.annotations.SerializedName

/**
 * 获取商品详情响应模型
 */
data class GoodsDetailResp(
    @SerializedName("id")
    val id2: String, //商品id
    @SerializedName("title")
    val title2: String,
    @SerializedName("price")
    val price2: String,
    @SerializedName("original_price")
    val original_price: String,
    @SerializedName("comment_num")
    val comment_num: Int,
    @SerializedName("sales_num")
    val sales_num: Int,
    @SerializedName("top_image")
    val topImage: List<String>,
    @SerializedName("content")
    val content2: List<ImageData>,
    @SerializedName("price_list")
    val priceList2: List<GoodsDetailPriceProduct>,
    @SerializedName("merchant")
    val merchant2: MerchantData,
    @SerializedName("associat")
    val associates2: List<AssociatData>,
    @SerializedName("comment_list")
    val commentList2: List<GoodsCommentData>,
    @SerializedName("is_like")
    var liked: Int
)
