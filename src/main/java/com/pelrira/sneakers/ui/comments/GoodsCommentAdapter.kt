/*
 * Shows product reviews, each with an avatar, nickname, add_time, content, star rating and a
 * horizontal strip of attached images drawn by GoodsImageAdapter. An image tap travels up from the
 * inner adapter as a bare index. The outer adapter adds that review's full image list before
 * calling its lambda, so the receiver gets both the list and the tapped index. As in the comment
 * adapter, the context is set in onCreateViewHolder and used during binding.
 */
package com.pelrira.sneakers.ui.comments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.pelrira.sneakers.R
import app.model.CommentData
import app.media.DensityUtils

class GoodsCommentAdapter(list: MutableList<CommentData>, listener: (List<String>, Int) -> Unit) : RecyclerView.Adapter<GoodsCommentAdapter.GoodsCommentHolder>() {
    private lateinit var context: Context
    var goods = list
    /**
     * Called with one review's image URLs and the index of the tapped image within them.
     */
    var listener: (List<String>, Int) -> Unit = listener
    override fun onBindViewHolder(holder: GoodsCommentHolder, position: Int) {
        goods[position].let { data ->
            holder.avatar.load(data.avatarUrl) {
                placeholder(R.drawable.image_loading)
                transformations(CircleCropTransformation())
            }
            holder.nickname.text = data.nickname
            holder.time.text = data.add_time
            holder.content.text = data.content
            holder.ratingBar.rating = data.star
            // A new horizontal layout manager and image adapter on every bind replace whatever a
            // recycled holder showed before.
            holder.replyList.run {
                val layoutManager = LinearLayoutManager(this@GoodsCommentAdapter.context).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }
                this.layoutManager = layoutManager
                adapter = GoodsImageAdapter(data.images) {
                    // Wraps the inner index callback: tapping the third image of a review calls
                    // listener(data.images, 2).
                    listener(data.images,it)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsCommentHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_comment_goods,parent,false)
        return GoodsCommentHolder(view)
    }

    class GoodsCommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.avatar)
        val nickname: TextView = itemView.findViewById(R.id.nickname)
        val time: TextView = itemView.findViewById(R.id.time)
        val content: TextView = itemView.findViewById(R.id.content)
        val replyList: RecyclerView = itemView.findViewById(R.id.recycler_view)
        val ratingBar: RatingBar = itemView.findViewById(R.id.ratingbar)
    }

    /**
     * Inner adapter for one review's images; it reports only positions and leaves the list lookup
     * to the outer lambda.
     */
    class GoodsImageAdapter(imageList: List<String>, var onImageClicked: (Int) -> Unit) : RecyclerView.Adapter<GoodsImageAdapter.GoodsImageHolder>() {
        private lateinit var context: Context
        var imageUrls = imageList
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsImageHolder {
            context = parent.context
            // The cast requires the layout's root to be an ImageView; any other root throws
            // ClassCastException here.
            val view = LayoutInflater.from(context).inflate(R.layout.item_comment_goods_image,parent,false) as ImageView
            return GoodsImageHolder(view)
        }

        override fun onBindViewHolder(holder: GoodsImageHolder, position: Int) {
            // The corner radius is 5 dp converted to pixels, computed on every bind from the
            // context kept by onCreateViewHolder.
            val setting = DensityUtils.dpToPx(context,5f).toFloat()

            (holder.itemView as ImageView).load(imageUrls[position]) {
                placeholder(R.drawable.image_loading)
                transformations(RoundedCornersTransformation(setting))
            }
            // The listener is replaced on every bind so that a recycled view reports the position
            // it is bound to now.
            holder.itemView.setOnClickListener { onImageClicked.invoke(position) }
        }

        override fun getItemCount(): Int {
            return imageUrls.size
        }

        class GoodsImageHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView)
    }
}
