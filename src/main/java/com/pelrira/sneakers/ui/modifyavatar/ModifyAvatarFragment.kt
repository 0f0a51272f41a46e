/*
 * Lets the user pick a new avatar image, upload it, and save the new avatar on the profile. The
 * flow has three steps. Tapping the button asks the view model for an upload token. The token's
 * arrival starts a file upload through `ApiClientHolder.service`. When the upload succeeds, the
 * returned key goes back to the view model, whose update result stores the new avatar URL and
 * closes the page. The picked file path is held in `avatarPath` between the picker callback and
 * these steps. The loading view shown at the start is hidden by whichever message, failure or
 * success ends the flow.
 */
package com.pelrira.sneakers.ui.modifyavatar

import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding.ModifyAvatarFragmentBinding
import app.main.ApiClientHolder
import app.main.MainPageFragment
import app.media.AppHelper
import app.media.PicassoImageLoader
import app.media.ToastHelper
import app.model.QiniuToken
import app.model.UserData
import coil.transform.CircleCropTransformation
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import java.io.File
import avatar.ModifyAvatarViewModel
import org.json.JSONObject
import com.qiniu.android.http.ResponseInfo
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.listener.OnResultCallbackListener

class ModifyAvatarFragment : MainPageFragment() {

    /**
     * Assigned in `onCreateView`, and `getBinding` asserts it is non-null, so any view access
     * before inflation throws.
     */
    private var binding: ModifyAvatarFragmentBinding? = null

    /**
     * Holds the local path of the image last picked in the gallery and stays null until the picker
     * returns a result.
     */
    private var avatarPath: String? = null

    private lateinit var viewModel: ModifyAvatarViewModel

    private fun getBinding(): ModifyAvatarFragmentBinding {
        return binding!!
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment, so its LiveData outlives view re-creation but
        // not the fragment.
        viewModel = ViewModelProvider(this).get(ModifyAvatarViewModel::class.java)

        // Observers use `viewLifecycleOwner`, so they stop when the view is destroyed. Any message
        // from the view model ends the loading state.
        viewModel.messageLiveData.observe(
            viewLifecycleOwner
        ) { message: String ->
            onMessage(
                message
            )
        }

        // Each token delivered here starts the upload step.
        viewModel.tokenLiveData.observe(
            viewLifecycleOwner
        ) { token: QiniuToken? ->
            uploadAvatar(
                token
            )
        }

        // The profile update result is the last step of the save flow.
        viewModel.updateLiveData.observe(
            viewLifecycleOwner
        ) { data: UserData? ->
            updateAvatarResult(
                data
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModifyAvatarFragmentBinding.inflate(layoutInflater)

        // `initViews` reads through `getBinding()`, so it must run after `binding` is assigned
        // above.
        initViews()

        return getBinding().root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initViews() {
        // 设置页面标题
        val titleView =
            getBinding().root.findViewById<TextView>(R.id.title_text)
        titleView.text = "修改头像"

        // 设置返回按钮
        val backButton =
            getBinding().root.findViewById<ImageView>(R.id.title_back)
        backButton.setOnClickListener { v: View? -> navigateBack(v) }

        // 获取并设置头像
        val avatarUrl = AppHelper.getAvatarUrl(context!!)
        val imageView = getBinding().image
        val loader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .data(avatarUrl)
            .target(imageView)

        builder.placeholder(R.drawable.image_loading)
        // The placeholder shows until the image loads. Circle-cropping keeps the stored avatar and
        // a newly picked one looking the same.
        builder.transformations(CircleCropTransformation())

        loader.enqueue(builder.build())

        getBinding().image.setOnClickListener { v: View? -> openImagePicker(v) }

        getBinding().button.setOnClickListener { v: View? -> saveAvatar(v) }
    }

    private fun openImagePicker(view: View?) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PicassoImageLoader.instance)
            .selectionMode(1)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isCamera(true)
            .setTitleBarBackgroundColor(R.color.gray)
            .setRecyclerAnimationMode(2)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: List<LocalMedia>?) {
                    if (list != null) {
                        val imgView = getBinding().image
                        // Only the first returned item is used, even if the list holds more.
                        val path = list[0].realPath
                        val file = File(path)
                        val uri = Uri.fromFile(file)

                        val loader = Coil.imageLoader(imgView.context)
                        val builder = ImageRequest.Builder(imgView.context)
                            .data(uri)
                            .target(imgView)

                        builder.transformations(CircleCropTransformation())
                        loader.enqueue(builder.build())

                        // The path is kept after the preview is queued, so `saveAvatar` later
                        // uploads the same file that is shown.
                        avatarPath = list[0].realPath
                    }
                }

                override fun onCancel() {
                }
            })
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun saveAvatar(view: View?) {
        // Without a picked image, the button tap does nothing and no loading view appears.
        if (avatarPath != null) {
            (activity as MainActivity).showLoadingView()
            // This is the first step. The rest continues in `uploadAvatar` once `tokenLiveData`
            // emits.
            viewModel.requestUploadToken(AppHelper.getToken(activity!!))
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun onMessage(message: String) {
        (activity as MainActivity).hideLoadingView()
        ToastHelper.show(message, activity!!)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun updateAvatarResult(data: UserData?) {
        (activity as MainActivity).hideLoadingView()
        ToastHelper.show("修改成功", context!!)
        // Stores the server's URL locally so `AppHelper.getAvatarUrl` returns it the next time
        // this page or others load the avatar.
        AppHelper.saveAvatarUrl(activity!!, data!!.avatarUrl)

        navigateBack(null)
    }

    private fun navigateBack(view: View?) {
        findNavController().navigateUp()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun uploadAvatar(token: QiniuToken?) {
        if (token != null) {
            val uploadToken = token.token
            if (uploadToken != null) {
                // The object key is built from the current time in milliseconds, as
                // "android_<millis>.jpg". Two uploads in the same millisecond would get the same
                // key.
                val key = "android_" + System.currentTimeMillis() + ".jpg"

                //使用Log.d方法查看文件路径、KEY
                android.util.Log.d("QINIU_____data__:", avatarPath.toString())
                android.util.Log.d("QINIU_____KEY__:", key)

                // The callback reports the result. On success, the uploaded key is sent to
                // `updateAvatar`, which later drives `updateAvatarResult`. On failure, the loading
                // view is cleared and a toast is shown.
                ApiClientHolder.service.put(
                    avatarPath, key, uploadToken, { key: String, info: ResponseInfo, response: JSONObject? ->
                        if (info.isOK) {
                            viewModel.updateAvatar(
                                key,
                                AppHelper.getToken(activity!!)
                            )
                        } else {
                            (activity as MainActivity).hideLoadingView()
                            ToastHelper.show("图片上传失败", activity!!)
                        }
                    }, null
                )
            }
        }
    }
}
