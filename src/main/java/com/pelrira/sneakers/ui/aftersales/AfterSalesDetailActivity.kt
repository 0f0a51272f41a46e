/*
 * Shows one after-sales record for an order item and lets the user act on it. onCreate reads three
 * launch extras, wires the click handlers, subscribes to the view model's result streams and then
 * requests the detail. bindDetail keeps the response in courier, which the reapply, dial, confirm,
 * shipping and tracking handlers all read, and each of them does nothing while it is still null.
 * The courier company list is fetched only on the first tap and then cached, and a flag ties that
 * tap to the later emission. Each network action shows the loading state, and the matching
 * observer hides it again.
 */
package com.pelrira.sneakers.ui.aftersales

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import aftersales.AfterSalesDetailViewModel
import aftersales.StatusAdapter
import app.binding.ActivityAfterSalesDetailBinding
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.model.AfterSalesDetailResp
import app.model.CourierData
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.order.CourierInfoActivity
import ui.dialog.AfterSalesReasonDialog
import ui.dialog.ConfirmDialog
import ui.dialog.CourierChooseDialog

class AfterSalesDetailActivity : LoginCheckActivity() {

    companion object {
        /**
         * All three values are needed, because onCreate force-unwraps each extra.
         */
        fun start(context: Context, order_no: String, goods_id: String, price_id: String) {
            val intent = Intent(context, AfterSalesDetailActivity::class.java)
            intent.putExtra("order_no", order_no)
            intent.putExtra("goods_id", goods_id)
            intent.putExtra("price_id", price_id)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityAfterSalesDetailBinding
    private lateinit var viewModel: AfterSalesDetailViewModel
    private lateinit var orderNo: String
    private lateinit var goodsId: String
    private lateinit var priceId: String

    private lateinit var statusListAdapter: StatusAdapter
    private val statusList = ArrayList<String>()
    private val courierCompanies = ArrayList<CourierData>()

    private var courier: AfterSalesDetailResp? = null

    private var courierCompanyCode: String? = null

    private var courierListRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAfterSalesDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra throws here, so the screen must be opened through start.
        orderNo = intent.getStringExtra("order_no")!!
        goodsId = intent.getStringExtra("goods_id")!!
        priceId = intent.getStringExtra("price_id")!!
        initView()
        setupViewModel()
        loadDetail()
    }

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "退换详情"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            onBackClick(it)
        }

