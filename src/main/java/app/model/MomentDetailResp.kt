/*
 * Gson fills one moment's details from JSON, nesting lists of ImageData, MallGoodsData, UserData
 * and CommentData and mapping snake_case keys like user_id onto camelCase names.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only likeNum, forwardNum, isLike and isFriend are var, so these can be changed on a parsed
 * object; the two flags arrive as Int rather than Boolean.
 */
data class MomentDetailResp (
    @SerializedName("id")
    val momentId: String,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("comment_num")
    val commentNum: Int,

    @SerializedName("like_num")
    var likeNum: Int,

    @SerializedName("forward_num")
    var forwardNum: Int,

    @SerializedName("status")
    val status: Int,

    @SerializedName("add_time")
    val add_time: String,

    @SerializedName("is_like")
    var isLike: Int,

    @SerializedName("image_arr")
    val imageArr: List<ImageData>,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("avatarurl")
    val avatarurl: String,

    @SerializedName("goods_list")
    val goods_list: List<MallGoodsData>,

    @SerializedName("like_list")
    val like_list: List<UserData>,

    @SerializedName("comment_list")
    val commentList: List<CommentData>,

    @SerializedName("is_friend")
    var isFriend: Int
)
