/*
 * Binds MallCategoryData entries into cells inflated from item_all_brand, each with a Coil-loaded
 * image and a title. A tap passes the cell's position to the listener lambda. The context captured
 * when a holder is created is reused during binding to size every image as a square from the
 * screen width.
 */
package com.pelrira.sneakers.ui.chaogou

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import app.media.DensityUtils
import app.model.MallCategoryData
import com.pelrira.sneakers.R

class GoodsAdapter(
    var list: List<MallCategoryData>,
    var listener: (Int) -> Unit
) : RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>() {

    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so this is ready
     * when onBindViewHolder reads it.
     */
    private lateinit var context: Context

    class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val goods = list[position]

        // Square cells sized from the screen width: four per row with five 24dp gaps
        val params = holder.image.getLayoutParams()
        val width = context.resources.displayMetrics.widthPixels
        // Example: on a 1080px-wide screen where 24dp is 72px, (1080 - 72*5) / 4 = 180, so each
        // image becomes 180 by 180 pixels.
        params.height = (width - DensityUtils.dpToPx(context, 24f) * 5) / 4
        params.width = params.height
        holder.image.layoutParams = params

        holder.image.load(goods.image) {
            placeholder(R.drawable.image_loading)
        }

        holder.title.text = goods.title
        // The position is captured when the cell is bound, so the listener receives the index from
        // the last bind.
        holder.itemView.setOnClickListener {
            listener?.let {
                it(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_all_brand, parent, false)
        return GoodsViewHolder(view)
    }
}
