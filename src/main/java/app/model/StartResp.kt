package app.model

import com.google.gson.annotations.SerializedName

/**
 * 启动页广告
 */
data class StartResp(
    @SerializedName("image")
    val image: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("type_id")
    val typeId: String
)
