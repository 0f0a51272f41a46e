/*
 * Gson model for one product option on the goods detail page, with its id, title, code, image and
 * its own list of price entries.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GoodsDetailPriceProduct(
    @SerializedName("id")
    val id: String, //套组商品id
    @SerializedName("title")
    val title: String,
    @SerializedName("product_code")
    val product_code: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("price")
    val price: List<PriceData>
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore this selection flag.
     */
    var isSelected: Boolean = false
}
