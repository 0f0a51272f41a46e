package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only is_guanzhu is a var, so it can be updated in place after parsing.
 */
data class UserData(
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("is_vip")
    val is_vip: Int,
    @SerializedName("vip_time")
    val vip_time: String,
    @SerializedName("is_guanzhu")
    var is_guanzhu: Int
)
