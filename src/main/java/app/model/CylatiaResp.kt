/*
 * Gson builds one read-only entry from JSON, with a nested ImageData under the image key and
 * like_num read as an Int.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CylatiaResp (
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("image")
    val image: ImageData,

    @SerializedName("like_num")
    val like_num: Int,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("avatarurl")
    val avatarurl: String
)
