/*
 * Wraps a single token string read from the JSON key token.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class QiniuToken(
        @SerializedName("token")
        val token: String
)
