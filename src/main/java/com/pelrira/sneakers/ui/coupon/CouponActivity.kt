/*
 * Shows coupons either as a tabbed list or, when started with an "id" extra, as a picker for a
 * cart. onCreate reads the cart id, builds the views, wires the CouponViewModel observers, then
 * requests type 0. Each tab change builds a new adapter over the shared couponList and asks the
 * view model to fetch. The LiveData results refill that list in place and hide the loading
 * indicator.
 */
package com.pelrira.sneakers.ui.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityCouponBinding
import app.coupon.CouponListAdapter
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.model.CouponData
import com.google.android.material.tabs.TabLayout
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R

class CouponActivity : LoginCheckActivity() {
    private lateinit var binding: ActivityCouponBinding
    private lateinit var viewModel: CouponViewModel
    /**
     * One list instance is shared by every adapter built in loadCoupons, so it must be mutated in
     * place, never reassigned.
     */
    private lateinit var couponList: ArrayList<CouponData>
    private lateinit var adapter: CouponListAdapter

    /**
     * Holds the last type passed to loadCoupons; the click handler reads it when an item is
     * clicked, not when the adapter is built.
     */
    private var tabType = 0
    /**
     * This is non-null only when the launching intent carried an "id" extra; it turns on picker
     * mode and is sent as cart_id.
     */
    private var cartId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cartId = intent.getStringExtra("id")

        // The order matters: loadCoupons needs couponList from initView and viewModel from
        // setupViewModel, both lateinit.
        initView()
        setupViewModel()
        loadCoupons(0)
    }

    private fun initView() {
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            onBackClicked(it)
        }

        binding.root.findViewById<TextView>(R.id.title_text).apply {
            text = "优惠券"
        }

        // In picker mode the tabs are hidden, so only type 0 is ever loaded there.
        binding.tabLayout.visibility = if (cartId == null) View.VISIBLE else View.GONE
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { onTabChanged(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        couponList = ArrayList()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun onTabChanged(position: Int) {
        loadCoupons(position)
    }

    private fun loadCoupons(type: Int) {
        tabType = type
        // Each load builds a new adapter bound to the same couponList and type; onCouponsLoaded
        // notifies whichever adapter was built last.
        adapter = CouponListAdapter(couponList, type) { i: Int ->
            if (cartId != null) {
                // Opened for a cart: hand the chosen coupon back to the caller
                val intent = Intent().apply {
                    putExtra("coupon", couponList[i])
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (tabType == 0) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("showMall", true)
                startActivity(intent)
            }
        }
        binding.recyclerView.adapter = adapter

        showLoading()
        // The login token from AppHelper goes in as the view model's userId argument.
        viewModel.fetchCoupons(tabType, cartId, AppHelper.getToken(this))
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[CouponViewModel::class.java].apply {
            getMessage().observe(this@CouponActivity) { showErrorMessage(it) }
            getCoupons().observe(this@CouponActivity) { onCouponsLoaded(it) }
        }
    }

    private fun showErrorMessage(message: String) {
        hideLoading()
        ToastHelper.show(message, applicationContext)
    }

    private fun onCouponsLoaded(data: List<CouponData>) {
        hideLoading()
        // Clearing and refilling keeps the same list object that the adapter holds.
        couponList.clear()
        couponList.addAll(data)
        adapter.notifyDataSetChanged()
    }
}
