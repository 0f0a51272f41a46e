/*
 * Shows a list of goods in a RecyclerView, each as an image and a title. Rows are inflated from
 * item_publish_add_goods and filled from the MallGoodsData at their position. Every row click is
 * passed on to the supplied listener.
 */
package com.pelrira.sneakers.ui.addmoment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.pelrira.sneakers.R
import app.listener.OnItemClickListener
import app.model.MallGoodsData

class GoodsAdapter(
    var list: MutableList<MallGoodsData>,
    var listOnItemClickedListener: OnItemClickListener
) : RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>() {
    private lateinit var context: Context
    class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val goods = list[position]
        // A null image still goes through the loader, which cancels any earlier request and
        // leaves the view empty. The placeholder shows only while a load is in progress.
        holder.image.load(goods.image) { placeholder(R.drawable.image_loading) }
        holder.title.text = goods.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        // The context comes from the parent here, so it is only set after the first row has been
        // created.
        context = parent.context
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_publish_add_goods, parent, false)
        val holder = GoodsViewHolder(itemView)
        // The listener gets the row view, not a position or an item, so it must work out for
        // itself which goods entry was tapped.
        itemView.setOnClickListener {
            listOnItemClickedListener.onItemClicked(itemView)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
