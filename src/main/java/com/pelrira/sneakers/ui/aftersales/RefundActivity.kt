/*
 * Lets a signed-in user apply for a refund on one item of an order. start packs the goods object
 * and the order number into an Intent, and onCreate reads them back. initView then fills the
 * screen and wires the status dialog, the reason dialog and the quantity spinner, while
 * initViewModel routes the view model's messages to a snackbar. The fields status, reason and
 * count hold the user's choices, and the apply handler reads them when it sends the request. Both
 * extras must be present, or the cast and the !! in onCreate throw.
 */
package com.pelrira.sneakers.ui.aftersales

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityRefundBinding
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.pelrira.sneakers.R
import ui.dialog.AfterSalesReasonDialog
import ui.dialog.ConfirmDialog
import ui.dialog.RefundStatusDialog
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.model.OrderGoodsData
import viewmodel.RefundViewModel

class RefundActivity : LoginCheckActivity() {
    private lateinit var binding: ActivityRefundBinding
    private lateinit var viewModel: RefundViewModel

    private lateinit var goods: OrderGoodsData
    private lateinit var orderNO: String
    private var reason: String? = null
    /**
     * Starts at 1, the first choice offered by the status dialog, so a request sent without
     * opening that dialog carries 1.
     */
    private var status = 1
    /**
     * The quantity to refund. initView first sets it to goods.num, and the spinner callback
     * replaces it afterwards.
     */
    private var count = 0

    /**
     * Quantities as strings, from goods.num down to 1. A spinner position indexes straight into
     * this list.
     */
    private val countSpinnerList = arrayListOf<String>()

    companion object {
        // The keys "goods" and "orderNO" must match the ones read in onCreate.
        fun start(context: Context, goods: OrderGoodsData, orderNum: String) {
            val intent = Intent(context, RefundActivity::class.java)
            intent.putExtra("goods", goods)
            intent.putExtra("orderNO", orderNum)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView reads goods, so both fields must be set before it runs.
        goods = intent.getSerializableExtra("goods") as OrderGoodsData
        orderNO = intent.getStringExtra("orderNO")!!
        initView()
        initViewModel()
    }

    private fun initViewModel() {
        val viewModelFactory = ViewModelProvider.NewInstanceFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(RefundViewModel::class.java)
        // showMessage also hides the loading indicator, so any message from the view model ends a
        // pending loading state.
        viewModel.message.observe(this, this::showMessage)
    }

    private fun showMessage(message: String) {
        hideLoading()
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "申请退款"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackClicked(it) }

        val color = Color.parseColor("#FA6503")
        val redSpan = ForegroundColorSpan(color)
        val strStatus = SpannableString("货物状态*")
        val strReason = SpannableString("退款原因*")
        val strPrice = SpannableString("退款金额*")
        // Each label is four characters followed by "*", so the span from 4 to 5 colours only the
        // asterisk.
        strStatus.setSpan(redSpan, 4, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        strReason.setSpan(redSpan, 4, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        strPrice.setSpan(redSpan, 4, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.infoStatusTip.text = strStatus
        binding.infoReasonTip.text = strReason
        binding.infoPriceTip.text = strPrice

        binding.infoStatus.setOnClickListener { onStatusClicked(it) }
        binding.infoReason.setOnClickListener { onReasonClicked(it) }

        // setup goods info
        binding.goodsImage.load(goods.image) { placeholder(R.drawable.image_loading) }
        binding.goodsTitle.text = goods.title
        binding.goodsPrice.text = "￥${goods.price}"
        binding.goodsSize.text = "${goods.priceTitle}码"
        // Starting from the full quantity lets the total show before the spinner reports a
        // selection.
        count = goods.num
        updateTotalPrice()

        // setup count spinner
        for (i in count downTo 1) {
            countSpinnerList.add(i.toString())
        }
        val adapter = ArrayAdapter(this, R.layout.spinner_item_refund_count, countSpinnerList.toTypedArray())
        // dropdown style of the count spinner
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.goodsNumberSpinner.adapter = adapter
        binding.goodsNumberSpinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                // With num 3, position 1 maps to "2", so count becomes 2.
                count = countSpinnerList[position].toInt()
                updateTotalPrice()
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }

        binding.applyButton.setOnClickListener(this::onApplyRefundClicked)
    }

    private fun updateTotalPrice() {
        // The total uses goods.zfPrice rather than the goods.price shown above. For example, count
        // 2 shows twice the zfPrice value.
        binding.infoPrice.text = "￥${goods.zfPrice * count}"
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onStatusClicked(view: View) {
        // The dialog reports its choice as a number. Only 1 and 2 change status and the label; any
        // other value leaves both as they were.
        RefundStatusDialog {
            when (it) {
                1 -> {
                    status = 1
                    binding.infoStatus.text = "未收到货"
                }
                2 -> {
                    status = 2
                    binding.infoStatus.text = "已收到货"
                }
                else -> {}
            }
        }.show(supportFragmentManager, "ChooseRefundStatus")
    }

    private fun onReasonClicked(view: View) {
        // The current reason goes into the dialog, and the callback writes the chosen text to both
        // the label and the field that onApplyRefundClicked checks.
        AfterSalesReasonDialog(reason) {
            binding.infoReason.text = it
            reason = it
        }.show(supportFragmentManager, "ApplyReason")
    }

    private fun onApplyRefundClicked(v: View) {
        when {
            // Reason is the only input checked here, since status and count always hold a value.
            reason.isNullOrEmpty() -> {
                ToastHelper.show("请填写退款原因", applicationContext)
            }
            else -> {
                ConfirmDialog("提示", "确定要申请退款吗？") {
                    showLoading()

                    // The same product as updateTotalPrice, recomputed at send time and passed to
                    // the request as a string.
                    val price = count.toFloat() * goods.zfPrice
                    viewModel.requestRefund(
                        orderNO,
                        goods.goodsId,
                        goods.priceId,
                        reason!!,
                        status,
                        count,
                        price.toString(),
                        AppHelper.getToken(this)
                    ).observe(this) {
                        // The observer closes the screen on the first value the request emits,
                        // without inspecting what that value is.
                        hideLoading()
                        ToastHelper.show("退款申请已提交", applicationContext)
                        finish()
                    }
                }.show(supportFragmentManager, "Notice")
            }
        }
    }
}
