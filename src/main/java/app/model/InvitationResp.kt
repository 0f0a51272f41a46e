package app.model

import com.google.gson.annotations.SerializedName

/**
 * 模型，邀请信息
 * @property image 邀请图片
 */
data class InvitationResp(
    @SerializedName("image")
    val image: String
)
