/*
 * Renders a moment-detail screen as one RecyclerView whose rows are chosen by each item's
 * itemTypeValue: 1 is an image carousel, 2 is title and text, 3 is a goods card, 4 is a strip of
 * liker avatars, and any other value is a comment list. onCreateViewHolder inflates the layout for
 * the type and stores the parent's context in a shared field. onBindViewHolder reads that field
 * for screen width, colors and layout managers, so binding depends on a holder having been created
 * first. Banner, likers and comment rows get a new nested adapter on every bind. Clicks leave
 * through three callbacks: the item listener for goods rows, the comment listener handed to
 * CommentAdapter, and bannerListener with the tapped image index.
 */
package com.pelrira.sneakers.ui.wuzhandetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import coil.load
import coil.transform.CircleCropTransformation
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.comments.CommentAdapter
import app.listener.OnCommentClickListener
import app.listener.OnItemClickListener
import app.model.ImageData
import app.model.MomentDetailItemData
import app.model.UserData
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import java.util.Collections
import java.util.WeakHashMap

class DetailAdapter(
    dataList: List<MomentDetailItemData>,
    listOnItemClickedListener: OnItemClickListener,
    onCommentClickedListener: OnCommentClickListener,
    bannerListener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder; reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var items = dataList
    var itemClickListener = listOnItemClickedListener
    var commentClickListener = onCommentClickedListener
    var bannerListener = bannerListener
    /**
     * Holds the ViewPagers that already had ViewPagerHelper.bind applied, so a recycled banner
     * holder is linked to its indicator once and not on every bind. Weak keys let a pager leave
     * the set once its view is garbage collected.
     */
    private val boundPagers: MutableSet<View> = Collections.newSetFromMap(WeakHashMap<View, Boolean>())

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The same integer picks the layout in onCreateViewHolder and the branch in
        // onBindViewHolder. Any value other than 1 to 4 is handled as a comments row in both.
        return items[position].itemTypeValue
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion makes a layout without this id fail when the holder is created,
         * not later at bind.
         */
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)!!
        val indicator = view.findViewById<MagicIndicator>(R.id.indicator)!!
    }

    /**
     * Builds one page per image. The listener receives the page position, which is the index into
     * the list given to this adapter.
     */
    class BannerPagerAdapter(list: List<ImageData>, val listener: (position: Int) -> Unit) :
        PagerAdapter() {
        var items = list

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page's root view as its key, so a page matches only its
            // own view.
            return view == `object`
        }

        override fun getCount(): Int = items.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.item_detil_banner_image, container, false)
            val image = view.findViewById<ImageView>(R.id.image)
            image.load(items[position].image) {
                placeholder(R.drawable.image_loading)
            }
            image.setOnClickListener {
                // Position is captured when the page is created, so each tap reports the index
                // that page was built for.
                listener.invoke(position)
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes exactly the view that instantiateItem added, keeping the container's
            // children in step with the pager's pages.
            container.removeView(`object` as View)
        }

    }

    class MomentContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.title)!!
        val content = view.findViewById<TextView>(R.id.content)!!
    }

    class GoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.image)!!
        val title = view.findViewById<TextView>(R.id.title)!!
    }

    class CommentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number = view.findViewById<TextView>(R.id.number)!!
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    class LikersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number = view.findViewById<TextView>(R.id.number)!!
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    class LikersListAdapter(list: List<UserData>) :
        RecyclerView.Adapter<LikersListAdapter.LikerViewHolder>() {
        lateinit var context: Context
        var items = list

        class LikerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The cast requires the liker row layout's root to be an ImageView itself; any other
             * root throws when the holder is created.
             */
            val avatar = view as ImageView
        }

        override fun onBindViewHolder(holder: LikerViewHolder, position: Int) {
            holder.avatar.load(items[position].avatarUrl) {
                // Each avatar is cropped to a circle as it loads.
                transformations(CircleCropTransformation())
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikerViewHolder {
            context = parent.context
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_detail_likers_list, parent, false)
            return LikerViewHolder(view)
        }

        override fun getItemCount(): Int =
            items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = items[position]
        when (itemData.itemTypeValue) {
            1 -> {
                // With no image list, or an empty one, the holder is left untouched, so a reused
                // holder keeps its earlier pager and indicator.
                itemData.imageListValue?.takeIf { it.isNotEmpty() }?.let {
                    (holder as BannerViewHolder).viewPager.layoutParams = holder.viewPager.layoutParams.apply {
                        val screenWidth =
                            context.resources.displayMetrics.widthPixels
                        // Height keeps the first image's aspect ratio at full screen width, e.g.
                        // 600 * 1080 / 800 = 810 px. Multiplying before dividing keeps integer
                        // precision; a zero width throws here.
                        height = it[0].h * screenWidth / it[0].w

                    }
                    // The lambda reads the bannerListener property when a tap happens, so
                    // assigning a new callback to that property also changes where taps on
                    // already-built pages go.
                    holder.viewPager.adapter = BannerPagerAdapter(it) { index ->
                        bannerListener.invoke(index)
                    }
                    val circleNavigator = CircleNavigator(context)
                    // One circle per image keeps the indicator's dot count equal to the page
                    // count.
                    circleNavigator.circleCount = it.size
                    circleNavigator.setCircleColor(ContextCompat.getColor(context, R.color.gray))
                    holder.indicator.navigator = circleNavigator
                    // add returns true only the first time this pager is seen. Later binds swap
                    // the navigator and the pager adapter but reuse the page-change link made
                    // here.
                    if (boundPagers.add(holder.viewPager)) {
                        ViewPagerHelper.bind(holder.indicator, holder.viewPager)
                    }
                }
            }
            2 -> {
                val momentContentHolder = holder as MomentContentViewHolder
                momentContentHolder.title.text = itemData.title
                // Both fields are written on every bind, so a reused holder never shows the
                // previous item's text.
                momentContentHolder.content.text = itemData.contentValue
            }
            3 -> {
                holder as GoodsViewHolder
                // With no goods data the holder is left as it was, so a reused holder keeps its
                // previous image and title.
                itemData.goodsValue?.let {
                    holder.image.load(it.image) {
                        placeholder(R.drawable.image_loading)
                    }
                    holder.title.text = it.title
                }
            }
            4 -> {
                holder as LikersViewHolder
                itemData.likersValue?.let {
                    // likeNumValue must be set whenever likersValue is, or the assertion throws.
                    // Counts above 8 show the extra, e.g. 12 likes shows "+4". At 8 or fewer the
                    // label becomes INVISIBLE and still keeps its space.
                    if (itemData.likeNumValue!! > 8) {
                        holder.number.visibility = View.VISIBLE
                        holder.number.text = "+${itemData.likeNumValue!! - 8}"
                    } else {
                        holder.number.visibility = View.INVISIBLE
                    }
                    // A new horizontal manager is made on each bind, because one LayoutManager
                    // cannot be attached to two RecyclerViews.
                    val layoutManager = LinearLayoutManager(context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    holder.recyclerView.layoutManager = layoutManager
                    holder.recyclerView.adapter = LikersListAdapter(it)
                }
            }
            else -> {
                holder as CommentsViewHolder
                itemData.commentsValue?.let {
                    // The label uses commentNumValue, not the size of the comment list, so the
                    // shown count can differ from the rows listed.
                    holder.number.text = "共${itemData.commentNumValue}条评论"
                    holder.recyclerView.layoutManager = LinearLayoutManager(context)
                    // Row clicks inside the comment list reach the outer commentClickListener
                    // through CommentAdapter.
                    holder.recyclerView.adapter =
                        CommentAdapter(it, commentClickListener)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each creation overwrites the shared context with the latest parent's context, which
        // onBindViewHolder then uses.
        context = parent.context
        when (viewType) {
            1 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_detail_banner, parent, false)
                return BannerViewHolder(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_detail_moment_content, parent, false)
                return MomentContentViewHolder(view)
            }
            3 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_detail_goods, parent, false)
                // Attached once at creation, the listener gets the row view, not a position or
                // item, so the receiver has to work out which goods row was tapped.
                view.setOnClickListener { itemClickListener.onItemClicked(it) }
                return GoodsViewHolder(view)
            }
            4 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_detail_likers, parent, false)
                return LikersViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_detail_comment, parent, false)
                // Unknown view types fall through to the comment layout, matching the else branch
                // in onBindViewHolder.
                return CommentsViewHolder(view)
            }
        }
    }
}
