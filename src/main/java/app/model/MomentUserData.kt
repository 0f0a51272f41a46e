/*
 * Gson reads a user's nickname, avatar and four Int fields from JSON, mapping the avatarurl key
 * onto avatarUrl.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MomentUserData (
    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("avatarurl")
    val avatarUrl: String,

    @SerializedName("guanzhu")
    val guanzhu: Int,

    @SerializedName("fensi")
    val fensi: Int,

    @SerializedName("is_guanzhu")
    val is_guanzhu: Int,

    @SerializedName("beizan")
    val beizan: Int
)
