/*
 * Holds one review together with the reviewed goods' title, image, price and size, filled by Gson
 * from the annotated JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike GoodsCommentData, star here is a Float, so a rating such as 4.5 is kept as is.
 */
data class MyShowOrderData(
    @SerializedName("id") val id: String,//id
    @SerializedName("goods_id") val goods_id: String,//商品id
    @SerializedName("content") val content: String,//评价内容
    @SerializedName("star") val star: Float,//商品评分
    @SerializedName("price") val price: Float,//价格
    @SerializedName("size") val size: String,//尺码
    @SerializedName("add_time") val add_time: String,//添加时间
    @SerializedName("goods_title") val goods_title: String,//商品标题
    @SerializedName("goods_image") val goods_image: String,//商品图片
    @SerializedName("image") val image: List<String>//评价图片列表
)
