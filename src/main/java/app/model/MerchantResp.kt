/*
 * Gson reads one MerchantData plus a list of MallGoodsData from JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MerchantResp(
    @SerializedName("merchant") val merchant: MerchantData,
    @SerializedName("goods") val goods: List<MallGoodsData>
)
