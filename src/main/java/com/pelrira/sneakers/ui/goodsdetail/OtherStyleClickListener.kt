/*
 * Receives taps from the style strip and looks up the tapped item view's adapter position in the
 * holder's RecyclerView.
 */
package com.pelrira.sneakers.ui.goodsdetail

import android.view.View
import app.listener.OnItemClickListener

class OtherStyleClickListener(private val holder: GoodsDetailAdapter.OtherStyleHolder) : OnItemClickListener {
    override fun onItemClicked(itemView: View) {
        holder.recyclerView.getChildAdapterPosition(itemView)
    }
}
