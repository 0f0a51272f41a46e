/*
 * Binds CylatiaResp items to cards in a two-column staggered grid, scaling each image to its
 * aspect ratio and loading the images and round avatars with Coil. Clicks pass the item view to
 * the listener, which works out the adapter position itself.
 */
package com.pelrira.sneakers.ui.cylatia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.transform.CircleCropTransformation
import coil.load
import com.pelrira.sneakers.R
import app.listener.OnItemClickListener
import app.model.CylatiaResp
import app.media.DensityUtils

/**
 * Holds the caller's list by reference; the caller changes it and sends the notify calls.
 */
class WuzhanAdapter(
    var cylatiaRespList: List<CylatiaResp>,
    var listener: OnItemClickListener?
) :  RecyclerView.Adapter<WuzhanAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and used in onBindViewHolder for display metrics
     * and dp conversion.
     */
    lateinit var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView
        var avatar: ImageView
        var title: TextView
        var nickname: TextView
        var favorNum: TextView

        init {
            image = itemView.findViewById(R.id.item_image)
            avatar = itemView.findViewById(R.id.item_avatar)
            title = itemView.findViewById(R.id.item_title)
            nickname = itemView.findViewById(R.id.item_nickname)
            favorNum = itemView.findViewById(R.id.item_favor_num)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_cylatia_wuzhan,
            parent,
            false
        )
        // The view is passed instead of a position, so the listener gets the holder's current
        // position when the click happens.
        view.setOnClickListener {
            listener?.onItemClicked(view)
        }

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = cylatiaRespList[position]

        item.image?.let { image ->
            // 两列瀑布流，按图片宽高比计算高度
            val layoutParams = holder.image.getLayoutParams()
            // Integer math from left to right. For a 1080px screen where 20dp is 60px, (1080 - 60)
            // / 2 = 510, and an 800x1200 image gets 510 * 1200 / 800 = 765px. A w of 0 throws
            // ArithmeticException.
            layoutParams.height = (context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(context, 20F)) / 2 * image.h / image.w
            holder.image.setLayoutParams(layoutParams)
            holder.image.load(image.image)
        } ?: run {
            val layoutParams = holder.image.getLayoutParams()
            // Items without an image get a fixed 160dp height. Loading null clears whatever a
            // recycled holder showed before.
            layoutParams.height = DensityUtils.dpToPx(context, 160F)
            holder.image.setLayoutParams(layoutParams)
            holder.image.load(null as String?)
        }

        holder.title.text = item.title

        holder.nickname.text = item.nickname

        item.avatarurl?.let { avatar ->
            holder.avatar.load(avatar) {
                placeholder(R.drawable.image_loading)
                transformations(CircleCropTransformation())
            }
        } ?: holder.avatar.load(null as String?)

        // like_num is shown as text through toString.
        holder.favorNum.text = item.like_num.toString()
    }

    override fun getItemCount() = cylatiaRespList.size
}
