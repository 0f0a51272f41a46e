/*
 * Declares four callbacks, one per row kind (slide, category, activity child, goods), and each
 * receives the tapped row's model object.
 */
package app.listener

import app.model.MallActivityChildData
import app.model.MallCategoryData
import app.model.MallGoodsData
import app.model.SlideData

/** Taps on the mall tab's rows */
interface MallClickListener {
    fun onSlideClicked(slide: SlideData)
    fun onCategoryClicked(category: MallCategoryData)
    fun onActivityClicked(child: MallActivityChildData)
    fun onGoodsClicked(goods: MallGoodsData)
}
