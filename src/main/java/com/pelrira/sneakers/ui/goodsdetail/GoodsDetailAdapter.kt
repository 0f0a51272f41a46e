/*
 * Renders a goods detail screen as one RecyclerView whose rows are chosen by each
 * GoodsDetailItemData's itemType: a square image banner, a horizontal strip of associated styles,
 * price and sales info, a merchant card, a comment count header, single comments, a content title
 * and full-width content images. onCreateViewHolder inflates the layout for a type and stores the
 * parent's context. onBindViewHolder reads that context to size views and build layout managers
 * and navigators, so binding depends on an earlier creation. Taps on the info, shop, comment
 * header, banner pages and comment images go to the one GoodsDetailListener passed in, while taps
 * in the style strip go to an OtherStyleClickListener. Nested adapters feed the banner ViewPager
 * and the style strip, and images load asynchronously through Coil with a loading placeholder.
 */
package com.pelrira.sneakers.ui.goodsdetail

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spanned
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.listener.OnItemClickListener
import app.media.DensityUtils
import app.model.AssociatData
import app.model.GoodsDetailItemData
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.comments.GoodsCommentAdapter
import com.pelrira.sneakers.ui.wuzhandetail.DetailAdapter
import java.util.Collections
import java.util.WeakHashMap

/**
 * Holds the rows to show and the receiver of their clicks; list is a var, but replacing it only
 * shows once the caller also triggers a RecyclerView notify call.
 */
