/*
 * Runs the checkout screen for one cart. It requests a settlement summary for the cart id it was
 * started with, then lets the user pick an address, a coupon, points and a payment method before
 * placing the order. Each choice is kept in a field and passes through updateTotal, selectPayType
 * and updateSubmitButton, which keep the payable amount, the payment buttons and the submit button
 * consistent. Submitting calls buyWX for WeChat and buy for every other type. The view model's
 * LiveData results then show the success dialog at once, start the Alipay or WeChat flow, or toast
 * an error. After a success the screen waits two seconds and opens the order detail for the stored
 * order number.
 */
package com.pelrira.sneakers.ui.settlement

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.main.LoginCheckActivity
import app.model.AddressData
import app.model.CartData
import app.model.CouponData
import app.model.SettlementResp
import coil.load
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.address.AddAddressActivity
import com.pelrira.sneakers.ui.address.AddressActivity
import com.pelrira.sneakers.ui.coupon.CouponActivity
import com.pelrira.sneakers.ui.order.OrderDetailActivity
import databinding.ActivitySettlementBinding
import ui.dialog.PaySuccessDialog
import kotlinx.coroutines.launch
import app.media.AppHelper
import app.media.PayHelper
import app.media.ToastHelper
import java.math.BigDecimal

class SettlementActivity : LoginCheckActivity() {

    /**
     * Set in onCreate; requireBinding throws if a view is touched before that.
     */
    private var binding: ActivitySettlementBinding? = null
    private fun requireBinding(): ActivitySettlementBinding = binding!!
    private lateinit var viewModel: SettlementViewModel
    /**
     * Filled only by the settlementResult observer, yet bindPage, updateTotal, updateCouponText
     * and the coupon and submit handlers all read it, so they assume the settlement response has
     * arrived.
     */
    private lateinit var pageData: SettlementResp

    private var selectedAddress: AddressData? = null
    private var selectedCoupon: CouponData? = null
    /**
     * The amount sent with the order: bindPage sets it to total plus freight, and updateTotal
     * lowers it by the coupon and points discount.
     */
    private var payAmount: Float = 0f

    /**
     * Cart id from the launching intent, reused for the coupon screen and for every buy call.
     */
    private var cartId: String? = null

    /**
     * Selected by updateTotal whenever the discounts bring the payable amount to zero, while
     * payTypeNone means nothing is selected and keeps submit disabled.
     */
    private var payTypeFree = 0
    private val payTypeWx = 1
    private val payTypeAli = 2
    private val payTypeNone = -1
    private var payType = payTypeNone

    /**
     * Order number of the last order shown in the pay dialog or sent to WeChat, read later by the
     * delayed jump to the order detail.
     */
    private var orderNo = ""

