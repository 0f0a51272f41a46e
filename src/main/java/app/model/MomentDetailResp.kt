package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without calling the constructor, so a key missing from the JSON leaves its
 * non-null field null. like_num, forward_num, is_like and is_friend are var and can be changed
 * after parsing.
 */
data class MomentDetailResp (
    @SerializedName("id")
    val id: String,

    @SerializedName("user_id")
    val user_id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("comment_num")
    val comment_num: Int,

    @SerializedName("like_num")
    var like_num: Int,

    @SerializedName("forward_num")
    var forward_num: Int,

    @SerializedName("status")
    val status: Int,

    @SerializedName("add_time")
    val add_time: String,

    @SerializedName("is_like")
    var is_like: Int,

    @SerializedName("image_arr")
    val image_arr: List<ImageData>,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("avatarurl")
    val avatarurl: String,

    @SerializedName("goods_list")
    val goods_list: List<MallGoodsData>,

    @SerializedName("like_list")
    val like_list: List<UserData>,

    @SerializedName("comment_list")
    val comment_list: List<CommentData>,

    @SerializedName("is_friend")
    var is_friend: Int
)
