/*
 * Holds an after-sales detail response that Gson fills from JSON, with each property bound to its
 * key by @SerializedName and the goods and merchant parts nested as their own objects.
 */
package app.model

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by the annotation, so the Kotlin names may differ from them; price stays a
 * String, and record_status is read as a list of strings.
 */
data class AfterSalesDetailResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("mode")
    val mode: Int,
    @SerializedName("why")
    val why: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("hh_courier")
    val hhCourier: String,
    @SerializedName("hh_courier_number")
    val hhCourierNumber: String,
    @SerializedName("th_courier")
    val th_courier: String,
    @SerializedName("th_courier_number")
    val th_courier_number: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("record_status")
    val record_status: ArrayList<String>,
    @SerializedName("goods")
    val goods: OrderGoodsData,
    @SerializedName("merchant")
    val merchant: MerchantData
)
