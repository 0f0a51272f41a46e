package com.pelrira.sneakers.ui.cylatia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import b5.f_2
import com.pelrira.sneakers.R
import k4.a_2
import app.model.ZixunResp
import x4.j_2
import xc.OnItemClickListener

class ZixunAdapter(var respList: List<ZixunResp>, var listener: OnItemClickListener?) :
    RecyclerView.Adapter<ZixunAdapter.ZixunViewHolder>() {

    /**
     * Assigned only in onCreateViewHolder, so reading it before the first holder exists throws.
     */
    lateinit var context: Context

    class ZixunViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById<View?>(R.id.item_image) as ImageView
        var title: TextView = itemView.findViewById<View?>(R.id.item_title) as TextView
        var comment: TextView = itemView.findViewById<View?>(R.id.item_comment) as TextView
        var time: TextView = itemView.findViewById<View?>(R.id.item_time) as TextView
        var iconType: ImageView = itemView.findViewById<View?>(R.id.item_icon_type) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZixunViewHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cylatia_zixun, parent, false)
        // Set once per inflated view; the listener gets the item view rather than a position, and
        // a null listener makes the click a no-op.
        itemView.setOnClickListener { listener?.onItemClicked(itemView) }
        return ZixunViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ZixunViewHolder, position: Int) {
        val resp = respList[position]
        // No load is started when image2 is null; type2 below follows the same rule.
        if (resp.image2 != null) {
            val context = holder.image.context
            a_2.d(context).b(
                j_2.a_2(holder.image.context)
                    .j(resp.image2)
                    .c0(holder.image)
                    .F(R.drawable.image_loading)
                    .g0(f_2(18.0f, 18.0f, 18.0f, 18.0f))
                    .f()
            )
        }
        if (resp.type2 != null) {
            val context = holder.iconType.context
            a_2.d(context).b(
                j_2.a_2(holder.iconType.context)
                    .j(resp.type2)
                    .c0(holder.iconType)
                    .f()
            )
        }
        holder.title.text = resp.title2
        // Count followed by the label, e.g. a commentNum2 of 5 shows "5评论".
        holder.comment.text = "${resp.commentNum2}评论"
        holder.time.text = resp.time2
    }

    override fun getItemCount(): Int {
        return respList.size
    }
}
