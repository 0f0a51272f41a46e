/*
 * Shows the signed-in user's orders in a paged, pull-to-refresh list filtered by tab, and runs
 * each order's row actions. onCreate inflates the layout, wires the views and the adapter
 * callback, and builds the view model. It then either selects the tab given by the "from" extra,
 * whose listener does the load, or loads directly. loadOrders and the errorMessage observer share
 * page, orderType and loadingMore: refresh and tab changes reset page to 1, load-more raises it,
 * and a failed load-more lowers it again. Reviewing an order with images first fetches an upload
 * token, then uploads every image, and calls publish with their keys only after all uploads
 * succeed.
 */
package com.pelrira.sneakers.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderListBinding
import app.main.ApiClientHolder
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.model.OrderData
import app.order.OrderListViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.comments.CommentRepository
import com.pelrira.sneakers.ui.settlement.SettlementActivity
import kotlinx.coroutines.launch
import org.json.JSONArray
import ui.dialog.ConfirmDialog
import ui.dialog.PublishReviewDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * The activity is its own tab listener and its own refresh/load-more listener, so tab switches and
 * swipe gestures all end in loadOrders.
 */
class OrderListActivity :
    LoginCheckActivity(),
    TabLayout.OnTabSelectedListener,
    OnRefreshLoadMoreListener {

    private lateinit var binding: OrderListBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var adapter: OrderAdapter
    /**
     * Tab index sent to the view model as the order filter; it is 0 at start unless the "from"
     * extra gives another value.
     */
    private var orderType = 0
    /**
     * The adapter shares this list by reference, so changes made here show only after a notify
     * call.
     */
    private val orders: ArrayList<OrderData> = ArrayList()
    private lateinit var viewModel: OrderListViewModel
    /**
     * 1-based page number; page 1 replaces the list and later pages append to it.
     */
    private var page = 1
    /**
     * True only between onLoadMore and the next result or error, which lets the error handler undo
     * the page increment.
     */
    private var loadingMore = false
    private lateinit var emptyView: View
    private val TAG = "OrderListActivity"

    /**
     * Must run before initViewModel and any load, because the result observers use adapter,
     * emptyView and smartRefreshLayout.
     */
    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "我的订单"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            finish()
        }
        emptyView = binding.root.findViewById(R.id.empty_view)
        binding.tabLayout.addOnTabSelectedListener(this)
        recyclerView = binding.root.findViewById(R.id.recycler_view)
        smartRefreshLayout = binding.root.findViewById(R.id.smart_refresh)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The callback receives the row position and an action constant; every branch reads
        // orders[position], so the position must index the current list.
        adapter = OrderAdapter(orders) { position, action ->
            when (action) {
                OrderAdapter.ACTION_REMIND_SHIP -> {
                    showLoading()
                    // The result value is not read; it only ends the loading state and shows a
                    // toast.
                    viewModel.remindOrder(orders[position].orderNo,
                        AppHelper.getToken(this@OrderListActivity))
                        .observe(this@OrderListActivity) {
                            hideLoading()
                            ToastHelper.show("已提醒商家尽快发货",applicationContext)
                        }
                }
                OrderAdapter.ACTION_CONFIRM_RECEIPT -> {
                    // The lambda runs only when the user confirms; on success the row's status is
                    // set locally to 3 and the list is redrawn without reloading from the server.
                    ConfirmDialog("提醒","请确定已收到商品") {
                        showLoading()
                        viewModel.confirmOrder(orders[position].orderNo,
                            AppHelper.getToken(this@OrderListActivity))
                            .observe(this@OrderListActivity) {
                                hideLoading()
                                orders[position].status = 3
                                adapter.notifyDataSetChanged()
                            }
                    }.show(supportFragmentManager, TAG)
                }
                OrderAdapter.ACTION_BUY_AGAIN -> {
                    showLoading()
                    viewModel.againOrder(orders[position].orderNo,
                        AppHelper.getToken(this@OrderListActivity))
                        .observe(this@OrderListActivity) { x ->
                            hideLoading()
                            // The cart_id from the result goes to SettlementActivity as the "id"
                            // extra.
                            val intent =
                                Intent(this@OrderListActivity, SettlementActivity::class.java)
                            intent.putExtra("id", x.cart_id)
                            startActivity(intent)
                        }
                }
                OrderAdapter.ACTION_VIEW_LOGISTICS -> {
                    CourierInfoActivity.startWithOrderNo(this@OrderListActivity,orders[position].orderNo)
                }
                OrderAdapter.ACTION_COMMENT -> {
                    // An order with one goods item is reviewed inline here; an order with several
                    // items opens ShowOrderGoodsListActivity by order number instead.
                    if (orders[position].goods.size == 1) {
                        PublishReviewDialog(orders[position].goods[0].image) { content, rating, imagesList ->
                            showLoading()
                            // With no images the review is published at once with a null image
                            // list; otherwise an upload token must be fetched first.
                            if (imagesList.isEmpty()) {
                                publish(null, content, rating, position)
                            } else {
                                lifecycleScope.launch {
                                    CommentRepository.getQiniuToken(
                                        AppHelper.getToken(this@OrderListActivity)
                                    )
                                        .catch { e ->
                                            hideLoading()
                                            ToastHelper.show(e.message ?: "出错了", applicationContext)
                                        }
                                        .collect {
                                            // Code 1 counts as success; any other code ends
                                            // loading and shows the server's msg.
                                            if (it.code == 1)
                                                uploadImages(
                                                    it.data.token,
                                                    content,
                                                    rating,
                                                    imagesList, position
                                                )
                                            else {
                                                hideLoading()
                                                ToastHelper.show(it.msg, applicationContext)
                                            }
                                        }
                                }
                            }
                        }.show(supportFragmentManager, "OrderListActivity")
                    }else{
                        ShowOrderGoodsListActivity.Launcher
                            .start(this@OrderListActivity,orders[position].orderNo)
                    }
                }
                OrderAdapter.ACTION_DELETE -> {
                    ConfirmDialog("提醒","确定要删除这个订单吗") {
                        showLoading()
                        viewModel.delOrder(orders[position].orderNo,
                            AppHelper.getToken(this@OrderListActivity))
                            .observe(this@OrderListActivity) { _ ->
                                hideLoading()
                                // notifyItemRemoved redraws only that row, and emptyView is
                                // toggled because the list may now be empty.
                                orders.remove(orders[position])
                                adapter.notifyItemRemoved(position)
                                if (orders.isEmpty()){
                                    emptyView.visibility = View.VISIBLE
                                }else{
                                    emptyView.visibility = View.GONE
                                }
                            }
                    }.show(supportFragmentManager, TAG)
                }
                OrderAdapter.ACTION_RESERVED -> {
                    ConfirmDialog("提醒","确定要申请退款吗"){
                        Snackbar.make(binding.root,"功能待开发，敬请期待...",Snackbar.LENGTH_SHORT).show()
                    }.show(supportFragmentManager, "Notice")
                }
                OrderAdapter.ACTION_OPEN_DETAIL -> {
                    OrderDetailActivity.launcher.start(this@OrderListActivity, orders[position].orderNo)
                }
            }
        }
        recyclerView.adapter = adapter
    }

    /**
     * isfirst only decides whether the loading indicator is shown; swipe-driven loads pass false
     * because the refresh header already shows progress.
     */
    private fun loadOrders(isfirst: Boolean) {
        if (isfirst)
            showLoading()
        viewModel.order(
            page,
            orderType,
            AppHelper.getToken(this)
        ).observe(this) {
            loadingMore = false
            hideLoading()
            // A null result still ends the refresh, with a count of 0, but leaves orders and
            // emptyView untouched.
            RefreshHelper.finishRefresh(smartRefreshLayout,it?.size ?: 0,true)
            it?.let { list ->
                if (page == 1)
                    orders.clear()
                orders.addAll(list)
                adapter.notifyDataSetChanged()
                if (orders.isEmpty()){
                    emptyView.visibility = View.VISIBLE
                }else{
                    emptyView.visibility = View.GONE
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            OrderListViewModel::class.java)
        // errorMessage is the shared error channel for the view model's calls, so this observer
        // resets the paging and loading state whichever request failed.
        viewModel.errorMessage.observe(this){
            // Example: load-more raises page from 2 to 3; if that request fails, page returns to 2
            // so the next load-more asks for 3 again. A failed refresh leaves page at 1.
            if (loadingMore && page > 1) page--
            loadingMore = false
            hideLoading()
            RefreshHelper.finishRefresh(smartRefreshLayout,0,false)
            ToastHelper.show(it,applicationContext)
        }
    }

    /**
     * Sends the review for the order's first goods item; images holds the uploaded keys, encoded
     * as a JSON array string, or null when there are none.
     */
    private fun publish(
        images: ArrayList<String>?,
        content: String,
        rating: Float,
        position: Int
    ) {
        lifecycleScope.launch {
            CommentRepository.showOrder(
                orders[position].goods[0].goodsId,
                content,
                if (images != null) JSONArray(images).toString() else null,
                rating,
                orders[position].orderNo,
                orders[position].goods[0].price,
                orders[position].goods[0].priceTitle,
                AppHelper.getToken(this@OrderListActivity)
            )
                .catch { e ->
                    hideLoading()
                    ToastHelper.show(e.message ?: "出错了", applicationContext)
                }
                .collect {
                    hideLoading()
                    if (it.code == 1) {
                        // On success the row's status is set locally to 4 and the list is redrawn.
                        orders[position].status = 4
                        adapter.notifyDataSetChanged()
                    } else {
                        ToastHelper.show(it.msg, applicationContext)
                    }
                }
        }
    }

    /**
     * Starts one upload per path without waiting for the others; each success callback adds its
     * key, and the callback that brings keyList up to imagesList.size calls publish.
     */
    private fun uploadImages(
        token: String,
        content: String,
        rating: Float,
        imagesList: List<String>,
        position: Int
    ) {
        // Holds the keys of successful uploads in the order they finish, not in input order.
        val keyList: ArrayList<String> = ArrayList()
        for ((index, path) in imagesList.withIndex()) {
            // Each key is "android_" + current milliseconds + the image's index + a random
            // 1..1000 + ".jpg", so the images of one call get distinct names.
            val key = "android_" + System.currentTimeMillis() + "_" + index + "_" + (1..1000).random() + ".jpg"
            ApiClientHolder.service.put(
                path,
                key,
                token,
                { resKey, info, _ ->
                    if (info.isOK) {
                        keyList.add(resKey)
                        // Example: with three images, publish runs once, on the third success. If
                        // any upload fails, keyList can reach at most 2, so publish is not called
                        // and only the error toast appears.
                        if (keyList.size == imagesList.size) {
                            publish(
                                keyList, content, rating, position
                            )
                        }
                    } else {
                        hideLoading()
                        ToastHelper.show("图片上传出错", applicationContext)
                    }
                }, null
            )
        }
    }

    /**
     * loadingMore is set before page is raised so that an error can roll the page back.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        loadingMore = true
        page++
        loadOrders(false)
    }

    /**
     * Resetting to page 1 makes the result replace the whole list.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        page = 1
        loadOrders(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        // The "from" extra chooses the starting tab and defaults to 0.
        orderType = intent.getIntExtra("from", 0)
        initView()
        initViewModel()
        // Selecting a nonzero tab fires onTabSelected, which does the load. Tab 0 is loaded
        // directly, because selecting the tab that is already current reaches onTabReselected,
        // which does nothing.
        if (orderType != 0) {
            binding.tabLayout.selectTab((binding.tabLayout).getTabAt(orderType));
        } else {
            loadOrders(true)
        }
    }

    /**
     * The tab position becomes the order type, and page is reset so the new filter starts from its
     * first page.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            page = 1
            orderType = it.position
            loadOrders(true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Reselecting the current tab does not reload; pull-to-refresh does that.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
