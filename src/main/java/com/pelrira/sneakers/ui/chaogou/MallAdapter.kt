/*
 * Renders a mall home screen as one RecyclerView whose rows are chosen by each MallItemData's
 * itemType: a banner pager (1), a four-column category grid (2), ad rows with one, four or three
 * fixed image slots (3 to 6), and a two-column product grid (7). The banner, category and product
 * rows each hold a nested adapter defined here (BannerAdapter, CategoryAdapter, ProductAdapter)
 * built from that row's list. Every tap ends in the shared MallClickListener: slides and
 * categories through position-to-item lambdas, ads through onActivityClicked, and goods through
 * GoodsClickListener, which maps the tapped view back to its list entry. context is captured when
 * a holder is created and read during binding to size images from the screen width.
 */
package com.pelrira.sneakers.ui.chaogou

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.pelrira.sneakers.R
import app.listener.MallClickListener
import app.listener.OnItemClickListener
import app.model.MallActivityChildData
import app.model.MallCategoryData
import app.model.MallGoodsData
import app.model.MallItemData
import app.model.SlideData
import app.media.DensityUtils

/**
 * items is read on every getItemCount, getItemViewType and bind call, so the list it points to
 * decides both the row count and each row's layout.
 */
class MallAdapter(mallItemDataList: List<MallItemData>, mallItemClickedLitener: MallClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public so GoodsClickListener can reach onGoodsClicked through the adapter instance it is
     * given.
     */
    val clickListener = mallItemClickedLitener
    var items = mallItemDataList
    /**
     * Assigned in onCreateViewHolder; being lateinit, any read before the first holder is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var pager: ViewPager2 = itemView.findViewById(R.id.view_pager)
    }

    /**
     * Casts the inflated root itself, so the root of item_mall_fenlei must be a RecyclerView or
     * this constructor throws ClassCastException.
     */
    class CategoryRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView = itemView as RecyclerView
    }

    /**
     * Ad holders differ only in slot count: one image here, four in AdTwo, three each in AdThree
     * and AdFour, each from its own layout.
     */
    class AdOneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.ad_image)
    }

    class AdTwoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image1: ImageView = itemView.findViewById(R.id.ad_image1)
        var image2: ImageView = itemView.findViewById(R.id.ad_image2)
        var image3: ImageView = itemView.findViewById(R.id.ad_image3)
        var image4: ImageView = itemView.findViewById(R.id.ad_image4)
    }

    class AdThreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image1: ImageView = itemView.findViewById(R.id.ad_image1)
        var image2: ImageView = itemView.findViewById(R.id.ad_image2)
        var image3: ImageView = itemView.findViewById(R.id.ad_image3)
    }

    class AdFourViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image1: ImageView = itemView.findViewById(R.id.ad_image1)
        var image2: ImageView = itemView.findViewById(R.id.ad_image2)
        var image3: ImageView = itemView.findViewById(R.id.ad_image3)
    }

    /**
     * Holds the nested RecyclerView that onBindViewHolder fills with a ProductAdapter for type 7
     * rows.
     */
    class ProductListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    /**
     * itemType is passed through unchanged, so the same number selects the layout in
     * onCreateViewHolder and the branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each creation overwrites context with the parent's context, which the bind branches then
        // use for displayMetrics and dpToPx.
        context = parent.context
        // 1: banner, 2: categories, 3 to 6: ad rows, otherwise: product grid
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_banner, parent, false)

                PagerViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_fenlei, parent, false)

                CategoryRowViewHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_ad_1, parent, false)

                AdOneViewHolder(view)
            }

            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_ad_2, parent, false)

                AdTwoViewHolder(view)
            }

            5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_ad_3, parent, false)

                AdThreeViewHolder(view)
            }

            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_ad_4, parent, false)

                AdFourViewHolder(view)
            }

            else -> {
                // The else branch serves type 7 and any other unmatched type; onBindViewHolder
                // binds only 1 to 7.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_product, parent, false)

                ProductListViewHolder(view)
            }
        }
    }

    /**
     * Every ad click helper below forwards its item to onActivityClicked and does not use the view
     * argument; they differ only by which slot calls them.
     */
    private fun onAdOneClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdTwoFirstClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdTwoSecondClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdTwoThirdClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdTwoFourthClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdThreeFirstClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdThreeSecondClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdThreeThirdClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdFourFirstClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdFourSecondClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    private fun onAdFourThirdClick(item: MallActivityChildData, view: View) {
        clickListener.onActivityClicked(item)
    }

    override fun getItemCount() = items.size

    /**
     * Dispatches on data.itemType, not on the holder's class; the casts below hold because
     * getItemViewType returned that same value when the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = items[position]

        when (data.itemType) {
            1 -> {
                val bannerViewHolder = holder as PagerViewHolder
                val pager = bannerViewHolder.pager
                val layoutParams = pager.layoutParams
                // Height keeps a 236:408 ratio to the width minus 6dp; with a 1080px screen and
                // dpToPx giving 18, (1080 - 18) * 236 / 408 = 614. Multiplying before dividing
                // keeps integer truncation to the last step.
                layoutParams.height =
                    (context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(
                        context, 6f
                    )) * 236 / 408
                pager.layoutParams = layoutParams
                // A null slideList yields a null adapter, which empties the pager; otherwise the
                // lambda turns a clicked page position into its SlideData.
                val adapter = data.slideList?.let { slides ->
                    BannerAdapter(slides) {
                        clickListener.onSlideClicked(slides[it])
                    }
                }
                pager.adapter = adapter
            }

            2 -> {
                val navigationViewHolder = holder as CategoryRowViewHolder
                val recyclerView = navigationViewHolder.recyclerView
                // A new four-column GridLayoutManager is installed on every bind of this row.
                recyclerView.layoutManager = GridLayoutManager(context, 4)
                // As with the banner, a null fenleiList leaves the grid with no adapter, and a
                // click position is looked up in the same list.
                val adapter = data.fenleiList?.let { categories ->
                    CategoryAdapter(categories) {
                        clickListener.onCategoryClicked(categories[it])
                    }
                }
                recyclerView.adapter = adapter
            }

            3 -> {
                val adOneViewHolder = holder as AdOneViewHolder
                // Yields null when activityList itself is null; only the first entry is shown in
                // this row.
                val item = data.activityList?.get(0)
                val layoutParams = adOneViewHolder.image.layoutParams
                // Height is 172:408 of the width minus 20dp; with 1080px and dpToPx giving 60,
                // (1080 - 60) * 172 / 408 = 430.
                layoutParams.height =
                    (context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(
                        context, 20f
                    )) * 172 / 408
                adOneViewHolder.image.layoutParams = layoutParams
                // Clearing the listener and drawable stops a recycled holder from showing or
                // opening the previous row's ad; return leaves onBindViewHolder, which is safe
                // only because nothing follows this branch.
                if (item == null) {
                    adOneViewHolder.image.setOnClickListener(null)
                    adOneViewHolder.image.setImageDrawable(null)
                    return
                }
                adOneViewHolder.image.setOnClickListener {
                    onAdOneClick(item, it)
                }
                item.image?.let {
                    // Coil shows image_loading until the remote image arrives.
                    adOneViewHolder.image.load(it) {
                        placeholder(R.drawable.image_loading)
                    }
                }
            }

            4 -> {
                val adTwoViewHolder = holder as AdTwoViewHolder
                // Entries 0 to 3 map to slots image1 to image4; a slot is set only when its entry
                // is non-null, otherwise its listener and image stay as they were.
                val item1 = data.activityList?.get(0)
                val item2 = data.activityList?.get(1)
                val item3 = data.activityList?.get(2)
                val item4 = data.activityList?.get(3)
                if (item1 != null) {
                    adTwoViewHolder.image1.setOnClickListener {
                        onAdTwoFirstClick(item1, it)
                    }
                    item1.image?.let {
                        adTwoViewHolder.image1.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }

                if (item2 != null) {
                    adTwoViewHolder.image2.setOnClickListener {
                        onAdTwoSecondClick(item2, it)
                    }
                    item2.image?.let {
                        adTwoViewHolder.image2.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }

                if (item3 != null) {
                    adTwoViewHolder.image3.setOnClickListener {
                        onAdTwoThirdClick(item3, it)
                    }
                    item3.image?.let {
                        adTwoViewHolder.image3.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }

                if (item4 != null) {
                    adTwoViewHolder.image4.setOnClickListener {
                        onAdTwoFourthClick(item4, it)
                    }
                    item4.image?.let {
                        adTwoViewHolder.image4.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }
            }

            5 -> {
                val adThreeViewHolder = holder as AdThreeViewHolder
                val item1 = data.activityList?.get(0)
                val item2 = data.activityList?.get(1)
                val item3 = data.activityList?.get(2)
                val layoutParams = adThreeViewHolder.image1.layoutParams
                // Only image1 is resized: a third of the width minus 26dp, doubled, at a 172:255
                // ratio. With 1080px and dpToPx giving 78, (1080 - 78) / 3 = 334, * 2 = 668, * 172
                // / 255 = 450, each step truncating.
                layoutParams.height = (context.resources.displayMetrics.widthPixels -
                        DensityUtils.dpToPx(context, 26f)) / 3 * 2 * 172 / 255
                adThreeViewHolder.image1.layoutParams = layoutParams

                // Same slot rule as type 4: a null entry leaves that slot untouched.
                if (item1 != null) {
                    adThreeViewHolder.image1.setOnClickListener {
                        onAdThreeFirstClick(item1, it)
                    }
                    item1.image?.let {
                        adThreeViewHolder.image1.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }

                if (item2 != null) {
                    adThreeViewHolder.image2.setOnClickListener {
                        onAdThreeSecondClick(item2, it)
                    }
                    item2.image?.let {
                        adThreeViewHolder.image2.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }

                if (item3 != null) {
                    adThreeViewHolder.image3.setOnClickListener {
                        onAdThreeThirdClick(item3, it)
                    }
                    item3.image?.let {
                        adThreeViewHolder.image3.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }
            }

            6 -> {
                val adFourViewHolder = holder as AdFourViewHolder
                // Binds like type 5 but applies no height change, so all three slots keep their
                // layout sizes.
                val item1 = data.activityList?.get(0)
                val item2 = data.activityList?.get(1)
                val item3 = data.activityList?.get(2)
                if (item1 != null) {
                    adFourViewHolder.image1.setOnClickListener {
                        onAdFourFirstClick(item1, it)
                    }

                    item1.image?.let {
                        adFourViewHolder.image1.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }

                if (item2 != null) {
                    adFourViewHolder.image2.setOnClickListener {
                        onAdFourSecondClick(item2, it)
                    }

                    item2.image?.let {
                        adFourViewHolder.image2.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }

                if (item3 != null) {
                    adFourViewHolder.image3.setOnClickListener {
                        onAdFourThirdClick(item3, it)
                    }
                    item3.image?.let {
                        adFourViewHolder.image3.load(it) {
                            placeholder(R.drawable.image_loading)
                        }
                    }
                }
            }

            7 -> {
                val productListViewHolder = holder as ProductListViewHolder
                val recyclerView = productListViewHolder.recyclerView
                // Two columns; a fresh layout manager is set on each bind.
                recyclerView.layoutManager = GridLayoutManager(context, 2)
                // With a null goodsList the adapter is cleared, so a recycled holder shows no
                // products.
                recyclerView.adapter = null
                // GoodsClickListener and ProductAdapter receive the same list instance, so a
                // child's adapter position in recyclerView indexes the right MallGoodsData.
                data.goodsList?.let {
                    val onItemClickedListener = GoodsClickListener(
                        recyclerView, this, it
                    )
                    recyclerView.adapter = ProductAdapter(it, onItemClickedListener)
                }
            }
        }
    }

    /**
     * Shows goods cards and reports taps by handing the tapped itemView to OnItemClickListener,
     * leaving the position lookup to that listener.
     */
    class ProductAdapter(
        var goodsList: List<MallGoodsData>,
        var listOnItemClickedListener: OnItemClickListener,
    ) :
        RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
        /**
         * Set in onCreateViewHolder and used in onBindViewHolder to size each card image from the
         * screen width.
         */
        lateinit var context: Context

        /**
         * The second parameter is not used; the itemView captured at creation is what reaches the
         * listener.
         */
        private fun onProductClick(view: View, it: View) {
            listOnItemClickedListener.onItemClicked(view)
        }

        class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var image: ImageView = itemView.findViewById(R.id.image)
            var title: TextView = itemView.findViewById(R.id.title)
            var price: TextView = itemView.findViewById(R.id.price)
            var originalPrice: TextView = itemView.findViewById(R.id.original_price)
            var payCount: TextView = itemView.findViewById(R.id.pay_count)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            context = parent.context
            return ProductViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_product_list, parent, false)
            ).apply {
                // Attached once per holder at creation rather than per bind, which works because
                // the position is resolved from the view at click time.
                itemView.setOnClickListener {
                    onProductClick(itemView, it)
                }
            }
        }

        override fun getItemCount() = goodsList.size

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            val data = goodsList[position]

            val layoutParams = holder.image.layoutParams
            // Each image is square to half the width minus 24dp; with 1080px and dpToPx giving 72,
            // (1080 - 72) / 2 = 504.
            layoutParams.height =
                (context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(
                    context, 24f
                )) / 2
            holder.image.layoutParams = layoutParams
            data.image?.let {
                holder.image.load(it) {
                    placeholder(R.drawable.image_loading)
                }
            }
            holder.title.text = data.title
            // Both prices are shown with a ￥ prefix followed by the value's string form.
            holder.price.text = "￥${data.price}"
            holder.originalPrice.text = "￥${data.originalPrice}"
            // This assignment adds strike-through to the existing paint flags on this text.
            holder.originalPrice.paint.flags =
                holder.originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // salesNum is converted to text and a fixed suffix is appended.
            holder.payCount.text = data.salesNum.toString() + "人付款"
        }
    }

    /**
     * Lists category tiles and reports a tap as its position through listener, which MallAdapter
     * maps back to MallCategoryData.
     */
    class CategoryAdapter(
        var fenleiList: List<MallCategoryData>,
        var listener: (Int) -> Unit
    ) :
        RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
        class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var image: ImageView = itemView.findViewById(R.id.image)
            var title: TextView = itemView.findViewById(R.id.title)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            return CategoryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_fenlei_list, parent, false)
            )
        }

        private fun onCategoryClick(position: Int, itemView: View) {
            listener.invoke(position)
        }

        override fun getItemCount() = fenleiList.size

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val data = fenleiList[position]

            // Unlike ad and product images, no placeholder is set here, so the view is blank until
            // Coil delivers the image.
            data.image?.let {
                holder.image.load(it)
            }

            holder.title.text = data.title

            // The listener is replaced on every bind and captures the position of that bind.
            holder.itemView.setOnClickListener { view ->
                onCategoryClick(position, view)
            }
        }
    }

    /**
     * One page per SlideData; a tap on a page's image passes its position to listener.
     */
    class BannerAdapter(
        var slideDataList: List<SlideData>,
        var listener: (Int) -> Unit
    ) :
        RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
        class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var image: ImageView = itemView.findViewById(R.id.image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mall_banner_list, parent, false)
            )
        }

        private fun onBannerClick(position: Int, itemView: View) {
            listener.invoke(position)
        }

        override fun getItemCount() = slideDataList.size

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            val data = slideDataList[position]

            data.image?.let {
                holder.image.load(it)
            }

            // The click target is the image rather than the whole itemView, and it is reset on
            // each bind with the bound position.
            holder.image.setOnClickListener { view ->
                onBannerClick(position, view)
            }
        }
    }
}
