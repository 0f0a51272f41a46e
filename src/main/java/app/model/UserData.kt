package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only guanzhu (key is_guanzhu) is a var, so it can be updated in place after parsing.
 */
data class UserData(
    @SerializedName("user_id")
    val userId2: String,
    @SerializedName("id")
    val id2: String,
    @SerializedName("nickname")
    val nickname2: String,
    @SerializedName("avatarurl")
    val avatarUrl2: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("token")
    val token2: String,
    @SerializedName("is_vip")
    val vip2: Int,
    @SerializedName("vip_time")
    val vipTime2: String,
    @SerializedName("is_guanzhu")
    var guanzhu: Int
)
