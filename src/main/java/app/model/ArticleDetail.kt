package app.model

import com.google.gson.annotations.SerializedName

/**
 * 文章详情
 */
data class ArticleDetail(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("content")
    val content: List<ArticleDetailContentData>,
    @SerializedName("comment_num")
    var commentNum: Int,
    @SerializedName("like_num")
    var likeNum: Int,
    @SerializedName("forward_num")
    var forwardNum: Int,
    @SerializedName("is_like")
    var isLike: Int,
    @SerializedName("like_list")
    val likeList: List<UserData>,
    @SerializedName("comment_list")
    val commentList: List<CommentData>
)
