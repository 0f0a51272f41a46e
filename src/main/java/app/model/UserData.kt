package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only guanzhu (key is_guanzhu) is a var, so it can be updated in place after parsing.
 */
data class UserData(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatarurl")
    val avatarUrl: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("is_vip")
    val vip2: Int,
    @SerializedName("vip_time")
    val vipTime2: String,
    @SerializedName("is_guanzhu")
    var guanzhu: Int
)
