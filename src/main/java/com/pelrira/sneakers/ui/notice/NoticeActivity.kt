/*
 * Shows the signed-in user's notices as a paged list with pull-to-refresh and load-more, and opens
 * a matching screen when a notice is tapped. onCreate must run initView, then initViewModel, then
 * loadData, because loading uses the view model and the results fill views created in initView.
 * Each load sends the current page and the user's token to NoticeViewModel.notice. Results come
 * back through its notices LiveData and go into one shared list that the adapter also reads. The
 * page counter is shared state: load-more raises it, refresh resets it to 1, and a failed load
 * moves it back.
 */
package com.pelrira.sneakers.ui.notice

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NoticeBinding
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.model.NoticeData
import app.notice.NoticeAdapter
import app.notice.NoticeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.chaogou.GoodsListActivity
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import com.pelrira.sneakers.ui.merchant.MerchantActivity
import com.pelrira.sneakers.ui.order.OrderDetailActivity
import com.pelrira.sneakers.ui.wuzhandetail.ArticleDetailActivity

class NoticeActivity : LoginCheckActivity(), OnRefreshLoadMoreListener {
    private lateinit var binding: NoticeBinding
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: NoticeAdapter
    private lateinit var viewModel: NoticeViewModel
    private lateinit var emptyView: View
    /**
     * The adapter holds this same list object, so it is changed in place and then
     * notifyDataSetChanged is called, rather than being replaced.
     */
    private val list: ArrayList<NoticeData> = arrayListOf()
    /**
     * The page that the next request will fetch, counted from 1.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewModel()
        loadData(true)
    }

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "消息通知"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackClicked(it) }

        emptyView = binding.root.findViewById(R.id.empty_view)

        refreshLayout = binding.root.findViewById(R.id.smart_refresh)
        recyclerView = binding.root.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        refreshLayout.setOnRefreshLoadMoreListener(this)

        // The position the adapter passes in indexes this same list. A type outside 1 to 7 matches
        // no branch, so tapping it does nothing.
        adapter = NoticeAdapter(list) { position ->
            val notice = list[position]
            // Opens the screen that matches the notice type
            when (notice.type) {
                1 -> GoodsListActivity.start(this, GoodsListActivity.TYPE_FILTERED, notice.typeId, notice.title)
                2 -> GoodsListActivity.start(this, GoodsListActivity.TYPE_DEFAULT, notice.typeId, notice.title)
                3 -> GoodsDetailActivity.start(this, notice.typeId)
                4 -> MerchantActivity.start(this, notice.typeId)
                5 -> ArticleDetailActivity.start(this, notice.typeId, 2)
                6 -> ArticleDetailActivity.start(this, notice.typeId, 1)
                7 -> OrderDetailActivity.start(this, notice.typeId)
            }
        }
        recyclerView.adapter = adapter
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(NoticeViewModel::class.java)
        viewModel.message.observe(this) { onErrorMessage(it) }
        viewModel.notices.observe(this) { onListLoaded(it) }
    }

    private fun onErrorMessage(message: String) {
        hideLoading()
        ToastHelper.show(message, applicationContext)
        RefreshHelper.finishRefresh(refreshLayout, 0, false)
        // Undoes the increment from onLoadMore. For example, if loading page 3 fails, page goes
        // back to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (page > 1) page--
    }

    private fun onListLoaded(notices: List<NoticeData>?) {
        hideLoading()
        RefreshHelper.finishRefresh(refreshLayout, notices?.size ?: 0, true)
        // A result for page 1 comes from the first load or from a refresh, so it replaces the
        // list. Results for later pages are added to the end.
        if (page == 1) {
            list.clear()
        }
        notices?.also { list.addAll(it) }
        adapter.notifyDataSetChanged()
        // This is checked against the whole list, not this page, so an empty later page keeps the
        // items already loaded on screen.
        emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData(false)
    }

    /**
     * Only the first load in onCreate passes true. Refresh and load-more pass false, so they do
     * not show the loading overlay.
     */
    fun loadData(showLoading: Boolean) {
        if (showLoading) {
            showLoading()
        }
        viewModel.notice(page, AppHelper.getToken(this))
    }
}
