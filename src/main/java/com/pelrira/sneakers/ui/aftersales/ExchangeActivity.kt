package com.pelrira.sneakers.ui.aftersales

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.main.LoginCheckActivity
import app.model.AddressData
import app.model.OrderGoodsData
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.address.AddressActivity
import app.binding.ExchangeBinding
import ui.dialog.AfterSalesReasonDialog
import app.media.AppHelper
import app.media.ToastHelper
import aftersales.ExchangeViewModel

class ExchangeActivity : LoginCheckActivity() {

    companion object {
        fun start(context: Context, goods: OrderGoodsData, orderNum: String) {
            val intent = Intent(context, ExchangeActivity::class.java)
            intent.putExtra("goods", goods)
            intent.putExtra("orderNO", orderNum)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ExchangeBinding

    private lateinit var viewModel: ExchangeViewModel

    private lateinit var goods: OrderGoodsData

    private lateinit var orderNO: String

    private val countSpinnerList = ArrayList<String>()

    private var count = 0

    private var address: AddressData? = null

    private var applyReason: String? = null


    //地址选择页面回调
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A successful result without data leaves the current address unchanged.
                val data = result.data ?: return@registerForActivityResult
                @Suppress("DEPRECATION")
                val address = data.getSerializableExtra("address") as AddressData
                bindAddress(address)
            }
        }

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "申请换货"

        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            onBackPressed()
        }

        binding.addressTip.setOnClickListener {
            val intent = Intent(this, AddressActivity::class.java)
            intent.putExtra("type", 2)
            addressLauncher.launch(intent)
        }

        binding.note.setOnClickListener {
            AfterSalesReasonDialog(applyReason) {
                binding.note.text = it
                applyReason = it
            }.show(supportFragmentManager, "ApplyReason")
        }
        binding.apply.setOnClickListener {
            onSubmitClick()
        }

        with(binding.goodsImage) {
            val request = ImageRequest.Builder(context)
                .data(goods.image)
                .target(this)
                .placeholder(R.drawable.image_loading)
                .build()
            context.imageLoader.enqueue(request)
        }
        binding.goodsTitle.text = goods.title
        binding.goodsPrice.text = "￥${goods.price}"
        binding.goodsSize.text = "${goods.priceTitle}码"

        // Start at the full quantity, so a submit before any spinner callback asks to exchange
        // every unit.
        count = goods.num

        // Rows run from the full quantity down to 1, so row 0 is the default; for example, num 3
        // gives "3", "2", "1". If num is 0 or less, the list stays empty.
        for (i in count downTo 1) {
            countSpinnerList.add(i.toString())
        }

        val adapter = ArrayAdapter(this, R.layout.spinner_item_refund_count, countSpinnerList.toTypedArray())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.goodsNumberSpinner.adapter = adapter
        binding.goodsNumberSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The row text is the quantity itself, so it is parsed back rather than derived
                // from the position.
                count = countSpinnerList[position].toInt()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }
    }

    private fun onSubmitClick() {

        // Copy the mutable fields to locals so the null checks smart-cast them for the call below.
        val reason = applyReason
        val address = address
        // The reason is checked before the address, so only the first missing item is reported.
        if (reason.isNullOrEmpty()) {
            Snackbar.make(binding.root, "请点击填写换货说明", Snackbar.LENGTH_SHORT).show()
        } else if (address == null) {
            Snackbar.make(binding.root, "请选择收货地址", Snackbar.LENGTH_SHORT).show()
        } else {
            // The loading indicator is cleared either by the success observer or by the message
            // observer in initViewModel.
            showLoading()
            viewModel.exchange(orderNO, goods.goodsId, goods.priceId, reason, count,
                address, AppHelper.getDeviceId(this))
                .observe(this) {
                    hideLoading()
                    ToastHelper.show("售后申请提交成功,请等待审核...", applicationContext)
                    finish()
                }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ExchangeViewModel::class.java]
        viewModel.message.observe(this) { message ->
            hideLoading()
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun bindAddress(address: AddressData) {
        binding.addressNull.visibility = View.GONE

        binding.addressName.text = address.name
        binding.addressPhone.text = address.phone
        binding.addressContent.text = "${address.region}${address.address}"
        binding.addressTag.text = when(address.tag) {
            1 -> "家"
            2 -> "公司"
            3 -> "学校"
            else -> "其他"
        }
        // The address is stored only after it is shown, and submit needs it to be non-null.
        this.address = address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These keys must match the ones written in start(); the !! throws if the activity is
        // opened without them.
        @Suppress("DEPRECATION")
        goods = intent.getSerializableExtra("goods")!! as OrderGoodsData
        orderNO = intent.getStringExtra("orderNO")!!
        // goods must be read before initView, which uses it for the image, title, price and
        // quantity list.
        initView()
        initViewModel()
    }
}