        binding.statusRecordRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter keeps this same list instance, so bindDetail changes its contents and calls
        // notify instead of assigning a new list.
        statusListAdapter = StatusAdapter(statusList)
        binding.statusRecordRecycler.adapter = statusListAdapter
        binding.thInfoCourierCom.setOnClickListener {
            onCourierCompanyClick(it)
        }
        binding.thInfoCourierNum.setOnClickListener {
            onCourierNoClick(it)
        }
        binding.thInfoCourierApply.setOnClickListener {
            submitShipping(it)
        }
        binding.hhInfoButtonCheck.setOnClickListener {
            openCourierInfo(it)
        }
        binding.hhInfoButtonConfirm.setOnClickListener {
            confirmReceipt(it)
        }
        binding.merchantContactIc.setOnClickListener {
            onPhoneClick(it)
        }
        binding.merchantContactButton.setOnClickListener {
            onReapplyClick(it)
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AfterSalesDetailViewModel::class.java)
        // Any failed action ends up here, and this clears the loading state those actions set.
        viewModel.errorMessage.observe(this) { showError(it) }
        viewModel.confirmResult.observe(this) { onRefundSubmitted(it) }
        viewModel.applyCourierResult.observe(this) { onShippingSubmitted(it) }
        viewModel.courierList.observe(this) { onCourierCompaniesLoaded(it) }
    }

    private fun loadDetail() {
        showLoading()
        // Each call returns its own LiveData, observed for this activity's lifecycle.
        viewModel.shouhouInfo(orderNo, goodsId, priceId, AppHelper.getToken(this))
            .observe(this) {
                bindDetail(it)
            }
    }

    private fun bindDetail(detail: AfterSalesDetailResp?) {
        hideLoading()
        // A null detail only hides the loading state and leaves the views unbound.
        detail ?: return

        statusList.clear()
        statusList.addAll(detail.record_status)
        statusListAdapter.notifyDataSetChanged()

        // Kept for the click handlers, which read it after binding.
        courier = detail
        val goods = detail.goods
        binding.goodsImage.load(goods.goodsColorImage)
        binding.goodsTitle.text = goods.goodsTitle
        // The prefix is the fullwidth yen sign.
        binding.goodsPrice.text = "\uFFE5${goods.price}"
        binding.goodsSize.text = "${goods.priceTitle}码"
        binding.goodsNum.text = "x${detail.num}"

        // Status 1 also changes what onReapplyClick does, so the label and the handler must stay
        // in step.
        binding.merchantContactButton.text = if (detail.status == 1) "重新申请" else "联系商家"

        // The panel appears only for type 1 with a nonzero status. Inside it, mode 1 or status 1
        // hides the courier entry views, and status 3 fills them with the saved values. For
        // example, type 1, status 3 and mode 0 shows the panel with the stored company and number.
        if (detail.type == 1 && detail.status != 0) {
            binding.thInfo.visibility = View.VISIBLE
            binding.thInfoContent.text = detail.content
            if (detail.mode == 1 || detail.status == 1) {
                binding.thInfoCourierComTip.visibility = View.GONE
                binding.thInfoCourierCom.visibility = View.GONE
                binding.thInfoCourierNumTip.visibility = View.GONE
                binding.thInfoCourierNum.visibility = View.GONE
                binding.thInfoCourierApply.visibility = View.GONE
            } else if (detail.status == 3) {
                binding.thInfoCourierCom.text = detail.th_courier
                binding.thInfoCourierNum.text = detail.th_courier_number
            }
        }
        // The exchange panel appears only when type 2 and status 4 occur together.
        if (detail.type == 2 && detail.status == 4) {
            binding.hhInfo.visibility = View.VISIBLE
            binding.hhInfoCourierCom.text = detail.hhCourier
            binding.hhInfoCourierNum.text = detail.hhCourierNumber
        }
    }

    private fun showError(message: String) {
        hideLoading()
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The emitted value is ignored, and after the confirmation the screen closes.
     */
    private fun onRefundSubmitted(unit: Any?) {
        hideLoading()
        ToastHelper.show("售后完成", applicationContext)
        finish()
    }

    /**
     * The screen stays open after a successful shipping submit, and the entered values stay in
     * place.
     */
    private fun onShippingSubmitted(unit: Any?) {
        hideLoading()
        Snackbar.make(binding.root, "物流信息提交成功", Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Every emitted list replaces the cache. The chooser opens only when this screen requested the list.
     */
    private fun onCourierCompaniesLoaded(list: List<CourierData>) {
        hideLoading()
        courierCompanies.clear()
        courierCompanies.addAll(list)
        // Without the flag, an emission that no tap asked for would pop up the chooser. Clearing
        // the flag first keeps a later emission from opening a second dialog.
        if (courierListRequested) {
            courierListRequested = false
            showCourierChooser()
        }
    }

    private fun showCourierChooser() {
        val dialog = CourierChooseDialog(
            courierCompanies,
            {
                binding.thInfoCourierCom.text = it.courierName
                // The code is kept apart from the shown name, and submitShipping checks for this
                // code rather than the label.
                courierCompanyCode = it.com
            }
        )
        dialog.show(this.supportFragmentManager, "ChooseCourier")
    }

    private fun submitShipping(view: View) {
        // Both a tracking number and a company picked from the chooser are required. A number
        // typed without picking a company is rejected here.
        if (binding.thInfoCourierNum.text.toString().isEmpty() || courierCompanyCode.isNullOrEmpty()) {
            Snackbar.make(binding.root, "请点击选择物流公司和输入物流单号", Snackbar.LENGTH_SHORT).show()
            return
        }
        // Before the detail has loaded there is no record id, so nothing is sent.
        val detail = courier ?: return
        showLoading()
        // The code was checked above to be non-empty, so the force-unwrap holds.
        viewModel.applyShouhouCourier(detail.id, courierCompanyCode!!, binding.thInfoCourierNum.text.toString(), AppHelper.getToken(this))
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onCourierCompanyClick(view: View) {
        // An empty cache triggers a fetch. If the server returns an empty list, the next tap
        // fetches again.
        if (courierCompanies.size == 0) {
            showLoading()
            courierListRequested = true
            viewModel.getCourier(AppHelper.getToken(this))
        } else {
            showCourierChooser()
        }
    }

    private fun onCourierNoClick(view: View) {
        // The dialog opens with the current number filled in and writes the edited text back to
        // the field.
        val dialog = AfterSalesReasonDialog(binding.thInfoCourierNum.text.toString()) {
            binding.thInfoCourierNum.text = it
        }
        dialog.show(this.supportFragmentManager, "thCourierNo")
    }

    private fun onReapplyClick(view: View) {
        val detail = courier ?: return
        // For status 1, the goods fields are copied into title and image before they go to
        // AfterSalesActivity. This screen then finishes so it is not left behind the new request.
        if (detail.status == 1) {
            val data = detail.goods
            data.title = data.goodsTitle
            data.image = data.goodsColorImage
            AfterSalesActivity.start(this, data, orderNo)
            finish()
        } else {
            dialPhone()
        }
    }

    private fun onPhoneClick(view: View) {
        dialPhone()
    }

    private fun dialPhone() {
        courier?.let {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user still has
            // to place the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.merchant.phone}"))
            startActivity(intent)
        }
    }


    private fun confirmReceipt(view: View) {
        val detail = courier ?: return
        val dialog = ConfirmDialog("提示", "确认收到商品了吗？") {
            showLoading()
            // The request is sent only after the user confirms in the dialog. The confirmResult
            // observer then shows a toast and finishes the screen.
            viewModel.confirmHH(detail.id, AppHelper.getToken(this))
        }
        dialog.show(this.supportFragmentManager, "Notice")
    }

    private fun openCourierInfo(view: View) {
        courier?.let {
            // Passes the exchange shipment's courier company and number, the same values
            // bindDetail shows in the exchange panel.
            CourierInfoActivity.startWithCourier(this, it.hhCourier, it.hhCourierNumber)
        }
    }
}
