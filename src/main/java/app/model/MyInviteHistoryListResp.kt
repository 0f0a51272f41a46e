/*
 * Gson fills each String property from the JSON key of the same name, as SerializedName states.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MyInviteHistoryListResp(
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatarurl")
    val avatarurl: String
)
