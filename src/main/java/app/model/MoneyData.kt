/*
 * Gson fills three Float amounts from the JSON keys zong, tixian and no_tixian.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MoneyData(
    @SerializedName("zong")
    val zong: Float,
    @SerializedName("tixian")
    val tixian: Float,
    @SerializedName("no_tixian")
    val no_tixian: Float
)
