/*
 * Shows a user's posted reviews of purchased goods as list rows, each with the product image,
 * title, price, size, post time, text, star rating and an optional horizontal strip of attached
 * images. Every tap goes to the one listener lambda from the constructor, tagged as a whole-row
 * click or an attached-image click. The row and image positions are passed along, and the caller
 * resolves them against the same list.
 */
package com.pelrira.sneakers.ui.me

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
import coil.transform.RoundedCornersTransformation
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.comments.GoodsCommentAdapter
import app.model.MyShowOrderData

/**
 * The listener gets the row position, ACTION_CLICK or ACTION_COMMENT, and the tapped image's
 * index, which is always 0 for whole-row clicks.
 */
class ShowOrderAdapter(var list: List<MyShowOrderData>, var listener: (position: Int, actionType: Int, imagePosition: Int) -> Unit) :
    RecyclerView.Adapter<ShowOrderAdapter.ViewHolder>() {

    companion object {
        const val ACTION_CLICK = 1
        const val ACTION_COMMENT = 2
    }

    /**
     * This is captured in onCreateViewHolder, so it is set before any onBindViewHolder call uses
     * it to build layout managers.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_show_order, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.goodsImage.load(data.goods_image) {
            placeholder(R.drawable.image_loading)
            transformations(RoundedCornersTransformation(16f))
        }
        holder.title.text = data.goods_title
        // Size is shown with the 码 suffix, so a size of 42 reads "42码".
        holder.goodsPrice.text = "￥${data.price}"
        holder.goodsPriceTitle.text = "${data.size}码"
        holder.showTime.text = data.add_time
        holder.showContent.text = data.content
        holder.ratingBar.rating = data.star
        // Recycled rows may still hold a previous item's images, so the nested list is cleared,
        // and INVISIBLE keeps its space in the layout.
        if (data.image.isNullOrEmpty()) {
            holder.recyclerView.removeAllViews()
            holder.recyclerView.visibility = View.INVISIBLE
        } else {
            holder.recyclerView.visibility = View.VISIBLE
            // A new layout manager and image adapter are made on every bind because a recycled
            // holder may have shown a different review's images.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.recyclerView.layoutManager = layoutManager
            // A tap on one of the attached images reports that image's index
            holder.recyclerView.adapter = GoodsCommentAdapter.GoodsImageAdapter(data.image) { imagePosition ->
                listener(position, ACTION_COMMENT, imagePosition)
            }
        }
        // Both listeners capture the position that was passed in at bind time.
        holder.itemView.setOnClickListener {
            listener(position, ACTION_CLICK, 0)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val goodsImage: ImageView = view.findViewById(R.id.goods_image)
        val title: TextView = view.findViewById(R.id.title)
        val goodsPrice: TextView = view.findViewById(R.id.goods_price)
        val goodsPriceTitle: TextView = view.findViewById(R.id.goods_price_title)
        val showTime: TextView = view.findViewById(R.id.show_time)
        val showContent: TextView = view.findViewById(R.id.show_content)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        val ratingBar: RatingBar = view.findViewById(R.id.ratingbar)
    }
}
