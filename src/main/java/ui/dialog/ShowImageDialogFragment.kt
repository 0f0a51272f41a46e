/*
 * Shows a full-screen dialog that pages through the given image strings with ViewPager2, opening
 * at startPosition. onViewCreated passes the list to ImagePagerAdapter, which loads each page with
 * the context's Coil image loader. A tap on any page calls back to dismiss the fragment. The
 * images and start position live only in constructor arguments.
 */
package ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.imageLoader
import coil.request.ImageRequest
import com.pelrira.sneakers.R

class ShowImageDialogFragment(
    var images: List<String> = emptyList(),
    val startPosition: Int = 0,
) : DialogFragment() {

    /** A dialog that the system recreates has lost its images, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_show_image, container, false)
    }

    override fun onStart() {
        // The window attributes are edited and written back before super.onStart shows the dialog,
        // so the window fills the screen in both directions.
        val attributes = dialog?.window?.attributes
        attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog?.window?.attributes = attributes
        // A ColorDrawable with value 0x00 is fully transparent, replacing the dialog's default
        // window background.
        dialog?.window?.decorView?.background = ColorDrawable(0x00)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = ImagePagerAdapter(images) { dismiss() }
        // ViewPager2 clamps the index to the adapter's range, so startPosition 5 with three images
        // opens the third; with an empty list nothing is selected.
        pager.setCurrentItem(startPosition)
        super.onViewCreated(view, savedInstanceState)
    }


    class ImagePagerAdapter(
        var images: List<String>,
        var dismissListener: () -> Unit,
    ) : RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

        /**
         * Taken from the parent in onCreateViewHolder and used there only to obtain a
         * LayoutInflater.
         */
        private lateinit var context: Context

        class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.image)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val imageView: ImageView = holder.imageView
            val image = images[position]
            // Each bind enqueues a new request aimed at the holder's ImageView, and the
            // placeholder drawable shows until the image arrives.
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(image)
                    .target(imageView)
                    .apply {
                        placeholder(R.drawable.image_loading)
                    }
                    .build()
            )
            // Tapping any page closes the whole dialog through the callback given in
            // onViewCreated.
            holder.itemView.setOnClickListener { dismissListener() }
        }

        override fun getItemCount() = images.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ImageViewHolder {
            context = parent.context
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_show_image, parent, false)
            return ImageViewHolder(view)
        }

    }
}
