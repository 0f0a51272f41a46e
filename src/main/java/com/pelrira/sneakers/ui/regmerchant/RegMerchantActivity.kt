/*
 * Collects six merchant registration fields and submits them through RegMerchantViewModel. The
 * activity is a TextWatcher on every field, and after each edit it rechecks whether all fields are
 * non-blank to enable or disable the submit button. A submit click shows the loading indicator,
 * trims each field and passes them with the token to the view model. Whichever of the error or
 * result observers fires hides the indicator again. A result shows a toast and closes the screen.
 */
package com.pelrira.sneakers.ui.regmerchant

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityRegMerchantBinding
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.regmerchant.RegMerchantViewModel
import com.pelrira.sneakers.R

class RegMerchantActivity : LoginCheckActivity(), TextWatcher {

    private lateinit var binding: ActivityRegMerchantBinding
    private lateinit var viewModel: RegMerchantViewModel

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "企业注册认证"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener(::onBackClicked)
        binding.phoneEdit.addTextChangedListener(this)
        binding.nameEdit.addTextChangedListener(this)
        binding.companyEdit.addTextChangedListener(this)
        binding.emailEdit.addTextChangedListener(this)
        binding.leimuEdit.addTextChangedListener(this)
        binding.brandEdit.addTextChangedListener(this)
        binding.button.setOnClickListener(::onSubmitClicked)
        // Runs the fill check once so the button starts disabled while fields are empty. It must
        // come after setOnClickListener, because that call makes the button clickable again.
        afterTextChanged(null)
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onSubmitClicked(v: View) {
        // The loading indicator stays up until onErrorMessage or onSubmitSuccess hides it. Each
        // submit click must therefore lead to one of those two observers firing.
        showLoading()
        val name = binding.nameEdit.text.toString().trim()
        val companyName = binding.companyEdit.text.toString().trim()
        val phone = binding.phoneEdit.text.toString().trim()
        val mail = binding.emailEdit.text.toString().trim()
        val cateName = binding.leimuEdit.text.toString().trim()
        val brandName = binding.brandEdit.text.toString().trim()
        viewModel.submit(name, companyName, phone, mail, cateName, brandName, AppHelper.getToken(this))
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(RegMerchantViewModel::class.java)
        viewModel.errorMessage.observe(this, ::onErrorMessage)
        viewModel.submitResult.observe(this, ::onSubmitSuccess)
    }

    private fun onErrorMessage(message: String) {
        hideLoading()
        ToastHelper.show(message, applicationContext)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitSuccess(unused: Any?) {
        hideLoading()
        ToastHelper.show("提交成功", applicationContext)
        finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The Editable argument is ignored, so initView can call this with null. The check always
     * reads all six fields directly, whichever one changed.
     */
    override fun afterTextChanged(s: Editable?) {
        // The submit button is only usable once every field holds non-blank text
        val isFill = listOf(binding.companyEdit,binding.nameEdit,binding.phoneEdit,binding.leimuEdit,binding.brandEdit,binding.emailEdit)
            .all { it.text.toString().trim().isNotEmpty() }
        binding.button.isClickable = isFill
        // The background follows the clickable flag, so the disabled state shows even though only
        // clickability, not enabled state, is changed.
        binding.button.setBackgroundResource(if (binding.button.isClickable) R.drawable.bg_button_login_on else R.drawable.bg_button_login_off)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegMerchantBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // The view model is only touched from the submit click, so it can be created after
        // initView has wired the listeners.
        observeViewModel()
    }
}
