/*
 * Gson fills one record: a Float price plus title and add_time strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MoneyRecordData(
    @SerializedName("price")
    val price: Float,
    @SerializedName("title")
    val title: String,
    @SerializedName("add_time")
    val add_time: String
)
