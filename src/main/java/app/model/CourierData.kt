/*
 * Gson reads the JSON keys com and name; name fills courierName.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CourierData(
    @SerializedName("com")
    val com: String,
    @SerializedName("name")
    val courierName: String
)
