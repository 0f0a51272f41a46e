/*
 * Holds one time and text entry; the JSON key context fills content.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CourierChildData(
    @SerializedName("time")
    val time: String,
    @SerializedName("context")
    val content: String
)
