/*
 * Shows the user's wallet: a total balance split into withdrawable and non-withdrawable amounts,
 * and a paged list of money records for one of two record types chosen by tabs. Each load calls
 * WalletViewModel.fetchMoney with the current page, type and token. A result goes to onDataLoaded,
 * while errors arrive on the view model's message stream and go to onLoadError. The page counter,
 * record type and records list are shared by the refresh, load-more and tab callbacks. The tab and
 * refresh paths reset page to 1 before loading. onCreate runs initViewModel before loadData
 * because loadData reads viewModel.
 */
package com.pelrira.sneakers.ui.me

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyWalletBinding
import app.finance.WalletAdapter
import app.finance.WalletViewModel
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.model.MoneyRecordData
import app.model.MyWalletResp
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pelrira.sneakers.R

/**
 * 我的钱包 Activity
 */
class MyWalletActivity : LoginCheckActivity(), TabLayout.OnTabSelectedListener, OnRefreshLoadMoreListener {

    private lateinit var binding: MyWalletBinding
    private lateinit var viewModel: WalletViewModel
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: WalletAdapter

    /**
     * Record type sent to the server; tab 0 maps to 2 and tab 1 maps to 1, so this starting value
     * matches the first tab.
     */
    private var tabType = 2
    /**
     * One-based page number; a page 1 result replaces the list, while higher pages add to it.
     */
    private var page = 1
    private val records = ArrayList<MoneyRecordData>()
    /**
     * Set from the last response that carried money data and 0 until then; while it is 0 the
     * withdraw button shows a toast instead of opening the form.
     */
    private var withdrawableAmount = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initViewModel()
        loadData(true)
    }

    private fun initView() {
        // 标题栏
        binding.root.findViewById<TextView>(R.id.title_text).text = "我的钱包"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            onBackClick(it)
        }

        // TabLayout
        binding.tabLayout.addOnTabSelectedListener(this)

        // RecyclerView
        recyclerView = binding.root.findViewById(R.id.recycler_view)
        smartRefreshLayout = binding.root.findViewById(R.id.smart_refresh)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = WalletAdapter(records, tabType)
        recyclerView.adapter = adapter

        // 提现按钮
        binding.buttonWithdraw.setOnClickListener {
            onWithdrawClick(it)
        }
    }

    private fun loadData(showDialog: Boolean) {
        if (showDialog) {
            showLoading()
        }
        // showDialog is true for the first load and tab switches, and false for pull-to-refresh
        // and load-more.
        viewModel.fetchMoney(page, tabType, AppHelper.getToken(this)).observe(this) { result ->
            onDataLoaded(result)
        }
    }

    private fun onDataLoaded(data: MyWalletResp) {
        hideLoading()

        // 结束刷新
        val count = data.list?.size ?: 0
        // A missing list counts as zero rows here.
        RefreshHelper.finishRefresh(smartRefreshLayout, count, true)

        // 更新金额显示
        data.money?.let { money ->
            // 把开头的货币符号缩小为原来的60%
            val total = "￥${money.zong}"
            val ss = SpannableString(total)
            // The span range 0 to 1 covers only the leading ￥, so for zong 12.5 the text "￥12.5"
            // has just its symbol shrunk.
            ss.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.totalText.text = ss
            binding.withdrawableText.text = "可提现金额：￥${money.tixian}"
            binding.unwithdrawnText.text = "不可提现：￥${money.no_tixian}"
            withdrawableAmount = money.tixian
        }

        // 更新列表
        data.list?.let { list ->
            if (page == 1) {
                // On page 1 the old rows are dropped first, so a refresh or tab switch shows only
                // the new rows; page 2 adds its rows after page 1's.
                records.clear()
            }
            records.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onWithdrawClick(view: View) {
        if (withdrawableAmount > 0) {
            // 跳转到提现申请页面
            TixianActivity.Launcher.start(this, withdrawableAmount)
        } else {
            ToastHelper.show("没有可提现金额", applicationContext)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WalletViewModel::class.java)

        viewModel.message.observe(this) { message ->
            onLoadError(message)
        }
    }

    private fun onLoadError(message: String) {
        hideLoading()
        // 加载更多失败时回退页码
        if (page > 1) {
            // Undoes the increment from onLoadMore, so a failed page 3 leaves page at 2 and the
            // next load-more asks for page 3 again; page 1 is never lowered.
            page--
        }
        // 结束刷新
        RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
        ToastHelper.show(message, applicationContext)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before loading; onLoadError steps it back if the request fails.
        page++
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData(false)
    }

    // TabLayout 监听
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            when (it.position) {
                0 -> {
                    tabType = 2
                    // The adapter gets the new type before the reload, and the page reset makes
                    // the next result replace the current rows instead of adding to them.
                    adapter.type = tabType
                    page = 1
                    loadData(true)
                }
                1 -> {
                    tabType = 1
                    adapter.type = tabType
                    page = 1
                    loadData(true)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
