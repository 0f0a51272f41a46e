/*
 * Gson maps JSON by the @SerializedName keys, so the key tel fills phone; total is read as Int and
 * every other field as String.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MerchantData(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("tel")
    val phone: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("add_time")
    val add_time: String,
    @SerializedName("total")
    val total: Int
)
