package app.model

/**
 * Nullable fields let one class hold any itemType row; checked defaults to false.
 */
data class CartItemData(
    var itemType: Int,
    var checked: Boolean = false,
    var merchantId: String?,
    var merchant_title: String?,
    var merchant_image: String?,
    var goods: CartGoodsData?,
)
