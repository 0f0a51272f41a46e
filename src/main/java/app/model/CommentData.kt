package app.model

import com.google.gson.annotations.SerializedName

/**
 * Replies nest through children (key child), which holds the same type at any depth. Gson fills
 * fields by reflection, so an absent key leaves a property null.
 */
data class CommentData(
    @SerializedName("id")
    val commentId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("star")
    val star: Float,
    @SerializedName("add_time")
    val add_time: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatarurl")
    val avatarUrl: String,
    @SerializedName("be_nickname")
    val be_nickname: String,
    @SerializedName("image")
    val images: List<String>,
    @SerializedName("child")
    val children: List<CommentData>
)
