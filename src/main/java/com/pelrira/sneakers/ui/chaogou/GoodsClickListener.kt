package com.pelrira.sneakers.ui.chaogou

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickListener
import app.model.MallGoodsData

/**
 * Maps a clicked product row back to its entry in goodsList.
 */
class GoodsClickListener(
    private val recyclerView: RecyclerView,
    private val mallAdapter: MallAdapter,
    private val goodsList: ArrayList<MallGoodsData>
) : OnItemClickListener {
    override fun onItemClicked(itemView: View) {
        // The position of itemView indexes goodsList, which must be the list ProductAdapter shows.
        val position = recyclerView.getChildAdapterPosition(itemView)
        val item = goodsList[position]
        mallAdapter.clickListener.onGoodsClicked(item)
    }

}