    // 地址选择
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Both the address list and the add-address screen return through this one
                // callback, so each must hand back the picked entry as a Serializable "address"
                // extra.
                result.data?.let { data ->
                    val address = data.getSerializableExtra("address") as AddressData
                    bindAddress(address)
                }
            }
        }

    // 优惠券选择
    private val couponLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    val coupon = data.getSerializableExtra("coupon") as CouponData
                    // Kept so that updateTotal subtracts its reduceAmount and submit sends its id.
                    selectedCoupon = coupon
                    // 显示优惠券
                    requireBinding().couponDelete.visibility = View.VISIBLE
                    requireBinding().couponText.text = "减" + "${coupon.reduceAmount}" + "元"
                    // Recomputing here may switch to free payment if the coupon alone covers total
                    // and freight.
                    updateTotal()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettlementBinding.inflate(layoutInflater)
        setContentView(requireBinding().root)

        // 初始化视图
        initView()

        // The view model must exist before cartSettlement is called below, since viewModel is
        // lateinit.
        initViewModel()

        // 获取购物车id
        val id = intent.getStringExtra("id")
        if (id != null) {
            cartId = id
            // The loading indicator is hidden by whichever observer answers, settlementResult or
            // errorMessage.
            showLoading()
            viewModel.cartSettlement(id, AppHelper.getToken(this))
        }
    }

    override fun onBackPressed() {
        // Back reports RESULT_OK to the caller, the same as the title back arrow.
        setResult(RESULT_OK)
        finish()
    }

    private fun initView() {
        requireBinding().root.findViewById<TextView>(R.id.title_text).text = "订单"
        requireBinding().root.findViewById<ImageView>(R.id.title_back).setOnClickListener { view ->
            setResult(RESULT_OK)
            finish()
        }

        // 选择地址
        requireBinding().addressLayout.setOnClickListener { view ->
            val intent = Intent(this, AddressActivity::class.java)
            // The address list is opened with type 2, and whatever it returns is handled by
            // addressLauncher.
            intent.putExtra("type", 2)
            addressLauncher.launch(intent)
        }

        // 添加地址
        requireBinding().addAddress.setOnClickListener { view ->
            addressLauncher.launch(Intent(this, AddAddressActivity::class.java))
        }

        // 支付方式 - 支付宝
        requireBinding().payAli.setOnClickListener { view ->
            selectPayType(payTypeAli)
        }

        // 支付方式 - 微信
        requireBinding().payWx.setOnClickListener { view ->
            selectPayType(payTypeWx)
        }

        // 优惠券选择
        requireBinding().couponText.setOnClickListener { view ->
            if (pageData.coupon > 0) {
                val intent = Intent(this, CouponActivity::class.java)
                intent.putExtra("id", cartId)
                couponLauncher.launch(intent)
            }
        }

        // 删除优惠券
        requireBinding().couponDelete.setOnClickListener { view ->
            selectedCoupon = null
            requireBinding().couponDelete.visibility = View.GONE
            // 如果当前是免费支付，取消
            if (payType == payTypeFree) {
                selectPayType(payTypeNone)
            }
            updateCouponText()
            // Recomputing may select free payment again if the checked points still cover the
            // whole amount.
            updateTotal()
        }

        // 使用积分
        requireBinding().useScore.setOnCheckedChangeListener { buttonView, isChecked ->
            // 取消勾选积分，如果当前是免费支付，取消
            if (!isChecked && payType == payTypeFree) {
                selectPayType(payTypeNone)
            }
            // Also runs on checking, where the points discount may bring the amount to zero and
            // select free payment.
            updateTotal()
        }

        // 提交订单
        requireBinding().submit.setOnClickListener { view ->
            showLoading()
            // Points are rounded down to whole hundreds; with whole-number division, 250 becomes
            // 200. They are sent only when the box is checked, otherwise 0.
            val useScore = pageData.integral / 100 * 100
            if (requireBinding().useScore.isChecked) {
                // 使用积分
                if (payType == payTypeWx) {
                    viewModel.buyWX(
                        cartId!!,
                        selectedAddress!!,
                        payAmount,
                        pageData.freight,
                        selectedCoupon?.id,
                        useScore,
                        requireBinding().remark.text.toString().trim(),
                        payType,
                        AppHelper.getToken(this)
                    )
                } else {
                    viewModel.buy(
                        cartId!!,
                        selectedAddress!!,
                        payAmount,
                        pageData.freight,
                        selectedCoupon?.id,
                        useScore,
                        requireBinding().remark.text.toString().trim(),
                        payType,
                        AppHelper.getToken(this)
                    )
                }
            } else {
                // 不使用积分
                if (payType == payTypeWx) {
                    viewModel.buyWX(
                        cartId!!,
                        selectedAddress!!,
                        payAmount,
                        pageData.freight,
                        selectedCoupon?.id,
                        0,
                        requireBinding().remark.text.toString().trim(),
                        payType,
                        AppHelper.getToken(this)
                    )
                } else {
                    viewModel.buy(
                        cartId!!,
                        selectedAddress!!,
                        payAmount,
                        pageData.freight,
                        selectedCoupon?.id,
                        0,
                        requireBinding().remark.text.toString().trim(),
                        payType,
                        AppHelper.getToken(this)
                    )
                }
            }
        }
        // setOnClickListener makes a view clickable, so the submit button's disabled state is
        // applied only after every listener above is attached.
        updateSubmitButton()
    }

    private fun initViewModel() {
        // NewInstanceFactory builds SettlementViewModel through its no-argument constructor, and
        // the provider keeps the instance across configuration changes.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            SettlementViewModel::class.java
        )

        viewModel.errorMessage.observe(this) { errorMessage ->
            hideLoading()
            // Any error ends the loading state and shows the message as a toast.
            ToastHelper.show(errorMessage, applicationContext)
        }

        viewModel.settlementResult.observe(this) { resp ->
            hideLoading()
            pageData = resp
            // Each settlement response rebinds the whole page, which resets the discount texts and
            // payAmount.
            bindPage()
        }

        viewModel.buyWxResult.observe(this) { resp ->
            hideLoading()
            if (resp != null) {
                // When isPay2 is 1, no WeChat call is made and the success dialog opens straight
                // away with orderNo2.
                if (resp.isPay2 == 1) {
                    showPayDialog(resp.orderNo2)
                } else {
                    if (payType == payTypeWx) {
                        // For WeChat the outcome is not known here. It comes back through
                        // PayHelper.payResult, which is observed below and opens this order.
                        orderNo = resp.orderNo2
                        PayHelper.wxPay(this, resp.pay2)
                    }
                }
            }
            // Resetting to null stops this result from being handled again when the observer
            // re-attaches; only a real result is reset, since setting null from here dispatches again.
            if (resp != null) viewModel.buyWxResult.value = null
        }

        viewModel.buyResult.observe(this) { resp ->
            hideLoading()
            if (resp != null) {
                // When isPay is 1, the success dialog opens straight away. For free payment this
                // is the only branch that reacts, since the else branch acts only for Alipay.
                if (resp.isPay == 1) {
                    showPayDialog(resp.orderNo)
                } else {
                    if (payType == payTypeAli) {
                        // The Alipay flow is collected in lifecycleScope, so collection stops when
                        // the activity is destroyed.
                        lifecycleScope.launch {
                            PayHelper.aliPay(
                                this@SettlementActivity,
                                resp.pay
                            ).collect { code ->
                                if (code == "9000") {
                                    // 支付成功
                                    showPayDialog(resp.orderNo)
                                } else {
                                    // 支付失败
                                    ToastHelper.show("支付失败", applicationContext)
                                }
                            }
                        }
                    }
                }
            }
            if (resp != null) viewModel.buyResult.value = null
        }

        // 监听支付结果
        PayHelper.payResult().observe(this) { payStatus ->
            if (payStatus == 0) {
                // Resetting to -1 before acting keeps the same status from running either branch
                // again when the observer re-attaches; status 0 just closes the screen.
                PayHelper.payResult().value = -1
                finish()
            } else if (payStatus == 1) {

                // Status 1 waits two seconds behind the loading indicator, then opens the order
                // detail for the orderNo saved when WeChat was started.
                PayHelper.payResult().value = -1
                // 延迟两秒后跳转
                val countDownTimer = object : CountDownTimer(2000, 2000) {
                    // With a single 2000 ms interval, all the work happens in onFinish, so onTick
                    // has nothing to do.
                    override fun onTick(l: Long) {}

                    override fun onFinish() {
                        hideLoading()
                        val orderDetailActivity = OrderDetailActivity.launcher
                        orderDetailActivity.start(this@SettlementActivity, orderNo)
                        finish()
                    }
                }
                showLoading()
                countDownTimer.start()
            }
        }

    }

    private fun bindPage() {
        if (pageData.address == null) {
            requireBinding().addAddress.visibility = View.VISIBLE
        } else {
            // A default address from the settlement is bound straight away, which can enable
            // submit if a payment type is already chosen.
            bindAddress(pageData.address!!)
        }
        bindStores(pageData.list)
        updateCouponText()
        // Example with whole-number division: 250 points shows 200 usable, worth 6 yuan. That is 3
        // yuan per full hundred, the same rate updateTotal applies.
        requireBinding().scoreText.text =
            "可用" + "${pageData.integral / 100 * 100}" + ",抵" + "${pageData.integral / 100 * 3}" + "元"
        // The checkbox is tappable only with more than 100 points, so exactly 100 leaves it
        // untappable.
        requireBinding().useScore.isClickable = pageData.integral > 100

        requireBinding().totalPrice.text = "￥" + "${pageData.totalPrice}"
        requireBinding().freightText.text = "+￥" + "${pageData.freight}"
        // The discount texts start at zero and payAmount ignores any coupon or points picked
        // earlier; updateTotal recomputes them on the next change.
        requireBinding().couponPrice.text = "-￥${"0.00"}"
        requireBinding().reduceText.text = "已减￥${"0"}"
        payAmount = pageData.totalPrice + pageData.freight
        requireBinding().payAmount.text = "￥" + "${payAmount}"
    }

    private fun bindAddress(address: AddressData) {
        requireBinding().addAddress.visibility = View.GONE
        selectedAddress = address
        requireBinding().addressName.text = address.name
        requireBinding().addressPhone.text = address.phone
        // The shown address joins region and street with no separator.
        requireBinding().addressText.text = address.region + address.address
        // Tags 1 to 3 map to home, company and school; any other value, including 0, shows
        // "other".
        requireBinding().addressTag.text = when (address.tag) {
            1 -> "家"
            2 -> "公司"
            3 -> "学校"
            else -> "其他"
        }
        updateSubmitButton()
    }

    private fun bindStores(list: List<CartData>) {
        // Each store adds a header view followed by its goods views, all appended in order to the
        // one storeList container, so the list is flat rather than nested.
        list.forEach { item ->
            val storeView =
                LayoutInflater.from(this).inflate(R.layout.item_settlement_store, null, false)
            val title = storeView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.title)
            //设置图标
            val image = storeView.findViewById<ImageView>(R.id.image)
            // 加载远程图片
            image.load(item.merchantImage) {
                // 占位图
                placeholder(R.drawable.image_loading)
            }
            title.text = item.merchantTitle
            requireBinding().storeList.addView(storeView)

            item.goods.forEach { good ->
                val goodView =
                    LayoutInflater.from(this).inflate(R.layout.item_settlement_goods, null, false)
                val goodsTitle = goodView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.goods_title)
                val price = goodView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.price)
                val size = goodView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.size)
                val number = goodView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.number)

                //设置图标
                val goodsImage = goodView.findViewById<ImageView>(R.id.image)
                // 加载远程图片
                goodsImage.load(good.goodsImage) {
                    // 占位图
                    placeholder(R.drawable.image_loading)
                }

                goodsTitle.text = good.goodsTitle
                price.text = "￥" + good.price
                size.text = good.goodsSize + "码"
                number.text = "x" + good.num
                // 添加商品
                requireBinding().storeList.addView(goodView)
            }

        }
    }

    private fun selectPayType(type: Int) {
        // payType is stored before the UI is updated, so updateSubmitButton at the end sees the
        // new value.
        payType = type
        if (type == payTypeWx) {
            requireBinding().payWx.setBackgroundResource(R.drawable.bg_tag_address_on)
            requireBinding().payAli.setBackgroundResource(R.drawable.bg_me_my_wallet)
            requireBinding().payAli.setTextColor(Color.parseColor("#B1B1B1"))
            requireBinding().payWx.setTextColor(Color.parseColor("#505050"))
            requireBinding().payWx.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_settlement_wx_on, 0
            )
            requireBinding().payAli.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_settlement_ali_off, 0
            )
        } else if (type == payTypeAli) {
            requireBinding().payWx.setBackgroundResource(R.drawable.bg_me_my_wallet)
            requireBinding().payAli.setBackgroundResource(R.drawable.bg_tag_address_on)
            requireBinding().payWx.setTextColor(Color.parseColor("#B1B1B1"))
            requireBinding().payAli.setTextColor(Color.parseColor("#505050"))
            requireBinding().payWx.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_settlement_wx_off, 0
            )
            requireBinding().payAli.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_settlement_ali_on, 0
            )
        } else if (type == payTypeFree) {
            requireBinding().payWx.setBackgroundResource(R.drawable.bg_me_my_wallet)
            requireBinding().payAli.setBackgroundResource(R.drawable.bg_me_my_wallet)
            requireBinding().payWx.setTextColor(Color.parseColor("#B1B1B1"))
            requireBinding().payAli.setTextColor(Color.parseColor("#B1B1B1"))
            // Only the free branch disables both buttons, so the user cannot leave free payment by
            // tapping; only a call with payTypeNone makes them tappable again.
            requireBinding().payWx.isClickable = false
            requireBinding().payAli.isClickable = false
            requireBinding().payWx.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_settlement_wx_off, 0
            )
            requireBinding().payAli.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_settlement_ali_off, 0
            )
        } else {
            // Any other value, which callers here pass as payTypeNone, clears the selection look
            // and makes both buttons tappable again.
            requireBinding().payWx.setBackgroundResource(R.drawable.bg_me_my_wallet)
            requireBinding().payAli.setBackgroundResource(R.drawable.bg_me_my_wallet)
            requireBinding().payWx.setTextColor(Color.parseColor("#B1B1B1"))
            requireBinding().payAli.setTextColor(Color.parseColor("#B1B1B1"))
            requireBinding().payWx.isClickable = true
            requireBinding().payAli.isClickable = true
            requireBinding().payWx.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_settlement_wx_off, 0
            )
            requireBinding().payAli.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_settlement_ali_off, 0
            )
        }
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // Submit needs both an address and a payment type, and payTypeFree counts as a chosen
        // type.
        if (selectedAddress == null || payType == payTypeNone) {
            requireBinding().submit.isClickable = false
            requireBinding().submit.setBackgroundResource(R.drawable.bg_button_login_off)
        } else {
            requireBinding().submit.isClickable = true
            requireBinding().submit.setBackgroundResource(R.drawable.bg_button_login_on)
        }
    }

    private fun updateCouponText() {
        val coupon = pageData.coupon
        val couponText = coupon.toString() + "张可用"
        val spannable = SpannableString(couponText)
        // Only a positive count is coloured, and the span covers just the digits, so 12 gives
        // "12张可用" with characters 0 to 2 in orange.
        if (coupon > 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FD8C44")),
                0, coupon.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        requireBinding().couponText.text = spannable
    }

    private fun showPayDialog(orderNo: String) {
        // Stored in the field because the delayed jump reads it after the dialog callback.
        this.orderNo = orderNo
        // The dialog reports 0 to close the screen, or 1 to open the order detail after the same
        // two-second delay used for WeChat results.
        val dialog = PaySuccessDialog {
            if (it == 0) {
                finish()
            } else if (it == 1) {

                // 延迟两秒后跳转
                val countDownTimer = object : CountDownTimer(2000, 2000) {
                    override fun onTick(l: Long) {}

                    override fun onFinish() {
                        hideLoading()
                        val orderDetailActivity = OrderDetailActivity.launcher
                        orderDetailActivity.start(this@SettlementActivity, this@SettlementActivity.orderNo)
                        finish()
                    }
                }
                showLoading()
                countDownTimer.start()
            }
        }
        dialog.show(supportFragmentManager, "Pay")
    }

    private fun updateTotal() {
        // The discount is the coupon's reduceAmount plus, when points are checked, 3 yuan per full
        // hundred points, capped at total plus freight.
        var saveMoney = 0f
        selectedCoupon?.let {
            saveMoney += it.reduceAmount
        }
        if (requireBinding().useScore.isChecked) {
            saveMoney += pageData.integral / 100 * 3
        }

        val totalPrice = pageData.totalPrice + pageData.freight
        // Capping keeps the payable amount from going negative. For example, total 50, freight 10,
        // coupon 60 and points 6 give a discount of 66, capped to 60, so 0 is payable.
        if (saveMoney > totalPrice) {
            saveMoney = totalPrice
        }
        requireBinding().couponPrice.text = "-￥${saveMoney}"
        requireBinding().reduceText.text = "已减：￥${saveMoney}"

        // Subtracting the decimal strings avoids float noise: 109.9 minus 26 gives 83.9 rather
        // than a value with stray trailing digits.
        payAmount = BigDecimal(totalPrice.toString()).subtract(BigDecimal(saveMoney.toString())).toFloat()
        requireBinding().payAmount.text = "￥${payAmount}"

        // A zero amount forces free payment. A later non-zero amount drops free back to no
        // selection, so the user must pick WeChat or Alipay again.
        if (payAmount == 0f) {
            // 选择免费
            selectPayType(payTypeFree)
        } else if (payType == payTypeFree) {
            selectPayType(payTypeNone)
        }
    }
}
