/*
 * Searches goods by keyword and shows the results in a paged two-column grid with pull-to-refresh
 * and load-more. The page counter is shared state: refresh and a new keyword reset it to 1,
 * load-more increments it before requesting, and an error steps it back. Results for page 1
 * replace the list the adapter reads, and later pages append to it. The type extra picks the mode.
 * Type 1 searches the passed key at once, and type 2 returns the tapped goods to the caller
 * instead of opening their details.
 */
package com.pelrira.sneakers.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivitySearchBinding
import app.listener.OnItemClickListener
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.model.MallGoodsData
import app.search.SearchViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity

class SearchActivity : LoginCheckActivity(), OnRefreshLoadMoreListener, OnItemClickListener {

    companion object {

        /**
         * The key extra is only added when non-null. onCreate then reads null for it, and
         * requestGoods skips the search.
         */
        fun start(context: Activity, type: Int, key: String?) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("type", type)
            key?.apply {
                intent.putExtra("key", this)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to 1, matching the default used when reading the extra in onCreate.
     */
    private var type: Int = 1
    private var page: Int = 1
    private var keyword: String? = null

    private lateinit var binding: ActivitySearchBinding
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: ProductListAdapter

    /**
     * This same list object is handed to the adapter, so it is cleared and appended in place and
     * never replaced.
     */
    private val goodsList = ArrayList<MallGoodsData>()

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun initView() {
        binding.titleBack.setOnClickListener(::onBackClicked)

        emptyView = binding.root.findViewById(R.id.empty_view)

        smartRefreshLayout = binding.root.findViewById(R.id.smart_refresh)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        recyclerView = binding.root.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter = ProductListAdapter(goodsList, this)
        recyclerView.adapter = adapter

        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.editSearch.text.toString().trim()
                // A new keyword starts over at the first page, which makes onGoodsLoaded replace
                // the results rather than append.
                page = 1
                requestGoods()
                true
            } else {
                false
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SearchViewModel::class.java)
        viewModel.errorMessage.observe(this, ::onErrorMessage)
        viewModel.goods.observe(this, ::onGoodsLoaded)
    }

    private fun onErrorMessage(message: String) {
        ToastHelper.show(message, applicationContext)
        // Undoes the increment made by onLoadMore, so the failed page is asked for again. For
        // example, if page 3 fails the counter returns to 2, and the next load-more requests 3
        // once more. Page 1 is never decremented.
        if (page > 1) {
            page--
        }
        hideLoading()
        RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
    }

    private fun onGoodsLoaded(goodsList: List<MallGoodsData>) {
        hideLoading()
        RefreshHelper.finishRefresh(smartRefreshLayout, goodsList.size, true)

        // Page 1 means a refresh or a new keyword, so the old results are dropped first.
        if (page == 1) {
            this.goodsList.clear()
        }
        this.goodsList.addAll(goodsList)
        adapter.notifyDataSetChanged()

        // Tests the merged list, not the page just received. An empty later page therefore leaves
        // earlier results visible.
        emptyView.visibility = if (this.goodsList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun requestGoods() {
        // With no keyword nothing is requested and no observer will fire. Both refresh and
        // load-more indicators are stopped here instead.
        if (keyword.isNullOrEmpty()) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            return
        }
        showLoading()
        // The non-null assertion holds because of the empty check above.
        viewModel.search(page, keyword!!, AppHelper.getToken(applicationContext))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        requestGoods()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestGoods()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both must run before the initial requestGoods, which uses smartRefreshLayout and
        // viewModel.
        initView()
        initViewModel()

        type = intent.getIntExtra("type", 1)

        if (type == 1) {
            keyword = intent.getStringExtra("key")
            binding.editSearch.setText(keyword)
            requestGoods()
        }
    }

    override fun onItemClicked(itemView: View) {
        // The position is looked up from the clicked item view, since the adapter's listener
        // passes only the view.
        val position = recyclerView.getChildAdapterPosition(itemView)

        if (type == 2) {
            // Hand the picked goods back to the calling screen
            val intent = Intent()
            // The goods object travels as an intent extra, so MallGoodsData must be a type
            // putExtra accepts, such as Parcelable or Serializable.
            intent.putExtra("data", goodsList[position])
            setResult(RESULT_OK, intent)
            finish()
        } else {

            // Any type other than 2 opens the detail screen for the tapped goods by id.
            GoodsDetailActivity.start(this,goodsList[position].id)
        }
    }
}
