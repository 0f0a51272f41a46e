/*
 * Lets a logged-in user see their VIP status and buy a yearly membership with Alipay or WeChat
 * Pay. onCreate wires the view model and then requests the price and the current status. The price
 * arrives through the vipInfo observer and is stored in orderNo, which the pay chooser later sends
 * as the order key. After a payment, the status is fetched again, either from the Alipay result
 * flow or from PayHelper's shared payResult value.
 */
package com.pelrira.sneakers.ui.me

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityVipBinding
import app.finance.VipViewModel
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.PayHelper
import app.model.BuyResp
import app.model.BuyWXResp
import app.model.MeResp
import app.model.UserData
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.pelrira.sneakers.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.dialog.PayChooseDialog

class VipActivity : LoginCheckActivity() {

    private lateinit var binding: ActivityVipBinding

    private lateinit var viewModel: VipViewModel

    /**
     * Filled by updatePrice from the price response; while it is null, both order requests return
     * without doing anything.
     */
    var orderNo: String? = null

    private val vipRules =
        "1.购买会员即可获得12张100减50全场通用优惠券\n 12个月有效期(价值600)\n\n2.会员每月可获得2张500减100全场优惠券\n 一个月有效期(价值2400)\n\n3.会员获得积分翻倍奖励，积分也可当钱用\n(价值无限)\n\n省钱大比拼，尽在VIP，早用早省钱\n其它vip权益，将陆续研发，登场，敬请期待"

    private fun showMessage(
        message: String
    ) {
        hideLoading()
        // A duration of -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(binding.root, message, -1).show()
    }

    private fun updatePrice(
        vipPrices: MeResp?
    ) {
        // vipPrice must be a numeric string, since it is forced non-null and parsed. For example,
        // "99" gives 99.0, which is below 199, so oldVip is shown as well as the label
        // "购买会员(￥99/年)".
        vipPrices?.let {
            orderNo = it.vipPrice
            val price: Float = orderNo!!.toFloat()
            if (price < 199.0f) {
                val str = "购买会员(￥${orderNo}/年)"
                binding.oldVip.visibility = View.VISIBLE
                binding.button.text = str
            } else {
                binding.button.text = "购买会员(￥${orderNo}/年)"
            }
        }
    }

    private fun onPayStatusChanged(
        result: Int?
    ) {
        // Null also passes this check. Resetting the shared value to -1 fires this observer once
        // more with -1, which is ignored, and stops one payment result from being handled twice.
        if (result != -1) {
            PayHelper.payResult().setValue(-1)
            checkVipStatus()
        }
    }

    private fun checkVipStatus() {
        // Without a nickname, no loading indicator is shown and no status request is made.
        AppHelper.getNickname(this@VipActivity)?.let {
            showLoading()
            viewModel.update(it, AppHelper.getToken(this)).observe(this, { ms ->
                showVipStatus(ms)
            })
        }
    }

    private fun showVipStatus(userInfo: UserData) {
        hideLoading()
        if (userInfo.vip2 == 1) {
            binding.avatarVip.visibility = View.VISIBLE
            // An empty end date leaves the previous time text in place.
            if (userInfo.vipTime2.length > 0) {
                binding.time.text = "会员截止日期：${userInfo.vipTime2}"
            }
        } else {
            binding.avatarVip.visibility = View.GONE
            binding.time.text = "您还不是会员，赶紧点击购买享优惠"
        }
    }

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "会员"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener(::onBackClick)
        binding.quanyiContent.text = vipRules

        AppHelper.getAvatarUrl(this)?.let {
            binding.avatar.load(it) {
                placeholder(R.drawable.image_loading)
                transformations(CircleCropTransformation())
            }
        }

        AppHelper.getNickname(this)?.let {
            binding.nickname.text = it
        }

        binding.button.setOnClickListener(::showPayChooser)
    }

    private fun requestAliOrder() {
        val no = orderNo ?: return
        // The loading indicator stays on until the order response reaches payByAlipay.
        showLoading()
        viewModel.buyVipAli(no, token = AppHelper.getToken(this)).observe(this, {
            payByAlipay(it)
        })
    }

    private fun payByAlipay(buy: BuyResp) {
        hideLoading()
        // Collected in lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            val flow = PayHelper.aliPay(this@VipActivity, buy.pay)
            flow.collect { result ->
                // "9000" is the success code; anything else counts as a failed payment
                if (result == "9000") {
                    checkVipStatus()
                } else {
                    Snackbar.make(binding.root, "支付失败", -1).show()
                }
            }
        }


    }

    private fun requestWxOrder() {
        val no = orderNo ?: return
        showLoading()
        viewModel.buyVipWx(no, token = AppHelper.getToken(this)).observe(this, {
            payByWx(it)
        })
    }

    private fun payByWx(buy: BuyWXResp) {
        hideLoading()
        // No result is read here; the activity rechecks status only when PayHelper.payResult()
        // changes to a value other than -1.
        PayHelper.wxPay(this, buy.pay2)
    }

    private fun loadVipPrices() {
        // The return value is not used; prices reach updatePrice through the vipInfo observer set
        // in setupViewModel.
        viewModel.getMy(token = AppHelper.getToken(this@VipActivity))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showPayChooser(view: View) {
        PayChooseDialog {
            // Any other value is ignored.
            when (it) {
                PayChooseDialog.WECHAT_PAY -> requestWxOrder()
                PayChooseDialog.ALI_PAY -> requestAliOrder()
                else -> {}
            }
        }.show(supportFragmentManager, "ChoosePay")
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(VipViewModel::class.java)
        viewModel.messages.observe(this, { showMessage(it) })
        viewModel.vipInfo.observe(this, { updatePrice(it) })
        PayHelper.payResult().observe(this, {
            onPayStatusChanged(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Must run before loadVipPrices and checkVipStatus, which use the lateinit viewModel and
        // would throw if it were unset.
        setupViewModel()
        loadVipPrices()
        checkVipStatus()
    }


}
