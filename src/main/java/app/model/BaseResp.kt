/*
 * Generic Gson envelope pairing a numeric code and msg with a typed data payload.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BaseResp<out T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: T
)
