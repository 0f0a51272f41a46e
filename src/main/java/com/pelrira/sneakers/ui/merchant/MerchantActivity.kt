/*
 * Shows one merchant's header and a two-column grid of their goods, loaded through
 * MerchantViewModel with the current sort, filter and page values. onCreate must run initView,
 * which builds the list and adapter, then observeViewModel, which creates the view model, and only
 * then the first request. Tab selections change sortType or filterType, reset the page to 1 and
 * reload. LiveData results then fill the header and replace the shared goods list on page 1, or
 * append to it otherwise.
 */
package com.pelrira.sneakers.ui.merchant

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.main.LoginCheckActivity
import coil.load
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.chaogou.MallAdapter
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import app.binding.ActivityMerchantBinding
import app.listener.OnItemClickListener
import app.model.MallGoodsData
import app.media.AppHelper
import app.media.ToastHelper
import viewmodel.MerchantViewModel

/**
 * Grid taps arrive through OnItemClickListener, and the tab callbacks drive the sort and
 * price-order changes.
 */
class MerchantActivity : LoginCheckActivity(), OnItemClickListener, TabLayout.OnTabSelectedListener {

    private lateinit var binding: ActivityMerchantBinding
    private lateinit var viewModel: MerchantViewModel
    /**
     * The adapter holds this same list, which the result observer changes in place before
     * notifying.
     */
    private lateinit var list: ArrayList<MallGoodsData>
    private lateinit var adapter: MallAdapter.ProductAdapter
    /**
     * start puts the "id" extra that onCreate copies here, and every requestData call sends it.
     */
    private lateinit var merchantID: String
    /**
     * This stays null until a merchant result arrives, so the contact button does nothing before
     * then.
     */
    private var phone: String? = null
    private var page: Int = 1
    /**
     * Tabs 0, 1 and 2 set this to 1, 2 and 3.
     */
    private var sortType: Int = 1
    /**
     * Only the price tab changes this, switching it between 1 and 2.
     */
    private var filterType = 1
    /**
     * The price hint is shown at most once per activity instance.
     */
    private var showPriceHint = true

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, MerchantActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.getStringExtra("id")?.let { merchantID = it }
        initView()
        observeViewModel()
        requestData(true)
    }

    private fun requestData(isShowLoading: Boolean) {
        if (isShowLoading) showLoading()
        // Every request sends the current sort, merchant, filter and page, plus the token from
        // AppHelper.
        viewModel.loadMerchant(sortType, merchantID, filterType, page, AppHelper.getToken(this))
    }

    private fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        list = ArrayList()
        adapter = MallAdapter.ProductAdapter(list, this)
        binding.recyclerView.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.contact.setOnClickListener {
            phone?.let {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }
        }
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            MerchantViewModel::class.java
        )
        viewModel.errorMessage.observe(this, { message ->
            hideLoading()
            // An error also hides the loading indicator, so the screen never stays stuck loading
            // after a failed request.
            ToastHelper.show(message, applicationContext)
        })
        viewModel.merchantResult.observe(this, { resp ->
            hideLoading()
            resp?.let {
                // Header fields update only when the response carries a merchant, and phone is
                // stored here for the contact button.
                resp.merchant?.let {
                    binding.headBg.load(it.image) {
                        placeholder(R.drawable.image_loading)
                        transformations(BlurTransformation(this@MerchantActivity, 5f, 5f))
                    }
                    binding.headImage.load(it.image) {
                        placeholder(R.drawable.image_loading)
                        transformations(CircleCropTransformation())
                    }
                    binding.headNickname.text = it.title
                    binding.productCount.text = it.total.toString()
                    phone = it.phone
                }
                resp.goods?.let {
                    // On page 1 the list is replaced and the grid scrolled back to the top, while
                    // on any other page the goods are appended.
                    if (page == 1) list.clear()
                    list.addAll(it)
                    adapter.notifyDataSetChanged()
                    if (page == 1) binding.recyclerView.scrollToPosition(0)
                }
            }
        })
    }

    override fun onItemClicked(view: View) {
        // The clicked child view's adapter position indexes the same list the adapter shows.
        val data = list[binding.recyclerView.getChildAdapterPosition(view)]
        GoodsDetailActivity.start(this, data.id)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let {
            if (tab.position == 2) {
                // Tapping the price tab again toggles between the two price orders
                if (tab.tag == null || tab.tag == 1) tab.tag = 2 else tab.tag = 1
                filterType = tab.tag as Int
                page = 1
                requestData(true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            when (tab.position) {
                0 -> {
                    sortType = 1
                    page = 1
                    requestData(true)
                }
                1 -> {
                    sortType = 2
                    page = 1
                    requestData(true)
                }
                2 -> {
                    sortType = 3
                    page = 1
                    // The tag defaults to 1, so coming back to the price tab reuses the last
                    // chosen price order.
                    filterType = (tab.tag ?: 1) as Int
                    requestData(true)
                    // The flag is cleared right after the first Snackbar, so later selections of
                    // the price tab show nothing.
                    if (showPriceHint) {
                        Snackbar.make(binding.recyclerView, "再次点击价格切换升序和降序", Snackbar.LENGTH_LONG).show()
                        showPriceHint = false
                    }
                }
            }
        }
    }
}
