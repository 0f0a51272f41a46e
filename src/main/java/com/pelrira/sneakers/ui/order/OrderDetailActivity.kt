/*
 * Shows a single order's details and runs the actions allowed for its state. onCreate reads the
 * order number from the launching intent, wires the buttons, registers observers on the view model
 * and asks it for the order; bindOrder then fills the screen from the reply. Each action (remind,
 * refund, confirm receipt, delete, buy again) shows the loading indicator, calls a view model
 * method with the order number and the token from AppHelper, and observes the returned LiveData to
 * hide loading and react. Refund, receipt and delete go through a ConfirmDialog first, whose
 * callback is one of the inner function classes.
 */
package com.pelrira.sneakers.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.main.LoginCheckActivity
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.aftersales.AfterSalesActivity
import com.pelrira.sneakers.ui.aftersales.AfterSalesDetailActivity
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import com.pelrira.sneakers.ui.settlement.SettlementActivity
import app.binding.OrderDetailBinding
import ui.dialog.ConfirmDialog
import app.model.OrderAgainResp
import app.model.OrderDetailResp
import app.model.OrderGoodsData
import app.media.AppHelper
import app.media.ToastHelper
import app.order.OrderDetailViewModel

class OrderDetailActivity: LoginCheckActivity() {
    private lateinit var binding: OrderDetailBinding
    private lateinit var viewModel: OrderDetailViewModel
    /**
     * Set once in onCreate from the "order_no" extra; every action and child screen reads it, so
     * it must be set before any click can fire.
     */
    private lateinit var orderNO: String

    /**
     * Reached only with a non-null reply from againOrder; the cart_id it carries is handed to
     * SettlementActivity under the "id" extra.
     */
    private fun openSettlement(orderAgain: OrderAgainResp) {
        hideLoading()
        val intent = Intent(this, SettlementActivity::class.java)
        intent.putExtra("id", orderAgain.cart_id)
        startActivity(intent)
    }

    private fun openCourierInfo(view: View) {
        CourierInfoActivity.startWithOrderNo(this, orderNO)
    }

