/*
 * Shows the user's own show orders as a paged list that supports pull-to-refresh and load-more.
 * onCreate calls initView, which wires the views and the adapter with its click handler, then
 * initViewModel, and then loads page 1 with a loading indicator. Each load observes the view
 * model's result for the current page. A non-null page 1 replaces the contents of the shared list,
 * and a non-null later page appends to it. Errors show a toast and lower the page counter so
 * load-more retries the same page. Tapping a row opens the goods detail, and tapping an image
 * opens an image dialog.
 */
package com.pelrira.sneakers.ui.me

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.LoginCheckActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import app.binding.ActivityMyShowOrderBinding
import ui.dialog.ShowImageDialogFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.model.MyShowOrderData
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.finance.ShowOrderViewModel

/**
 * 我的晒单
 */
class MyShowOrderActivity : LoginCheckActivity(), OnRefreshLoadMoreListener {
    private lateinit var binding: ActivityMyShowOrderBinding
    private lateinit var viewModel: ShowOrderViewModel
    /**
     * Shares the list instance below, so the click callback and the adapter use the same
     * positions.
     */
    private lateinit var adapter: ShowOrderAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var emptyView: View
    //页码
    private var page = 1
    //列表
    private val list= arrayListOf<MyShowOrderData>()

    private fun initView(){
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener{
            onBackClicked(it)
        }
        val title_text = binding.root.findViewById<TextView>(R.id.title_text)
        title_text.setText("我的晒单")

        smartRefreshLayout = binding.root.findViewById(R.id.smart_refresh)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        recyclerView = binding.root.findViewById(R.id.recycler_view)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        emptyView = binding.root.findViewById(R.id.empty_view)

        // ACTION_CLICK opens the goods detail and ACTION_COMMENT shows the row's images starting
        // at imagePosition; other values do nothing. position indexes the same list the adapter
        // holds.
        adapter = ShowOrderAdapter(list) { position, actionType, imagePosition ->
            when (actionType) {
                ShowOrderAdapter.ACTION_CLICK -> {
                    val goodsId = list[position].goods_id
                    GoodsDetailActivity.start(this, goodsId)
                }
                ShowOrderAdapter.ACTION_COMMENT -> {
                    val image = list[position].image
                    // The fragment tag passed to show is the activity's name, shown with the
                    // activity's support fragment manager.
                    ShowImageDialogFragment(image, imagePosition).show(
                        this.getSupportFragmentManager(), "MyShowOrderActivity"
                    )
                }
            }
        }
        recyclerView.setAdapter(adapter)
    }

    //加载晒单
    private fun loadOrders(showLoading: Boolean) {
        if (showLoading) {
            showLoading()
        }
        val token = AppHelper.getToken(this)
        // Each load re-reads the token and observes the result for the page number held at call
        // time.
        viewModel.getShowOrders(this.page, token).observe(this, Observer {
            hideLoading()
            // This runs before the null check, so a null result still ends the refresh, with a
            // count of 0 and true.
            RefreshHelper.finishRefresh(smartRefreshLayout, it?.size ?: 0, true)
            // A null result leaves the list, the adapter and emptyView unchanged, even on page 1.
            it?.let {
                // Page 1 replaces the contents, for example a refresh after loading 3 pages. Any
                // other page is appended to what is already shown.
                if (page == 1){
                    list.clear()
                }
                list.addAll(it)
                adapter.notifyDataSetChanged()
                if (list.isNotEmpty()){
                    emptyView.visibility = View.GONE
                } else {
                    emptyView.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(ShowOrderViewModel::class.java)

        // Runs for each error message from the view model. It ends the refresh with 0 and false,
        // then shows the text in a toast.
        viewModel.showOrderMessage.observe(this, Observer {
            hideLoading()
            RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
            ToastHelper.show(it, applicationContext)
            // This undoes onLoadMore's increment: a failed page 4 sets page to 3, so the next
            // load-more requests 4 again. Page 1 never goes below 1.
            if (page > 1) {
                page--
            }
        }
        )
    }

    // pull to refresh: back to the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.page = 1
        loadOrders(showLoading = false)
    }

    // load more: next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.page++
        loadOrders(showLoading = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyShowOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView runs first because the observers added later use smartRefreshLayout, adapter
        // and emptyView, which it assigns.
        initView()
        initViewModel()

        //刷新数据
        loadOrders(showLoading = true)
    }
}
