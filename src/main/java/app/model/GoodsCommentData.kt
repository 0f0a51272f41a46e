/*
 * Holds one product review parsed from JSON by Gson, each property bound to its key through
 * @SerializedName.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Renaming properties is harmless; the annotation strings must keep matching the server keys.
 */
data class GoodsCommentData(
    @SerializedName("id") val id: String,//评论id
    @SerializedName("user_id") val user_id: String,//用户id
    @SerializedName("content") val content: String,//评论内容
    @SerializedName("star") val star: Int,//评论星级
    @SerializedName("add_time") val add_time: String,//评论时间
    @SerializedName("time") val time: String,//评论日期
    @SerializedName("nickname") val nickname: String,//评论人昵称
    /*评论人头像*/
    @SerializedName("avatarurl") val avatarurl: String,
    @SerializedName("image") val image: List<String>//评论图片列表
)
