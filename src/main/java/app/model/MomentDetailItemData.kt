package app.model

/**
 * Only itemType is required, so one class can hold every row kind.
 */
data class MomentDetailItemData(
    var itemType: Int,
    var imageList: List<ImageData>?,
    var title: String?,
    var content: String?,
    var goods: MallGoodsData?,
    var likers: List<UserData>?,
    var likeNum: Int?,
    var comments: List<CommentData>?,
    var commentNum: Int?,
)
