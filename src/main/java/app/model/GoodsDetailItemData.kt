package app.model

/**
 * 商品详情列表中的Item实体
 */
data class GoodsDetailItemData(
    val itemType: Int,//itemType 类型
    val top_image: List<String>?,//商品图
    val associat: List<AssociatData>?,//关联商品
    val title: String?,//商品标题
    val price: String?,//商品价格
    val price_old: String?,//商品原价
    val sales_num: Int?,//销量
    val merchant: MerchantData?,//商家数据
    val comment_num: Int?,//评论数量
    val comment: GoodsCommentData?,//评论内容
    val content: ImageData?//商品详情图片文字
)
