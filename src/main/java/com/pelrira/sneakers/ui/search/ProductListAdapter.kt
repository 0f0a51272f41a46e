/*
 * Binds goods entries to cells of a two-column product grid, loading each image with Coil and
 * filling in title, price and sales count. The list is held by reference, so the owner changes it
 * in place and then calls notifyDataSetChanged. Clicks are forwarded with the item view, which
 * leaves the owner to work out the position.
 */
package com.pelrira.sneakers.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickListener
import app.media.DensityUtils
import app.model.MallGoodsData
import coil.load
import coil.transform.RoundedCornersTransformation
import com.pelrira.sneakers.R

class ProductListAdapter(var goodsList: List<MallGoodsData>, var listOnItemClickedListener: OnItemClickListener) : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView runs before the first bind, so
     * onBindViewHolder can read it.
     */
    lateinit var context: Context

    private fun onItemClick(v: View, unused: View) {
        listOnItemClickedListener.onItemClicked(v)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = goodsList[position]
        val layoutParams = holder.image.layoutParams
        // Two columns: square cells sized from the screen width minus the margins
        layoutParams.height = (context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(context, 24f)) / 2
        holder.image.layoutParams = layoutParams
        val radius = DensityUtils.dpToPx(context, 5f).toFloat()
        // When the goods have no image, an empty request clears the view.
        product.image?.apply {
            holder.image.load(this) {
                transformations(RoundedCornersTransformation(radius, radius,radius,radius))
                crossfade(true)
                placeholder(R.drawable.image_loading)
            }
        } ?: holder.image.load(null as String?)
        holder.title.text = product.title
        // The price is shown as stored, prefixed by the currency sign, with no formatting of
        // decimals.
        holder.price.text = "￥${product.price}"
        val payCount = product.salesNum
        holder.payCount.text = "${payCount}人付款"
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mall_product_list, parent, false)
        // The listener is attached once per created view rather than on each bind, so it carries
        // no position. The owner resolves the position from the view when the click happens.
        view.setOnClickListener {
            onItemClick(view,it)
        }

        return ProductViewHolder(view)
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.image)
        var title: TextView = itemView.findViewById(R.id.title)
        var price: TextView = itemView.findViewById(R.id.price)
        var payCount: TextView = itemView.findViewById(R.id.pay_count)
    }

}
