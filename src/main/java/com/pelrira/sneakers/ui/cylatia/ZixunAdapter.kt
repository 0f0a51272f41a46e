/*
 * Binds a list of ZixunResp entries to item_cylatia_zixun rows: a main image and a type icon
 * loaded through Coil, plus title, comment count and time text. Images load asynchronously into
 * the holder's views. A click on any row passes that row's view to the listener, and nothing
 * happens when the listener is null.
 */
package com.pelrira.sneakers.ui.cylatia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.pelrira.sneakers.R
import app.model.ZixunResp
import app.listener.OnItemClickListener

class ZixunAdapter(var respList: List<ZixunResp>, var listener: OnItemClickListener?) :
    RecyclerView.Adapter<ZixunAdapter.ZixunViewHolder>() {

    lateinit var context: Context

    class ZixunViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.item_image)
        var title: TextView = itemView.findViewById(R.id.item_title)
        var comment: TextView = itemView.findViewById(R.id.item_comment)
        var time: TextView = itemView.findViewById(R.id.item_time)
        var iconType: ImageView = itemView.findViewById(R.id.item_icon_type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZixunViewHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cylatia_zixun, parent, false)
        // The listener gets the view rather than a position, so it must work out the item from the
        // view itself.
        itemView.setOnClickListener { listener?.onItemClicked(itemView) }
        return ZixunViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ZixunViewHolder, position: Int) {
        val resp = respList[position]
        // No load is started when image is null; type below follows the same rule.
        if (resp.image != null) {
            val context = holder.image.context
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(holder.image.context)
                    .data(resp.image)
                    .target(holder.image)
                    .placeholder(R.drawable.image_loading)
                    .transformations(RoundedCornersTransformation(18.0f, 18.0f, 18.0f, 18.0f))
                    .build()
            )
        } else {
            // Holders are reused, so clearing stops an earlier row's picture from staying on this
            // row.
            holder.image.setImageDrawable(null)
        }
        if (resp.type != null) {
            val context = holder.iconType.context
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(holder.iconType.context)
                    .data(resp.type)
                    .target(holder.iconType)
                    .build()
            )
        } else {
            holder.iconType.setImageDrawable(null)
        }
        holder.title.text = resp.title
        // Count followed by the label, e.g. a comment_num of 5 shows "5评论".
        holder.comment.text = "${resp.comment_num}评论"
        holder.time.text = resp.time
    }

    override fun getItemCount(): Int {
        return respList.size
    }
}
