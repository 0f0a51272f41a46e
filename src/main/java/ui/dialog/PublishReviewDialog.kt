/*
 * Shows a review form for one item: its picture, a text box, a star bar with a word tip, and a
 * grid of picked images. The grid's add cell opens the gallery picker, whose results go into
 * images and redraw the grid. Publish requires some text, hands the content, rating and paths to
 * callback, then closes.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogShowOrderBinding
import app.binding.ShowOrderImageBinding
import app.media.PicassoImageLoader
import app.media.ToastHelper
import coil.load
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelrira.sneakers.R

/**
 * Review of one ordered item: text, 1..5 stars and up to 3 local images; publish hands them to callback.
 */
class PublishReviewDialog(
    private val imageUrl: String? = null,
    private val callback: (content: String, rating: Float, imagePaths: List<String>) -> Unit = { _, _, _ -> }
) : DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // Set in onCreateView, which also installs the adapter, and the adapter is the only route into
    // pickImages.
    private lateinit var binding: DialogShowOrderBinding
    // Picked image paths, at most 3, because the picker is limited to the free slots and the add
    // cell disappears at 3.
    private val images = ArrayList<String>()
    private val tips = arrayOf("非常差", "差", "一般", "好", "非常好")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogShowOrderBinding.inflate(inflater, container, false)
        binding.image.load(imageUrl) { placeholder(R.drawable.image_loading) }
        // Starts at 5 stars, so the tip starts at the last entry to match.
        binding.ratingBar.rating = 5f
        binding.starTip.text = tips[4]
        // Half stars round down, so 3.5 gives index 2. A rating of 0 would give -1, which is
        // clamped to 0.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            binding.starTip.text = tips[(rating.toInt() - 1).coerceIn(0, 4)]
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = ImageAdapter()
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonPublish.setOnClickListener {
            val content = binding.edit.text.toString().trim()
            if (content.isEmpty()) {
                ToastHelper.show("请输入评价内容", requireContext())
                return@setOnClickListener
            }
            // Passes a copy, so later changes to images don't reach what the caller keeps. The
            // callback runs before dismiss.
            callback(content, binding.ratingBar.rating, ArrayList(images))
            dismiss()
        }
        return binding.root
    }

    private fun pickImages() {
        // Allows only the free slots, so with 1 image picked, up to 2 more can be chosen.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PicassoImageLoader.instance)
            .selectionMode(2)
            .maxSelectNum(3 - images.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    // Prefers androidQToPath and falls back to path. A null result adds nothing.
                    result?.forEach { images.add(it.androidQToPath ?: it.path) }
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    /** The picked images, then an add cell while fewer than 3 are picked. */
    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                ShowOrderImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        /**
         * Adds one extra cell for adding while under 3 images: 0 images give 1 cell, 2 give 3, and
         * 3 give 3 with no add cell.
         */
        override fun getItemCount() = if (images.size < 3) images.size + 1 else images.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ShowOrderImageBinding.bind(holder.itemView)
            // The cell right after the last image is the add cell.
            if (position == images.size) {
                item.del.visibility = View.GONE
                item.image.setImageResource(R.drawable.ic_add_moment)
                item.image.setOnClickListener { pickImages() }
            } else {
                item.del.visibility = View.VISIBLE
                item.image.load(images[position])
                // Clears the add cell's click, since a recycled view may still carry it.
                item.image.setOnClickListener(null)
                item.del.setOnClickListener {
                    // Reads the holder's position at click time, since earlier deletions shift the
                    // cells.
                    images.removeAt(holder.bindingAdapterPosition)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
