/*
 * Lets the user edit their nickname and save it through the view model. A `TextWatcher` on the
 * input keeps the save button enabled only while the trimmed text is non-empty. A tap sends the
 * text with the stored token and shows a loading view. Either a message or an update result then
 * hides the loading view. A successful result also saves the nickname locally and navigates back.
 */
package com.pelrira.sneakers.ui.modifynickname

import androidx.navigation.fragment.findNavController
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding.ModifyNicknameFragmentBinding
import app.main.MainPageFragment
import app.media.AppHelper
import app.media.ToastHelper
import app.model.UserData
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import nickname.ModifyNicknameViewModel

class ModifyNicknameFragment : MainPageFragment(), TextWatcher {

    private var binding: ModifyNicknameFragmentBinding? = null

    private lateinit var viewModel: ModifyNicknameViewModel

    private fun getBinding(): ModifyNicknameFragmentBinding {
        return binding!!
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 获取ViewModel
        viewModel = ViewModelProvider(this).get(ModifyNicknameViewModel::class.java)

        // 观察消息结果
        viewModel.messageLiveData.observe(viewLifecycleOwner) { message: String ->
            onNicknameMessage(
                message
            )
        }
        // 观察更新结果
        viewModel.updateLiveData.observe(viewLifecycleOwner) { data: UserData ->
            onNicknameUpdated(
                data
            )
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModifyNicknameFragmentBinding.inflate(layoutInflater)
        // The fragment itself is the watcher, so every edit re-runs `afterTextChanged` and updates
        // the button state.
        getBinding().edit.addTextChangedListener(this)

        // 设置页面标题
        val titleView =
            getBinding().root.findViewById<TextView>(R.id.title_text)
        titleView.text = "修改昵称"

        // 设置返回按钮
        val backButton =
            getBinding().root.findViewById<ImageView>(R.id.title_back)
        backButton.setOnClickListener { v: View? ->
            navigateBack(v)
        }

        // 设置保存按钮点击事件
        getBinding().button.setOnClickListener { v: View? ->
            saveNickname(v)
        }
        // Called after `setOnClickListener` because setting a click listener makes the view
        // clickable again. This call resets the initial state, so an empty field starts with a
        // disabled button.
        afterTextChanged(null)

        return getBinding().root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun saveNickname(view: View?) {
        val token = AppHelper.getToken(activity!!)
        // The raw text is sent, including surrounding spaces. Trimming only decides whether the
        // button is enabled.
        val nickname = getBinding().edit.getText().toString()

        // With no stored token, no request is made and no loading view appears.
        if (token != null) {
            (activity as MainActivity).showLoadingView()
            // 调用更新方法
            viewModel.updateNickname(nickname, token)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Ignores `s` and reads the field directly, which is why the null call from `onCreateView`
     * works. For example, "  " trims to empty and disables the button.
     */
    override fun afterTextChanged(s: Editable?) {
        val nickname = getBinding().edit.getText().toString()
        val inputNickname = nickname.trim()

        if (inputNickname.isNotEmpty()) {
            getBinding().button.isClickable = true
            getBinding().button.setBackgroundResource(R.drawable.bg_button_login_on)
        } else {
            getBinding().button.isClickable = false
            getBinding().button.setBackgroundResource(R.drawable.bg_button_login_off)
        }
    }

    private fun navigateBack(view: View?) {
        findNavController().navigateUp()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun onNicknameMessage(message: String) {
        (activity as MainActivity).hideLoadingView()
        ToastHelper.show(message, context!!)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun onNicknameUpdated(data: UserData?) {
        (activity as MainActivity).hideLoadingView()
        ToastHelper.show("修改成功", context!!)

        // Persists the nickname returned by the server, not the text typed, so local storage
        // matches the profile.
        AppHelper.saveNickname(activity!!, data!!.nickname)

        navigateBack(null)
    }
}