class GoodsDetailAdapter(
    var list: List<GoodsDetailItemData>,
    var goodsDetailClickedListener: GoodsDetailListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks the hosting screen implements; the click helpers at the end of the adapter each
     * call one of these and pass no view.
     */
    interface GoodsDetailListener {
        fun onCallClicked()
        fun onGoodsInfoClicked()
        fun onCommentsClicked()
        fun onMerchantClicked()
        fun onBannerPageChanged(position: Int)
        fun onCommentImageClicked(images: List<String>, position: Int)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The item's itemType is the view type, so one number picks both the layout in
     * onCreateViewHolder and the branch in onBindViewHolder; any value other than 1 to 6 and 8
     * falls to the content image row in both.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].itemType
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same type,
     * so the two when blocks must stay in step or the cast throws ClassCastException. When a row's
     * optional data is null, that part of the row is not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        val type = item.itemType
        when(type) {
            // banner
            1 -> {
                // Without top_image the banner row is not bound at all.
                val images = item.top_image
                if (images != null) {
                    val bh = holder as DetailAdapter.BannerViewHolder
                    val lp = bh.viewPager.layoutParams
                    // Height is set to the screen width in pixels, making the banner square, e.g.
                    // 1080px tall on a 1080px-wide screen.
                    lp.height = context.resources.displayMetrics.run { widthPixels }
                    bh.viewPager.layoutParams = lp
                    // A fresh pager adapter on each bind; a tap on page n passes n to
                    // onBannerPageChanged.
                    bh.viewPager.adapter = BannerPagerAdapter(images) { position2 -> goodsDetailClickedListener.onBannerPageChanged(position2) }
                    bh.itemView.setBackgroundColor(Color.parseColor("#F2F2F2"))
                    // A new navigator on each bind keeps the dot count equal to this item's image
                    // count.
                    val navigator = CircleNavigator(context)
                    navigator.setCircleCount(images.size)
                    navigator.setCircleColor(ContextCompat.getColor(context, R.color.gray))
                    bh.indicator.setNavigator(navigator)
                    // ViewPagerHelper.bind adds a page change listener to the pager. The set lets
                    // that happen only once per ViewPager instance, so recycling the holder does
                    // not stack listeners, and the indicator forwards to whichever navigator was
                    // set last.
                    if (boundPagers.add(bh.viewPager)) {
                        ViewPagerHelper.bind(bh.indicator, bh.viewPager)
                    }
                }
            }
            // other styles of the goods
            2 -> {
                val oh = holder as OtherStyleHolder
                // Each bind installs a new horizontal layout manager, even when associat is null.
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation =  LinearLayoutManager.HORIZONTAL
                oh.recyclerView.layoutManager = layoutManager
                val goods = item.associat
                if (goods != null) {
                    // The click listener gets this holder so it can turn a tapped child view into
                    // its position within this strip.
                    val adapter = AssociatedGoodsAdapter(goods, OtherStyleClickListener(oh))
                    oh.recyclerView.adapter = adapter

                }
            }
            // goods info
            3 -> {
                val gh = holder as GoodsInfoHolder
                gh.titleView.text = item.title
                gh.payNumView.text = "${item.sales_num}人付款"
                // The 0.8 size span covers only index 0, shrinking the ￥ sign: price 199 gives
                // ￥199 with the symbol at 80% size and the digits at full size.
                var spanString = SpannableString("￥" + item.price)
                val sizeSpan = RelativeSizeSpan(0.8f)
                spanString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                gh.priceView.text = spanString
                gh.oldPriceView.text = "￥" + item.price_old
                // OR-ing the flag adds strike-through and keeps the paint's other flags, so
                // repeated binds leave the paint unchanged.
                gh.oldPriceView.paint.flags = gh.oldPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                gh.vipImageView.setOnClickListener {
                    onGoodsInfoClick(it)
                }
            }
            // shop info
            4 -> {
                val sh = holder as ShopInfoHolder
                val shop = item.merchant
                if (shop != null) {
                    // Corner radius of 5dp, turned into pixels for RoundedCornersTransformation.
                    val radius = DensityUtils.dpToPx(context, 5f).toFloat()
                    val imageLoader = Coil.imageLoader(sh.imageView.context)
                    val request = ImageRequest.Builder(sh.imageView.context).data(shop.image).target(sh.imageView)
                    request.placeholder(R.drawable.image_loading)
                    request.transformations(RoundedCornersTransformation(radius))
                    imageLoader.enqueue(request.build())
                    sh.nameView.text = shop.title
                    sh.timeView.text = "入驻时间：" + shop.add_time
                    sh.countView.text = "商品总数：" + shop.total
                }
                // Call and merchant taps are wired even when merchant is null.
                sh.callView.setOnClickListener {
                    onCallClick(it)
                }
                sh.merchantView.setOnClickListener {
                    onMerchantClick(it)
                }
            }
            // comment title
            5 -> {
                val ch = holder as CommentTitleHolder
                // E.g. comment_num 12 shows 共12条评论; tapping the count opens onCommentsClicked
                // through the helper.
                ch.countView.text = "共${item.comment_num}条评论"
                ch.countView.setOnClickListener {
                    onCommentsClick(it)
                }
            }
            // comment
            6 -> {
                val ch = holder as CommentHolder
                val comment = item.comment
                // When comment is null, the comment row is not bound.
                if (comment != null) {
                    val imageLoader = Coil.imageLoader(ch.avatarView.context)
                    val request = ImageRequest.Builder(ch.avatarView.context).data(comment.avatarurl).target(ch.avatarView)
                    request.placeholder(R.drawable.image_loading)
                    request.transformations(CircleCropTransformation())
                    imageLoader.enqueue(request.build())
                    ch.nicknameView.text = comment.nickname
                    ch.timeView.text = comment.add_time
                    ch.contentView.text = comment.content
                    // star is converted to Float for the RatingBar, so a star value of 4 shows as
                    // rating 4.0.
                    ch.ratingBar.rating = comment.star.toFloat()

                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation =  LinearLayoutManager.HORIZONTAL
                    ch.recyclerView.layoutManager = layoutManager
                    // A tap on comment image n reports this comment's whole image list together
                    // with n.
                    val imgAdapter = GoodsCommentAdapter.GoodsImageAdapter(comment.image) { position ->
                        goodsDetailClickedListener.onCommentImageClicked(comment.image, position)
                    }
                    ch.recyclerView.adapter = imgAdapter
                }
            }
            // content title
            8 -> {}
            // content image
            else -> {
                // Type 7 and every other unmatched type land here; when content is null the holder
                // is not even cast.
                val content = item.content
                if (content != null) {
                    val ih = holder as ContentImageHolder
                    val lp = ih.imageView.layoutParams
                    val width = context.resources.displayMetrics.run { widthPixels } - DensityUtils.dpToPx(context, 40f)
                    // The height keeps the image's aspect ratio. Multiplying before dividing keeps
                    // integer precision. Example: screen 1080px at density 3 gives width 1080 −
                    // 120 = 960. A 750×1000 image then gets 1000 × 960 / 750 = 1280px.
                    // content.w must not be zero, or this integer division throws.
                    lp.height = content.h * width / content.w
                    ih.imageView.layoutParams = lp
                    val imageLoader = Coil.imageLoader(ih.imageView.context)
                    val request = ImageRequest.Builder(ih.imageView.context).data(content.image).target(ih.imageView)
                    request.placeholder(R.drawable.image_loading)
                    imageLoader.enqueue(request.build())
                }
            }
        }
    }

    /**
     * Stores parent.context in the adapter-wide field that onBindViewHolder reads, so the context
     * of the latest parent is the one used. Type 8 gets a title layout with no bound views, and
     * every unmatched type inflates the content image layout, matching the else branch of binding.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val vh = when(viewType) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_detail_banner, parent, false)
                DetailAdapter.BannerViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_other_style, parent, false)
                OtherStyleHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_info, parent, false)
                GoodsInfoHolder(view)
            }
            4 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_dianpu_info, parent, false)
                ShopInfoHolder(view)
            }
            5 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_comment_title, parent, false)
                CommentTitleHolder(view)
            }
            6 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_comment_goods, parent, false)
                CommentHolder(view)
            }
            8 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_content_title, parent, false)
                ContentTitleHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_content, parent, false)
                ContentImageHolder(view)
            }
        }
        return vh
    }

    class OtherStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
    }

    class GoodsInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.title)
        val priceView = itemView.findViewById<TextView>(R.id.price)
        val oldPriceView = itemView.findViewById<TextView>(R.id.price_old)
        val payNumView = itemView.findViewById<TextView>(R.id.pay_num)
        val vipImageView = itemView.findViewById<ImageView>(R.id.image_vip)
    }

    class ShopInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val callView = itemView.findViewById<TextView>(R.id.call)
        val imageView = itemView.findViewById<ImageView>(R.id.image)
        val nameView = itemView.findViewById<TextView>(R.id.name)
        val timeView = itemView.findViewById<TextView>(R.id.time)
        val countView = itemView.findViewById<TextView>(R.id.count)
        val merchantView = itemView.findViewById<View>(R.id.merchant)
    }

    class CommentTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countView = itemView.findViewById<TextView>(R.id.count)
    }

    class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView = itemView.findViewById<ImageView>(R.id.avatar)
        val nicknameView = itemView.findViewById<TextView>(R.id.nickname)
        val timeView = itemView.findViewById<TextView>(R.id.time)
        val contentView = itemView.findViewById<TextView>(R.id.content)
        val ratingBar = itemView.findViewById<RatingBar>(R.id.ratingbar)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
    }

    /**
     * Holds no view references because binding does nothing for type 8; the layout shows as
     * inflated.
     */
    class ContentTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    class ContentImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<ImageView>(R.id.image)
    }

    /**
     * Pages one image URL per position; the listener receives the page index of a tapped image.
     */
    class BannerPagerAdapter(var list: List<String>, var listener: (Int) -> Unit) : PagerAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * instantiateItem returns the page view itself as its key, so the key matches when it is
         * the same view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Inflates with attachToRoot false and then adds the view to the container, which
         * PagerAdapter needs done before the key is returned.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            val view = inflater.inflate(R.layout.item_detil_banner_image, container, false)
            val imageView = view.findViewById<ImageView>(R.id.image)
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context).data(list[position]).target(imageView)
            request.placeholder(R.drawable.image_loading)
            imageLoader.enqueue(request.build())
            view.setOnClickListener {
                onImageClick(position, it)
            }
            container.addView(view)
            return view
        }

        /**
         * Removes the same view object that instantiateItem returned as the key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Only the position is passed on to the listener.
         */
        private fun onImageClick(position: Int, view: View) {
            listener?.invoke(position)
        }
    }

    /**
     * Shows one thumbnail per AssociatData in the horizontal strip and marks checked entries with
     * a different background.
     */
    class AssociatedGoodsAdapter(
        var associatList: List<AssociatData>,
        var listOnItemClickedListener: OnItemClickListener) : RecyclerView.Adapter<AssociatedGoodsAdapter.AssociatedGoodsHolder>() {

        /**
         * Set when a holder is created, which comes before any bind that uses it to convert the
         * radius.
         */
        private lateinit var aContext: Context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssociatedGoodsHolder {
            aContext = parent.context
            val view = LayoutInflater.from(aContext).inflate(R.layout.item_goods_detail_other_style_list, parent, false)
            // The listener is attached once per created view, not per bind, and hands over the
            // clicked item view; the receiver turns it into a position, so a recycled view needs
            // no re-wiring.
            view.setOnClickListener {
                onItemClick(view, it)
            }
            return AssociatedGoodsHolder(view)
        }

        override fun onBindViewHolder(holder: AssociatedGoodsHolder, position: Int) {
            val good = associatList[position]
            // isChecked picks the on or off background on every bind, so a recycled view takes the
            // state of its new item.
            holder.itemView.setBackgroundResource(
                if (good.isChecked)
                    R.drawable.bg_goods_detail_other_style_item_on else R.drawable.bg_goods_detail_other_style_item_off)
            val image = good.image
            // A null image starts no load.
            if (image != null) {
                val radius = DensityUtils.dpToPx(aContext, 4f).toFloat()
                val imageLoader = Coil.imageLoader(holder.imageView.context)
                val request = ImageRequest.Builder(holder.imageView.context).data(image).target(holder.imageView)
                request.placeholder(R.drawable.image_loading)
                request.transformations(RoundedCornersTransformation(radius))
                imageLoader.enqueue(request.build())
            }
        }

        override fun getItemCount(): Int {
            return associatList.size
        }

        class AssociatedGoodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView = itemView.findViewById<ImageView>(R.id.image)
        }

        /**
         * Forwards the first argument, the tapped item view, to the listener.
         */
        private fun onItemClick(position: View, view: View?) {
            listOnItemClickedListener?.onItemClicked(position)
        }
    }
    /**
     * This helper and the three below ignore the view and call the matching GoodsDetailListener
     * method.
     */
    private fun onGoodsInfoClick(view: View) {
        goodsDetailClickedListener.onGoodsInfoClicked()
    }

    private fun onCallClick(view: View) {
        goodsDetailClickedListener.onCallClicked()
    }

    private fun onMerchantClick(view: View) {
        goodsDetailClickedListener.onMerchantClicked()
    }

    private fun onCommentsClick(view: View) {
        goodsDetailClickedListener.onCommentsClicked()
    }

    /**
     * Assigned in onCreateViewHolder; reading it in onBindViewHolder before any holder was created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * ViewPagers whose indicator is already bound; WeakHashMap keys let detached pagers be garbage
     * collected, and add returning false marks a repeat.
     */
    private val boundPagers: MutableSet<View> = Collections.newSetFromMap(WeakHashMap<View, Boolean>())
}
