/*
 * Shows a list of points orders in a RecyclerView, picking one of two row layouts for each order
 * from the size of its goods list. getItemViewType decides the layout, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts the holder back to that type, so all
 * three must agree on the values 1 and 2. Rows with several goods embed a horizontal RecyclerView
 * driven by the nested UseImageAdapter. Single-goods rows load one image straight into their
 * holder through Coil. The context captured when holders are created is reused while binding.
 */
package com.pelrira.sneakers.ui.myjifen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import app.model.JifenGoodsData
import app.model.JifenData
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import utils.DP
import com.pelrira.sneakers.R

/**
 * items is read directly on every count, type and bind call, so a caller that replaces or mutates
 * it must notify the adapter itself.
 */
class JifenUseAdapter(var items: List<JifenData>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder from the parent. onBindViewHolder reads it for the nested layout
     * manager, which works because RecyclerView creates a holder before binding it.
     */
    private lateinit var context: Context

    // 1: order with several goods, 2: order with a single goods item
    override fun getItemViewType(position: Int): Int {
        // For example, three goods give 1 and the multi-goods layout, while exactly one goods item
        // gives 2. An empty goods list also falls to 2.
        return if (items[position].goods.size > 1) {
            1
        } else {
            2
        }
    }

    /**
     * Holder for type 1 rows. Its nested recycler_view shows one image cell per goods item of the
     * order.
     */
    class DuoViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val timeView = itemView.findViewById<TextView>(R.id.time)
        val orderNumView = itemView.findViewById<TextView>(R.id.order_num)
        val recyclerView = itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        val pointsView = itemView.findViewById<TextView>(R.id.jifen)
        val priceView = itemView.findViewById<TextView>(R.id.price)
    }

    class SingleUseViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val timeView = itemView.findViewById<TextView>(R.id.time)
        val orderNumView = itemView.findViewById<TextView>(R.id.order_num)
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.image)
        val pointsView = itemView.findViewById<TextView>(R.id.jifen)
        val titleView = itemView.findViewById<TextView>(R.id.title)
        val priceView = itemView.findViewById<TextView>(R.id.price)
    }

    /**
     * Fills the horizontal image strip of a multi-goods row, with one cell per JifenGoodsData.
     */
    class UseImageAdapter(var items: List<JifenGoodsData>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<UseImageAdapter.ImageViewHolder>() {
        class ImageViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
            val imageView: AppCompatImageView = itemView.findViewById(R.id.image)
        }

        private lateinit var context: Context
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            context = parent.context
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_jifen_use_duo_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: ImageViewHolder, position: Int
        ) {
            val imageView = holder.imageView
            val imageLoader = Coil.imageLoader(imageView.context)
            val builder = ImageRequest.Builder(imageView.context)
                .data(items[position].image)
                .target(imageView)
            builder.placeholder(R.drawable.image_loading)
            // The corner radius is 10 converted by DP using the context stored in
            // onCreateViewHolder. The placeholder shows until Coil finishes the request that
            // targets this cell's image view.
            builder.transformations(RoundedCornersTransformation(context.DP(10f)))
            imageLoader.enqueue(builder.build())
        }

        override fun getItemCount(): Int = items.size
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int
    ) {
        val item = items[position]
        if (getItemViewType(position) == 1) {
            holder as DuoViewHolder
            holder.timeView.text = item.addTime
            holder.orderNumView.text = "订单编号:${item.orderNo}"
            holder.pointsView.text = "使用${item.num}积分"
            holder.priceView.text = "订单总金额：￥${item.price}"
            // A new horizontal layout manager and a new UseImageAdapter are set on each bind, so a
            // recycled holder does not keep the previous order's goods strip.
            holder.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context).apply {
                orientation = androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
            }
            holder.recyclerView.adapter = UseImageAdapter(item.goods)
        } else {
            holder as SingleUseViewHolder
            holder.timeView.text = item.addTime
            holder.orderNumView.text = "订单编号:${item.orderNo}"
            holder.pointsView.text = "使用${item.num}积分"
            holder.priceView.text = "订单总金额：￥${item.price}"
            val imageView = holder.imageView
            val imageLoader = Coil.imageLoader(imageView.context)
            // Only the first goods item is shown here, image and title, because type 2 rows are
            // chosen when goods holds at most one item.
            imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(item.goods[0].image)
                    .target(imageView)
                    .build()
            )
            holder.titleView.text = item.goods[0].title
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        context = parent.context
        // viewType comes from getItemViewType, and any value other than 1 gets the single-goods
        // layout and holder.
        if (viewType == 1) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_jifen_use_duo, parent, false)
            return DuoViewHolder(view)
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_jifen_use_single, parent, false)
        return SingleUseViewHolder(view)
    }

}
