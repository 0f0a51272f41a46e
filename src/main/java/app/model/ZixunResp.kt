/*
 * Gson builds this from JSON by the @SerializedName keys; comment_num is read as Int, and time
 * stays the string the JSON sent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ZixunResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("comment_num")
    val comment_num: Int
)
