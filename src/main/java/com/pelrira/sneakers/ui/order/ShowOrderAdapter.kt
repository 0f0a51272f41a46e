/*
 * Shows each item of an order as a row with image, title, price, size and a review button, and
 * passes button taps back to the caller by adapter position. The caller owns both the list and the
 * click callback, so the caller decides what a tap does.
 */
package com.pelrira.sneakers.ui.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.OrderGoodsData
import coil.load
import coil.transform.RoundedCornersTransformation
import com.pelrira.sneakers.R

class ShowOrderAdapter(var list: List<OrderGoodsData>, var listener: (position: Int) -> Unit) :
    RecyclerView.Adapter<ShowOrderAdapter.ViewHolder>() {

    private lateinit var context: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Coil shows the loading drawable until the image arrives, then rounds its corners with a
        // 16-pixel radius.
        holder.image.load(item.image) {
            placeholder(R.drawable.image_loading)
            transformations(RoundedCornersTransformation(16f))
        }
        holder.title.text = item.title
        holder.price.text = "￥${item.price}"
        holder.size.text = "${item.priceTitle}码"
        // Any isComment value other than 1 counts as not yet reviewed and gets the green prompt,
        // and only 1 shows the gray reviewed state. The click listener below is set in both cases.
        if (item.isComment != 1) {
            holder.button.setBackgroundResource(R.drawable.bg_button_green_5)
            holder.button.text = "评价晒单"
        } else {
            holder.button.setBackgroundResource(R.drawable.bg_button_gray_5)
            holder.button.text = "已评价"
        }
        holder.button.setOnClickListener {
            // Passes the position this row was bound at.
            listener.invoke(position)
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_goods_show_order,
                parent,
                false
            )
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
        val price: TextView = itemView.findViewById(R.id.price)
        val size: TextView = itemView.findViewById(R.id.size)
        val button: Button = itemView.findViewById(R.id.button)
    }
}
