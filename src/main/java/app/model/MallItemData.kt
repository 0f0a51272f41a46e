/*
 * Mutable row model pairing an itemType with nullable slide, category, activity and goods lists.
 */
package app.model

data class MallItemData(
        var itemType: Int,
        var slideList: List<SlideData>?, // 轮播图
        var fenleiList: List<MallCategoryData>?, // 分类
        var activityList: List<MallActivityChildData>?, // 活动
        var goodsList: ArrayList<MallGoodsData>? // 商品
)
