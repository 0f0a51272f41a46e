package com.pelrira.sneakers.ui.me

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.InviteBinding
import app.finance.InvitationViewModel
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ImageUtils
import com.google.android.material.snackbar.Snackbar
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelrira.sneakers.R
import coil.ImageLoader
import kotlinx.coroutines.launch
import ui.dialog.ShareDialogFragment
import coil.request.ImageRequest

/**
 * Shows the invitation rules and shares the invitation image to WeChat.
 */
class InviteActivity : LoginCheckActivity() {
    private lateinit var binding: InviteBinding
    private lateinit var viewModel: InvitationViewModel
    private var shareUrl: String? = null

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "邀请朋友"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            finish()
        }
        binding.button.setOnClickListener {
            // The image URL is cached after the first fetch, so later taps open the dialog without
            // a request.
            if (shareUrl != null) {
                showShareDialog()
            } else {
                showLoading()
                viewModel.invitation(AppHelper.getToken(this)).observe(this) {
                    hideLoading()
                    // If image is null, showShareDialog returns and the next tap fetches again.
                    shareUrl = it.image
                    showShareDialog()
                }
            }
        }
        binding.myInvite.setOnClickListener {
            val intent = Intent(this, MyInviteHistoryActivity::class.java)
            startActivity(intent)
        }
        binding.tipContent.text =
            "1.好友注册时，输入邀请码好友即可获得2张300减50的全场优惠券\n\n" +
                    "2.邀请成功后，自己可获得1张500减100全场优惠券1张300减50全场优惠劵\n\n" +
                    "3.邀请成功后，好友进行购物，还可额外再获得现金返利（如，邀请的好友付款500元，收到确认收货，您就可以得到500*6%=30元现金奖励。邀请的好友越多，购买越多，您就赚越多的现金）"
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        )[InvitationViewModel::class.java]
        // A failed fetch leaves shareUrl null, so the button retries on the next tap.
        viewModel.getMessages().observe(this) {
            hideLoading()
            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun sendWXShare(scene: Int, url: String) {
        val activity = this@InviteActivity
        lifecycleScope.launch {
            // The pixels are read to scale and encode the image, which needs a software bitmap.
            val req = ImageRequest.Builder(activity)
                .data(url)
                .allowHardware(false) // Disable hardware bitmaps.
                .build()
            val result = ImageLoader(activity).execute(req).drawable
            val bitmap = ImageUtils.toBitmap(result)
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            // Always 150x150, so a non-square image is stretched.
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            msg.thumbData = ImageUtils.toPngBytes(thumbBmp, true)
            // Recycled only after both the image object and the thumbnail were built from it.
            bitmap.recycle()
            val api = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID_PLACEHOLDER", false)
            val req2 = SendMessageToWX.Req()
            // The "img" prefix plus the current millis gives each send a distinct transaction, for
            // example "img" followed by the time in milliseconds.
            req2.transaction = makeShareTag("img")
            req2.message = msg
            req2.scene = scene
            api.sendReq(req2)
        }
    }

    /**
     * A null prefix yields only the millisecond timestamp.
     */
    private fun makeShareTag(invite: String?): String {
        return if (invite == null) {
            System.currentTimeMillis().toString()
        } else {
            invite + System.currentTimeMillis()
        }
    }

    private fun showShareDialog() {
        // Copying to a local gives the dialog callback a non-null URL.
        val url =
            shareUrl ?: return
        val shareDlg = ShareDialogFragment() {
            // 0 is chat, 1 is timeline, 2 is favorites; other indices do nothing.
            when (it) {
                0 -> {
                    sendWXShare(SendMessageToWX.Req.WXSceneSession, url)
                }

                1 -> {
                    sendWXShare(SendMessageToWX.Req.WXSceneTimeline, url)
                }

                2 -> {
                    sendWXShare(SendMessageToWX.Req.WXSceneFavorite, url)
                }
            }
        }
        shareDlg.show(supportFragmentManager, "Share")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewModel()
    }


}
