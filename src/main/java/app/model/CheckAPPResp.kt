/*
 * Gson maps the JSON keys code, url and content onto three read-only strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CheckAPPResp (
    @SerializedName("code")
    val code: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("content")
    val content: String
)
