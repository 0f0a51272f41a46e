/*
 * Shows a startup ad screen and leaves it by popping itself off the navigation back stack. After
 * the view is built, onActivityCreated wires the StartViewModel observers and requests the ad for
 * the app's channel. A loaded ad is drawn into the image with Coil and starts the view model's
 * countdown. An error, the countdown's timeout, a tap on the skip image or a handled ad tap all
 * end in navigateNext. Tapping the ad first opens a screen chosen by the ad's type, then pops.
 */
package com.pelrira.sneakers.ui.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import coil.imageLoader
import coil.request.ImageRequest
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.chaogou.GoodsListActivity
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import com.pelrira.sneakers.ui.merchant.MerchantActivity
import com.pelrira.sneakers.ui.wuzhandetail.ArticleDetailActivity
import app.main.MainPageFragment
import app.media.AppHelper
import app.model.StartResp
import viewmodel.StartViewModel

class StartFragment : MainPageFragment() {


    lateinit var image : ImageView
    lateinit var jumpImg : ImageView
    private lateinit var viewModel: StartViewModel
    /**
     * Stays null until onAdLoaded runs, so taps on the image before then do nothing.
     */
    var ad : StartResp? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.start_fragment, container, false)

        image = view.findViewById(R.id.image)
        jumpImg = view.findViewById(R.id.jump)

        jumpImg.setOnClickListener {
            // 按了跳过
            onJumpClick(it)
        }

        image.setOnClickListener {
            // 按了广告
            onAdClick(it)
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        viewModel = ViewModelProvider(this).get(StartViewModel::class.java)

        viewModel.errorMessage.observe(viewLifecycleOwner, {
            onErrorMessage(it)
        })

        // Any emission pops the screen, because the Boolean value is never checked.
        viewModel.timeout.observe(viewLifecycleOwner, {
            onTimeout(it)
        })

        viewModel.adResult.observe(viewLifecycleOwner, {
            // 广告信息
            onAdLoaded(it)
        })

        // The channel is null when the fragment has no activity attached.
        viewModel.loadAd(activity?.let { AppHelper.channel(it) })
    }

    // pop掉
    private fun navigateNext() {
        // Finds the nav controller through the image view, so this needs the view to exist.
        Navigation.findNavController(image).popBackStack()
    }

    private fun onErrorMessage(message: String) {
        navigateNext()
    }

    private fun onTimeout(timeout: Boolean) {
        navigateNext()
    }

    private fun onAdLoaded(ar: StartResp) {
        ad = ar
        ar.image?.let {
            val context = image.context
            val imageLoader = context.imageLoader
            val req = ImageRequest.Builder(context)
                    .data(it) //URL
                    .target(image) // imageView
                    .build()
            imageLoader.enqueue(req)
        }
        // The countdown starts only after an ad arrives. If loading fails, the error observer pops
        // the screen instead.
        viewModel.startCountdown()
    }

    private fun onJumpClick(view: View) {
        navigateNext()
    }

    private fun onAdClick(view: View) {
        ad?.let {
            // Types not matched here, 0 or any other value, leave the screen open. Each branch
            // casts the host to MainActivity, which throws if another activity hosts this
            // fragment.
            when (it.type) {
                // 0-无，1-超购池，2-专区，3-商品，4-商家，5-文章
                1 -> {
                    GoodsListActivity.start(activity as MainActivity, GoodsListActivity.TYPE_FILTERED, it.typeId, "")
                    navigateNext()
                }
                2 -> {
                    GoodsListActivity.start(activity as MainActivity, GoodsListActivity.TYPE_DEFAULT, it.typeId, "")
                    navigateNext()
                }
                3 -> {
                    GoodsDetailActivity.start(activity as MainActivity, it.typeId)
                    navigateNext()
                }
                4 -> {
                    MerchantActivity.start(activity as MainActivity, it.typeId)
                    navigateNext()
                }
                5 -> {
                    ArticleDetailActivity.start(activity as MainActivity, it.typeId, 2)
                    navigateNext()
                }
            }

        }
    }
}
