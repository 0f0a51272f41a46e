/*
 * Runs one screen for both registration and password reset, chosen by the integer "type" extra.
 * TextWatcher callbacks on four fields re-run updateSubmitState, which enables submit only when
 * all of them are filled. Submitting and requesting a code show a loading state and call
 * RegistViewModel. Its LiveData observers hide the loading state, show toasts and run the
 * code-button countdown. When user data comes back, they store the session through AppHelper and
 * finish with RESULT_OK.
 */
package com.pelrira.sneakers.ui.regist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.binding.ActivityRegistBinding
import com.pelrira.sneakers.R

class RegistActivity : LoginCheckActivity(), TextWatcher {

    companion object Launcher {
        /**
         * Starts without a "type" extra, so the screen opens in registration mode through the
         * default of 1.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RegistActivity::class.java))
        }
    }

    private var _binding: ActivityRegistBinding? = null
    val binding: ActivityRegistBinding get() = _binding!!

    private lateinit var registViewModel: RegistViewModel

    /**
     * 初始化界面
     */
    private fun initView() {
        // 1注册，否则为忘记密码
        val type = intent.getIntExtra("type", 1)
        // Any value other than 1 means password reset, and the invite fields become INVISIBLE,
        // which keeps their layout space.
        if (type != 1) {
            binding.root.findViewById<TextView>(R.id.title_text).text = "忘记密码"
            binding.inviteTip.visibility = View.INVISIBLE
            binding.editInvite.visibility = View.INVISIBLE
            binding.inviteLine.visibility = View.INVISIBLE
            binding.button.text = "确定修改"
        } else {
            binding.root.findViewById<TextView>(R.id.title_text).text = "注册"
        }

        // The invite field is not watched, so it never affects whether the button is enabled.
        binding.editPhone.addTextChangedListener(this)
        binding.editCode.addTextChangedListener(this)
        binding.editPwd.addTextChangedListener(this)
        binding.editPwd2.addTextChangedListener(this)

        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackPressed() }
        binding.button.setOnClickListener { submit(type) }
        binding.getCode.setOnClickListener { sendVerifyCode() }
        // This must come after setOnClickListener, which makes the button clickable again. Calling
        // it here puts the button in the disabled state until all four fields are filled.
        updateSubmitState()
    }

    /**
     * 提交
     */
    private fun submit(type: Int) {
        showLoading()
        val phone = binding.editPhone.text.toString().trim()
        val code = binding.editCode.text.toString().trim()
        val pwd = binding.editPwd.text.toString().trim()
        val pwd2 = binding.editPwd2.text.toString().trim()
        // Passwords are compared after trimming, so "abc " and "abc" match. On a mismatch the
        // loading state shown above is hidden again, because no request follows.
        if (pwd != pwd2) {
            hideLoading()
            ToastHelper.show("密码不一致", applicationContext)
            return
        }
        if (type == 1) {
            val invite = binding.editInvite.text.toString().trim()
            registViewModel.reg(phone, pwd, code, invite, AppHelper.getDeviceId(this))
        } else {
            registViewModel.forget(phone, pwd, code, AppHelper.getDeviceId(this))
        }
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitState() {
        // Each field is trimmed, so input made only of spaces counts as empty and keeps the button
        // disabled.
        val phone = binding.editPhone.text.toString().trim()
        if (!TextUtils.isEmpty(phone)) {
            val code = binding.editCode.text.toString().trim()
            if (!TextUtils.isEmpty(code)) {
                val pwd = binding.editPwd.text.toString().trim()
                if (!TextUtils.isEmpty(pwd)) {
                    val pwd2 = binding.editPwd2.text.toString().trim()
                    if (!TextUtils.isEmpty(pwd2)) {
                        binding.button.isClickable = true
                        binding.button.setBackgroundResource(R.drawable.bg_button_login_on)
                        return
                    }
                }
            }
        }
        binding.button.isClickable = false
        binding.button.setBackgroundResource(R.drawable.bg_button_login_off)
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        val phone = binding.editPhone.text.toString().trim()
        // Any trimmed input of 11 or more characters passes. For example, a 7-character entry is
        // rejected with a toast and no request is sent.
        if (TextUtils.isEmpty(phone) || phone.length < 11) {
            ToastHelper.show("请检查手机号是否输入正确", applicationContext)
            return
        }
        showLoading()
        registViewModel.getSMSCode(phone, AppHelper.getDeviceId(this))
    }

    /**
     * 观察数据
     */
    private fun observeViewModel() {
        registViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(RegistViewModel::class.java)
        // Every message from the view model hides the loading state shown by submit or
        // sendVerifyCode and is shown as a toast.
        registViewModel.getMessage().observe(this) {
            hideLoading()
            ToastHelper.show(it, applicationContext)
        }
        registViewModel.getSmsSent().observe(this) {
            hideLoading()
            ToastHelper.show("验证码已发送，请注意查收", applicationContext)
            // The code button stays disabled until the countdown observer below receives -1.
            binding.getCode.isClickable = false
            binding.getCode.setTextColor(Color.parseColor("#D1D1D1"))
        }
        registViewModel.getCountdown().observe(this) {
            // -1 marks the end of the countdown and restores the button, while any other value is
            // shown as the button text.
            if (it != null && it == -1L) {
                binding.getCode.text = "获取验证码"
                binding.getCode.setTextColor(Color.parseColor("#161F3D"))
                binding.getCode.isClickable = true
            } else {
                binding.getCode.text = it.toString()
            }
        }
        registViewModel.getUserData().observe(this) {
            hideLoading()
            ToastHelper.show("成功", applicationContext)
            AppHelper.saveToken(this, it.token)
            AppHelper.saveId(this, it.id)
            AppHelper.saveAvatarUrl(this, it.avatarUrl)
            AppHelper.saveNickname(this, it.nickname)
            AppHelper.saveVip(this, it.vip2)
            // The VIP expiry is saved only when it is present.
            if (it.vipTime2 != null) {
                AppHelper.saveVipTime(this, it.vipTime2)
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only the after-change callback is used, and every edit in a watched field re-checks the
     * button state.
     */
    override fun afterTextChanged(s: Editable?) {
        updateSubmitState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRegistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Runs after initView, because the lateinit view model is only used from click handlers
        // there, and those cannot fire before onCreate returns.
        observeViewModel()
    }
}