    private fun openOrderGoodsList(view: View) {
        ShowOrderGoodsListActivity.start(this, orderNO)
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    /**
     * Each tap calls remindOrder again and observes the new LiveData it returns, so repeated taps
     * send repeated reminders.
     */
    private fun remindSeller(view: View?) {
        showLoading()
        viewModel.remindOrder(orderNO, AppHelper.getToken(this)).observe(this) { this.onRemindSuccess(it) }
    }

    /**
     * The Boolean result is not inspected; any emission hides loading and shows the same toast.
     */
    private fun onRemindSuccess(it: Boolean?) {
        hideLoading()
        ToastHelper.show("已提醒商家尽快发货", applicationContext)
    }

    /**
     * Observers are registered here, before onCreate calls requestOrderInfo, so the order reply
     * and any error message reach bindOrder and showToast.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(OrderDetailViewModel::class.java)
        viewModel.message.observe(this) { showToast(it) }
        viewModel.orderInfo.observe(this) { bindOrder(it) }
    }

    private fun showToast(str: String) {
        hideLoading()
        ToastHelper.show(str, applicationContext)
    }

    /**
     * Loading is hidden before the null check, so a null reply still clears the indicator but
     * leaves the screen unfilled.
     */
    private fun bindOrder(data: OrderDetailResp?) {
        hideLoading()
        if (data == null) return
        binding.orderNum.text = "订单编号:${data.orderNo}"
        binding.status.text = when (data.status) {
            0 -> "待支付"
            1 -> "待发货"
            2 -> "待收货"
            3 -> "待评价"
            4 -> "已完成"
            5 -> "已退款"
            else -> "未知"
        }
        // Status 1 and 5 have no shipment to show, so the logistics placeholder is shown and the
        // courier row stops responding to clicks; every other status shows courier name and
        // waybill number and lets the row open CourierInfoActivity.
        if (data.status == 1 || data.status == 5) {
            binding.logisticsNull.visibility = View.VISIBLE
            binding.logisticsName.isClickable = false
        } else {
            binding.logisticsNull.visibility = View.GONE
            binding.logisticsName.isClickable = true
            binding.logisticsName.text = data.courier_name
            binding.logisticsNo.text = "运单号:${data.courier_number}"
        }
        binding.addressName.text = data.name
        binding.addressPhone.text = data.hide_phone
        // Region and address are joined with no separator.
        binding.addressContent.text = data.region + data.address
        binding.addressTag.text = when (data.tag) {
            1 -> "家"
            2 -> "公司"
            3 -> "学校"
            else -> "其他"
        }
        // Clearing first keeps a second bindOrder call from appending a duplicate list of goods
        // rows.
        binding.goodsListContain.removeAllViews()
        for (item in data.goods) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_settlement_goods, null, false)
            view.findViewById<AppCompatTextView>(R.id.goods_title).text = item.title
            view.findViewById<AppCompatTextView>(R.id.price).text = "￥${item.price}"
            view.findViewById<AppCompatTextView>(R.id.size).text = "${item.priceTitle}码"
            view.findViewById<AppCompatTextView>(R.id.number).text = "x${item.num}"
            Coil.imageLoader(view.findViewById<ImageView>(R.id.image).context)
                .enqueue(
                    ImageRequest.Builder(view.findViewById<ImageView>(R.id.image).context)
                    .data(item.image)
                    .target(view.findViewById<ImageView>(R.id.image))
                    .placeholder(R.drawable.image_loading)
                    .build())
            val refundView = view.findViewById<AppCompatTextView>(R.id.refund)
            refundView.visibility = View.VISIBLE
            // The order status wins over the per-item after-sales state: at status 1 every item
            // offers a refund; otherwise isShouhou 0 to 3 picks the label and any other value
            // leaves it blank while the view stays visible.
            refundView.text = when {
                data.status == 1 -> "退款"
                item.isShouhou == 0 -> "申请售后"
                item.isShouhou == 1 -> "查看售后"
                item.isShouhou == 2 -> "退款成功"
                item.isShouhou == 3 -> "售后完成"
                else -> ""
            }
            // The whole order is captured so the click handler can branch on its status.
            refundView.setOnClickListener { onRefundClicked(data, this, item, it) }
            view.setOnClickListener { openGoodsDetail(this, item, it) }
            binding.goodsListContain.addView(view)
        }
        binding.note.text = data.note ?: "无"
        when (data.pay_type) {
            1 -> binding.payType.text = "微信支付"
            2 -> binding.payType.text = "支付宝支付"
            else -> binding.payType.text = "积分支付"
        }
        binding.price.text = "+￥${data.goods_price}"
        binding.yunfei.text ="+￥${data.freight_price}"
        binding.youhui.text = "-￥${data.coupon_price}"
        binding.jifen.text ="-￥${data.integral_price}"
        binding.time.text = data.add_time
        binding.total.text = "总计:￥${data.price}"
        // Worked example: status 3 shows delete, buy-again and show-goods and hides confirm and
        // notice; status 2 shows only confirm; status 1 shows only notice; status 0 shows none of
        // the five buttons.
        binding.buttonDel.visibility = if (data.status == 3 || data.status == 4 || data.status == 5)  View.VISIBLE else View.GONE
        binding.buttonAgain.visibility = if (data.status == 3 || data.status == 4 || data.status == 5)  View.VISIBLE else View.GONE
        binding.buttonConfirm.visibility = if (data.status == 2) View.VISIBLE else View.GONE
        binding.buttonNotice.visibility = if (data.status == 1) View.VISIBLE else View.GONE
        binding.buttonShow.visibility = if (data.status == 3) View.VISIBLE else View.GONE
    }

    /**
     * Status 1 asks for confirmation before requesting a refund; otherwise isShouhou 0 opens a new
     * after-sales request and 1 opens the existing one, while 2, 3 or any other value do nothing
     * on click.
     */
    private fun onRefundClicked(
        data: OrderDetailResp,
        activity: OrderDetailActivity,
        item: OrderGoodsData,
        it: View?
    ) {
        if (data.status == 1) {
            val confirmDialog = ConfirmDialog("提示！","确定要申请退款操作吗？", RefundConfirmAction(data, item))
            confirmDialog.show(activity.supportFragmentManager, "Notice")
        }
        else {
            when(item.isShouhou) {
                0 -> AfterSalesActivity.start(activity, item, activity.orderNO)
                1 -> AfterSalesDetailActivity.start(activity, activity.orderNO, item.goodsId, item.priceId)
            }
        }
    }

    /**
     * Holds the order and item so the dialog can start the refund later without the click
     * handler's arguments.
     */
    private inner class RefundConfirmAction(
        private val order: OrderDetailResp,
        private val goods: OrderGoodsData
    ) : () -> Unit {
        override fun invoke() {
            requestRefund(order.orderNo, goods)
        }
    }

    private fun openGoodsDetail(activity: OrderDetailActivity, goods: OrderGoodsData, view: View) {
        GoodsDetailActivity.start(activity, goods.goodsId)
    }

    /**
     * The refund is keyed by the item's goodsId and priceId, so each row refunds only its own item
     * and size.
     */
    private fun requestRefund(orderNo: String, goods: OrderGoodsData) {

        showLoading()
        viewModel.refund(orderNo, goods.goodsId, goods.priceId, AppHelper.getToken(this))
            .observe(this) { this.onRefundSubmitted(it) }
    }

    /**
     * The reply is not inspected; any emission shows the same snackbar, and the screen is not
     * reloaded, so the labels keep their old state.
     */
    private fun onRefundSubmitted(it: Any?) {
        hideLoading()
        Snackbar.make(binding.root, "退款申请已提交", Snackbar.LENGTH_SHORT).show()
    }

    private fun initView() {
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackClicked(it) }
        binding.root.findViewById<TextView>(R.id.title_text).text = "订单详情"
        binding.buttonNotice.setOnClickListener { remindSeller(it) }
        binding.buttonConfirm.setOnClickListener { confirmReceipt(it) }
        binding.buttonDel.setOnClickListener { deleteOrder(it) }
        binding.buttonAgain.setOnClickListener { payOrder(it) }
        binding.logisticsName.setOnClickListener { openCourierInfo(it) }
        binding.buttonShow.setOnClickListener { openOrderGoodsList(it) }
    }

    private fun confirmReceipt(view: View?) {
        val confirmDialog = ConfirmDialog("提示", "确定收到商品了吗？", ConfirmReceiptAction())
        confirmDialog.show(supportFragmentManager, "GoodsDetailActivity")
    }

    /**
     * Runs only after the user accepts the receipt dialog.
     */
    private inner class ConfirmReceiptAction : () -> Unit {
        override fun invoke() {
            showLoading()
            viewModel.confirmOrder(orderNO, AppHelper.getToken(this@OrderDetailActivity)).observe(this@OrderDetailActivity) { onReceiptConfirmed(it) }
        }

        /**
         * Instead of fetching the order again, the screen is switched by hand to look like status
         * 3: its label, the delete, show-goods and buy-again buttons, and confirm hidden; the
         * Boolean result is not checked.
         */
        private fun onReceiptConfirmed(it: Boolean?) {
            hideLoading()
            binding.status.text = "待评价"
            binding.buttonDel.visibility = View.VISIBLE
            binding.buttonShow.visibility = View.VISIBLE
            binding.buttonAgain.visibility = View.VISIBLE
            binding.buttonConfirm.visibility = View.GONE
        }

    }

    private fun deleteOrder(view: View?) {
        val confirmDialog = ConfirmDialog("提示", "确定要删除这个订单吗", DeleteOrderAction())
        confirmDialog.show(supportFragmentManager, "GoodsDetailActivity")
    }

    private inner class DeleteOrderAction : () -> Unit {
        override fun invoke() {
            showLoading()
            viewModel.delOrder(orderNO, AppHelper.getToken(this@OrderDetailActivity)).observe(this@OrderDetailActivity) { this.onOrderDeleted(it) }
        }

        /**
         * Any emission closes the screen, whatever the Boolean holds.
         */
        private fun onOrderDeleted(it: Boolean?) {
            hideLoading()
            finish()
        }
    }

    /**
     * Backs the buy-again button: againOrder returns a cart and the settlement screen opens with it.
     */
    private fun payOrder(view: View) {
        showLoading()
        viewModel.againOrder(orderNO, AppHelper.getToken(this)).observe(this) { it?.let(::openSettlement) }
    }

    /**
     * The binding must be inflated before initView, which reads views from it, and initViewModel
     * must run before requestOrderInfo so the reply has observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The "!!" makes a launch without the "order_no" extra throw here; launcher.start always
        // supplies it.
        orderNO = intent.getStringExtra("order_no")!!
        initView()
        initViewModel()
        showLoading()
        viewModel.requestOrderInfo(orderNO, AppHelper.getToken(this))
    }

    /**
     * Launching through start puts the order number under the key that onCreate reads.
     */
    companion object launcher {
        fun start(context: Context, orderNO: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("order_no", orderNO)
            context.startActivity(intent)
        }
    }
}
