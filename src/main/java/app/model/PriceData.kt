package app.model

import com.google.gson.annotations.SerializedName

/**
 * 模型，商品规格数据
 * @property size 规格名字？
 * @property price 本站价格？
 * @property original_price 官方价格？
 * @property num 购买数量？？
 */
data class PriceData(
    @SerializedName("price_id")
    val price_id: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("original_price")
    val original_price: Float,
    @SerializedName("num")
    val num: Int,

    /**
     * 是否被选中
     */
    var isChecked: Boolean = false
)
