/*
 * Gson fills one coupon from the JSON keys named by SerializedName, so the key reduce lands in
 * reduceAmount.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable lets Java object serialization write and restore a whole instance.
 */
data class CouponData(
    @SerializedName("id")
    val id: String,
    @SerializedName("merchant_id")
    val merchant_id: String,
    @SerializedName("meet")
    val meet: Float,
    @SerializedName("reduce")
    val reduceAmount: Float,
    @SerializedName("title")
    val title: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("validity")
    val validity: String,
    @SerializedName("merchant_title")
    val merchant_title: String
) : Serializable
