/*
 * Runs the phone-and-password sign-in screen. Text changes in both fields and the agreement
 * checkbox all lead to updateLoginButton. It enables the login button only when both trimmed
 * fields are non-empty and the box is ticked. Login goes through LoginViewModel, and a non-null
 * user's token and profile fields are stored via AppHelper before the screen closes. The register
 * and forgot links both open RegistActivity with request code 1, and a RESULT_OK return closes
 * this screen too.
 */
package com.pelrira.sneakers.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityLoginBinding
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.WebViewActivity
import com.pelrira.sneakers.ui.regist.RegistActivity
import login.LoginViewModel

class LoginActivity : LoginCheckActivity(),TextWatcher, CompoundButton.OnCheckedChangeListener {

    private var _binding: ActivityLoginBinding? = null
    private val binding get() = _binding!!
    private lateinit var loginViewModel: LoginViewModel

    companion  object Launcher{

        fun start(context: Context){
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }


    private fun initView() {

        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            onBackPressed()
        }

        val builder = SpannableString("还没账号？前去注册")
        // Only the first five characters are greyed; the rest keeps the view's default colour.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#6F6F6F")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.reg.text = builder

        val underlineSpan = UnderlineSpan()
        val builder3 = SpannableString("用户协议、")

        val builder4 = SpannableString("卖家协议")
        builder4.setSpan(underlineSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Underlines the first four characters, which leaves the fifth, trailing separator
        // character of builder3 plain.
        builder3.setSpan(underlineSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.userXieyi.text = builder3
        binding.maijiaXieyi.text = builder4


        binding.editPhone.addTextChangedListener(this)
        binding.editPwd.addTextChangedListener(this)
        binding.checkBox.setOnCheckedChangeListener(this)

        binding.buttonLogin.setOnClickListener {
            this.showLoading()
            // Both values are trimmed and sent with an empty third argument; either observer in
            // initViewModel clears the loading indicator.
            loginViewModel.login(binding.editPhone.text.toString().trim(),binding.editPwd.text.toString().trim(),"")
        }

        // This must run after setOnClickListener above, because attaching a click listener makes a
        // view clickable. Calling it here resets the button to match the still-empty input.
        updateLoginButton()

        binding.reg.setOnClickListener {
            // Request code 1 is checked in onActivityResult, where RESULT_OK closes this screen.
            startActivityForResult(Intent(this, RegistActivity::class.java),1)
        }

        binding.forget.setOnClickListener {
            val intent = Intent(this, RegistActivity::class.java)
            // The type extra of 2 is the only difference from the register link above;
            // RegistActivity decides what it changes.
            intent.putExtra("type",2)
            startActivityForResult(intent,1)
        }
        binding.userXieyi.setOnClickListener {
            WebViewActivity.start(this,"用户协议","http://www.agreement.example/editor-3")
        }

        binding.maijiaXieyi.setOnClickListener {
            WebViewActivity.start(this,"卖家协议","http://www.agreement.example/editor-4")
        }
    }


    private fun initViewModel() {
        loginViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            LoginViewModel::class.java
        )
        loginViewModel.messages.observe(this) { message ->
            this.hideLoading()
            ToastHelper.show(message, applicationContext)
        }
        loginViewModel.loginResult.observe(this) { user ->
            if(user!=null) {
                AppHelper.saveToken(this, user.token)
                AppHelper.saveNickname(this, user.nickname)
                AppHelper.saveAvatarUrl(this, user.avatarUrl)
                AppHelper.saveId(this, user.id)
                AppHelper.saveVip(this, user.vip2)
                if(user.vipTime2!=null) {
                    AppHelper.saveVipTime(this, user.vipTime2)
                }
            }
            this.hideLoading()
            ToastHelper.show("登录成功", applicationContext)
            this.finish()
        }

    }

    private fun updateLoginButton(){
        // Example: a phone field holding only spaces trims to empty, so the button stays off even
        // with a password typed and the box ticked.
        if(!TextUtils.isEmpty(binding.editPhone.text.toString().trim()) && !TextUtils.isEmpty(binding.editPwd.text.toString().trim()) && binding.checkBox.isChecked){
            binding.buttonLogin.isClickable = true
            binding.buttonLogin.setBackgroundResource(R.drawable.bg_button_login_on)
        }else{
            binding.buttonLogin.isClickable = false
            binding.buttonLogin.setBackgroundResource(R.drawable.bg_button_login_off)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model is created first so it already exists when initView wires the login
        // button that calls it.
        initViewModel()
        initView()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        updateLoginButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==1 && resultCode== RESULT_OK){
            // Goes back rather than finishing directly, so a RESULT_OK from RegistActivity also
            // leaves this screen.
            onBackPressed()
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {
        // Unticking the agreement box disables the login button again.
        updateLoginButton()
    }


}
