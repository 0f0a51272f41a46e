/*
 * Image engine for PictureSelector that loads every picture with Coil's ImageView.load extension.
 * Each of the four overrides passes only the url and the target ImageView, so plain, folder and
 * grid loads all take the same path.
 */
package app.media

import android.content.Context
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image engine, loading through Coil.
 */
class PicassoImageLoader private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        imageView.load(url)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    companion object {
        /**
         * The constructor is private, so this shared instance is the only way to obtain the
         * engine.
         */
        val instance = PicassoImageLoader()
    }
}
