/*
 * Shows picked images in a grid of three per row, with an add tile marked by the entry ADD. Each
 * bind sizes the image height from the screen width. It then shows either the add drawable, or the
 * local file with rounded corners and a visible delete icon. Row clicks go to the supplied
 * listener along with the row view.
 */
package com.pelrira.sneakers.ui.addmoment

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.pelrira.sneakers.R
import java.io.File
import app.listener.OnItemClickListener
import app.media.DensityUtils

class ImagePickerAdapter(
    var list: MutableList<String>,
    var listOnItemClickedListener: OnItemClickListener
) : RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder>() {
    lateinit var context: Context

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val deleteView: ImageView = itemView.findViewById(R.id.delete)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val path = list[position]

        // Screen width minus 62dp, split three ways: on a 1080px screen where 62dp is 186px, this
        // gives 298px. Only the height is set here.
        val itemHeight = ((context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(context, 62f)) / 3).toInt()
        val params = holder.imageView.layoutParams
        params.height = itemHeight
        holder.imageView.layoutParams = params
        if (path == "ADD") {
            // Visibility is set in both branches because recycled holders keep the state of the
            // last entry they showed.
            holder.deleteView.visibility = View.GONE
            holder.imageView.load(R.drawable.image_publish_add_image_item) {}
        } else {
            holder.deleteView.visibility = View.VISIBLE
            holder.imageView.load(Uri.fromFile(File(path))) { placeholder(R.drawable.image_loading)
                transformations(RoundedCornersTransformation(DensityUtils.dpToPx(context, 4f).toFloat()))
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        context = parent.context
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_publish_add_image, parent, false)
        val holder = ImageViewHolder(itemView)
        itemView.setOnClickListener {
            listOnItemClickedListener.onItemClicked(itemView)
        }
        return holder
    }
}
