/*
 * Shows a parcel's courier company, tracking number and tracking steps. Callers start it either
 * with an order number or with a courier company and tracking number. onCreate reads all three
 * extras and passes them with the token to CourierInfoViewModel.getCourier. The LiveData that call
 * returns fills the screen, and failures come through errorMessage as a toast.
 */
package com.pelrira.sneakers.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CourierInfoBinding
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.model.CourierInfoResp
import app.order.CourierInfoAdapter
import app.order.CourierInfoViewModel
import com.pelrira.sneakers.R

class CourierInfoActivity : LoginCheckActivity() {
    private lateinit var binding: CourierInfoBinding
    private lateinit var viewModel: CourierInfoViewModel

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onErrorMessage(message: String) {
        hideLoading()
        ToastHelper.show(message, applicationContext)
    }

    /**
     * Each result installs a new adapter over info.child, so a later result replaces the whole
     * list instead of adding to it.
     */
    private fun onCourierLoaded(info: CourierInfoResp) {
        hideLoading()
        binding.courierName.text = "快递公司：" + info.courier_name
        binding.courierNo.text = "运单号：" + info.courier_number
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CourierInfoAdapter(info.child)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourierInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.findViewById<TextView>(R.id.title_text).text = "物流信息"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackClicked(it) }
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CourierInfoViewModel::class.java)
        viewModel.errorMessage.observe(this) { onErrorMessage(it) }
        showLoading()
        // An extra that the starting helper did not set is read as null. So either the order
        // number or both courier values arrive as null.
        viewModel.getCourier(intent.getStringExtra("orderNO"), intent.getStringExtra("courierCom"), intent.getStringExtra("courierNumber"), AppHelper.getToken(this))
            .observe(this) { onCourierLoaded(it) }
    }

    companion object {
        /**
         * Sets only orderNO, and the courier extras stay unset. The key strings must match the
         * ones read in onCreate.
         */
        fun startWithOrderNo(context:Context, orderNO:String) {
            val intent = Intent(context, CourierInfoActivity::class.java)
            intent.putExtra("orderNO", orderNO)
            context.startActivity(intent)
        }

        /**
         * Sets only the courier extras, so orderNO is read as null in onCreate.
         */
        fun startWithCourier(context:Context, courierCom:String, courierNumber:String) {
            val intent = Intent(context, CourierInfoActivity::class.java)
            intent.putExtra("courierNumber", courierNumber)
            intent.putExtra("courierCom", courierCom)
            context.startActivity(intent)
        }
    }
}
