/*
 * A withdrawal request form opened from the wallet screen, with the withdrawable amount passed as
 * an Intent extra. A tab chooses the payout method: tabPosition 1 shows the bank fields and 2
 * shows the other account field. onSubmitClick checks the fields for that method before calling
 * WithdrawViewModel.requestWithdraw with the amount and token. Each result emission shows a
 * success toast and closes the screen. An error on the view model's message stream hides the
 * loading dialog and leaves the form open for another try.
 */
package com.pelrira.sneakers.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityTixianBinding
import app.finance.WithdrawViewModel
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import com.google.android.material.tabs.TabLayout
import com.pelrira.sneakers.R

/**
 * 提现申请 Activity
 */
class TixianActivity : LoginCheckActivity(), TabLayout.OnTabSelectedListener {

    private lateinit var binding: ActivityTixianBinding
    private lateinit var viewModel: WithdrawViewModel

    /**
     * Amount to withdraw, read once in onCreate; 0 if the extra is missing.
     */
    private var price = 0f
    /**
     * One-based method id sent with the request, kept equal to the selected tab index plus one.
     */
    private var tabPosition = 1

    companion object Launcher {
        /**
         * The "price" key must match the one read by getFloatExtra in onCreate.
         */
        fun start(context: Context, price: Float) {
            val intent = Intent(context, TixianActivity::class.java)
            intent.putExtra("price", price)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTixianBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传递的金额
        price = intent.getFloatExtra("price", 0f)

        initView()
        initViewModel()
    }

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "提现申请"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            onBackClick(it)
        }

        // 显示金额
        val ss = SpannableString("￥$price")
        // Float formatting gives text such as "￥100.0" for 100f; the span over index 0 to 1
        // shrinks only the currency symbol.
        ss.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.price.text = ss

        // TabLayout
        binding.tabLayout.addOnTabSelectedListener(this)

        // 提交按钮
        binding.buttonApply.setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        if (tabPosition == 1) {
            val accountBank = binding.accountBankEdit.text.toString().trim()
            val realName = binding.realNameEdit.text.toString().trim()
            val bankHead = binding.bankKaihuEdit.text.toString().trim()

            // The fields are trimmed first, so input made only of spaces counts as empty and
            // blocks the request.
            if (accountBank.isEmpty() || realName.isEmpty() || bankHead.isEmpty()) {
                ToastHelper.show("请检查输入", applicationContext)
                return
            }

            showLoading()
            viewModel.requestWithdraw(
                tabPosition,
                price,
                accountBank,
                realName,
                bankHead,
                AppHelper.getToken(this)
            ).observe(this) { result ->
                onFullApplySubmitted(result)
            }
        } else {
            val accountBank = binding.accountAliEdit.text.toString().trim()
            val realName = binding.realNameEdit.text.toString().trim()

            if (accountBank.isEmpty() || realName.isEmpty()) {
                ToastHelper.show("请检查输入", applicationContext)
                return
            }

            showLoading()
            // This method sends null in the bank field slot, because only the account and real
            // name are collected for it.
            viewModel.requestWithdraw(
                tabPosition,
                price,
                accountBank,
                realName,
                null,
                AppHelper.getToken(this)
            ).observe(this) { result ->
                onBasicApplySubmitted(result)
            }
        }
    }

    /**
     * result is not read, so any value the request emits, including null, leads to the success
     * toast and closing the screen.
     */
    private fun onFullApplySubmitted(result: Boolean?) {
        hideLoading()
        ToastHelper.show("申请提交成功，请耐心等待", applicationContext)
        finish()
    }

    /**
     * Like onFullApplySubmitted, this ignores result and treats any emission as success.
     */
    private fun onBasicApplySubmitted(result: Boolean?) {
        hideLoading()
        ToastHelper.show("申请提交成功，请耐心等待", applicationContext)
        finish()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WithdrawViewModel::class.java)

        viewModel.message.observe(this) { message ->
            onErrorMessage(message)
        }
    }

    private fun onErrorMessage(message: String) {
        // The screen stays open after an error, so the user can correct the input and submit
        // again.
        hideLoading()
        ToastHelper.show(message, applicationContext)
    }

    // TabLayout 监听
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // 提现方式从 1 开始编号
            tabPosition = it.position + 1

            // Tab 0 (method 1) shows the bank account and bank fields and hides the other account
            // field; tab 1 does the reverse, matching the fields that onSubmitClick reads.
            if (tabPosition == 1) {
                binding.accountAli.visibility = View.GONE
                binding.accountBank.visibility = View.VISIBLE
                binding.bankKaihu.visibility = View.VISIBLE
            } else {
                binding.accountAli.visibility = View.VISIBLE
                binding.accountBank.visibility = View.GONE
                binding.bankKaihu.visibility = View.GONE
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
