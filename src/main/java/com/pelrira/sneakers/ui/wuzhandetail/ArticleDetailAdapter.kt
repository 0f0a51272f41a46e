/*
 * Renders an article detail screen as a RecyclerView list whose rows are chosen by each item's
 * itemType: 1 title, 2 text, 3 image, 4 goods card, 5 likers strip, and any other value a comments
 * block. getItemViewType passes itemType through as the view type, so onCreateViewHolder inflates
 * the matching layout and onBindViewHolder casts the holder back by the same code; the two when
 * blocks must stay in step or the casts throw. onCreateViewHolder stores the parent's context,
 * which binding later reads. Goods clicks go to goodsClicked with the content's typeId, and
 * comment clicks go to the listener handed to CommentAdapter.
 */
package com.pelrira.sneakers.ui.wuzhandetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import coil.imageLoader
import coil.request.ImageRequest
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.comments.CommentAdapter
import com.pelrira.sneakers.ui.wuzhandetail.DetailAdapter.CommentsViewHolder
import com.pelrira.sneakers.ui.wuzhandetail.DetailAdapter.GoodsViewHolder
import com.pelrira.sneakers.ui.wuzhandetail.DetailAdapter.LikersListAdapter
import com.pelrira.sneakers.ui.wuzhandetail.DetailAdapter.LikersViewHolder
import app.listener.OnCommentClickListener
import app.model.ArticleDetailItemData

class ArticleDetailAdapter(
    var dataList: List<ArticleDetailItemData>,
    var onCommentClickedListener: OnCommentClickListener,
    var goodsClicked: Function1<String, Unit>
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Set on every onCreateViewHolder call and read in onBindViewHolder for the screen width and
     * layout managers; RecyclerView creates a holder before binding it, so the field is set by
     * then.
     */
    lateinit var context: Context

    class TitleViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The title layout's root must itself be a TextView, otherwise this cast throws
         * ClassCastException.
         */
        val titleView = itemView as TextView
    }

    class TextViewHolder(itemView: View) : ViewHolder(itemView) {
        val textView = itemView as TextView
    }

    class ImageViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The image layout must contain a view with id image.
         */
        val imageView = itemView.findViewById<ImageView>(R.id.image)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The item type doubles as the view type, so types outside 1 to 5 all share the comment
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        when(item.itemType) {
            1 -> {
                val titleViewHolder = holder as TitleViewHolder
                titleViewHolder.titleView.text = item.title
            }

            2 -> {
                val titleViewHolder = holder as TextViewHolder
                // The text row shows content.typeId as its text; with null content it sets an
                // empty string, which also clears text left by a recycled row.
                titleViewHolder.textView.text = item.content?.typeId ?: ""
            }

            3 -> {
                val titleViewHolder = holder as ImageViewHolder

                val layoutParams = titleViewHolder.imageView.layoutParams
                val screenWidth = context.resources.displayMetrics.widthPixels
                // With null content the row returns early, so a recycled view keeps its previous
                // height and image.
                val content = item.content ?: return
                // The height scales to the screen width and keeps the image's aspect ratio, e.g. a
                // 600x400 image on a 1080 px screen gets 400 * 1080 / 600 = 720. Multiplying
                // before the integer divide keeps precision. content.w must be non-zero.
                layoutParams.height = content.h * screenWidth / content.w
                titleViewHolder.imageView.setLayoutParams(layoutParams)

                val imageView = titleViewHolder.imageView
                val url = content.typeId

                // Coil's loader shows the placeholder in the view until the image at url arrives.
                val imageLoader = imageView.context.imageLoader
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .apply {
                        placeholder(R.drawable.image_loading)
                    }
                    .build()
                imageLoader.enqueue(request)
            }

            4 -> {
                val titleViewHolder = holder as GoodsViewHolder
                titleViewHolder.title.text = item.content?.title ?: ""
                val imageView = titleViewHolder.image
                // url is null when content is null; the request is still built and enqueued.
                val url = item.content?.image

                val imageLoader = imageView.context.imageLoader
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .apply {
                        placeholder(R.drawable.image_loading)
                    }
                    .build()
                imageLoader.enqueue(request)

                // The listener reads item.content only when tapped; a null content makes the tap
                // do nothing.
                titleViewHolder.itemView.setOnClickListener { item.content?.let { goodsClicked(it.typeId) } }
            }

            5 -> {
                val titleViewHolder = holder as LikersViewHolder
                // Null likers returns before the count or list is touched, leaving a recycled row
                // unchanged.
                val likers = item.likers ?: return
                // Beyond eight likes the extra count shows as a badge, e.g. likeNum 12 gives "+4";
                // likeNum must be non-null here or the !! throws. INVISIBLE keeps the badge's
                // space in the layout.
                if (item.likeNum!! > 8) {
                    titleViewHolder.number.visibility = View.VISIBLE
                    titleViewHolder.number.text = "+" + (item.likeNum!! - 8)
                } else {
                    titleViewHolder.number.visibility = View.INVISIBLE
                }
                // A new horizontal layout manager and a new LikersListAdapter are attached on
                // every bind.
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                titleViewHolder.recyclerView.layoutManager = layoutManager
                titleViewHolder.recyclerView.adapter =
                    LikersListAdapter(likers)
            }


            else -> {
                val titleViewHolder = holder as CommentsViewHolder
                val comments = item.comments ?: return
                // Shows the total as "共N条评论" (N comments in all); a null commentNum is printed as
                // the text null.
                titleViewHolder.number.text = "共" + item.commentNum + "条评论"
                titleViewHolder.recyclerView.layoutManager = LinearLayoutManager(context)
                titleViewHolder.recyclerView.adapter =
                    CommentAdapter(comments, onCommentClickedListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 创建一个新的视图
        context = parent.context
        // Each branch must match the holder type that onBindViewHolder casts to for the same code.
        when (viewType) {
            1 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_article_detail_title, parent, false)
                return TitleViewHolder(view)
            }

            2 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_article_detail_text, parent, false)
                return TextViewHolder(view)
            }

            3 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_article_detail_image, parent, false)
                return ImageViewHolder(view)
            }

            4 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_detail_goods, parent, false)
                return GoodsViewHolder(view)
            }

            5 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_detail_likers, parent, false)
                return LikersViewHolder(view)
            }


            else -> {
                // Any view type other than 1 to 5 gets the comments layout, matching the else
                // branch of onBindViewHolder.
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_detail_comment, parent, false)
                return CommentsViewHolder(view)
            }
        }
    }
}
