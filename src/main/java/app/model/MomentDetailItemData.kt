package app.model

/**
 * Only itemTypeValue is required, so one class can hold every row kind.
 */
data class MomentDetailItemData(
    var itemTypeValue: Int,
    var imageListValue: List<ImageData>?,
    var title: String?,
    var contentValue: String?,
    var goodsValue: MallGoodsData?,
    var likersValue: List<UserData>?,
    var likeNumValue: Int?,
    var commentsValue: List<CommentData>?,
    var commentNumValue: Int?,
)
