/*
 * Shows a two-column, pull-to-refresh grid of MallGoodsData for the id passed in the launch
 * intent, fetching pages through GoodsListViewModel. The intent's type picks which view-model call
 * loads a page, and both results flow into appendGoods. The page counter is shared by refresh,
 * load-more and the error observer: refresh sets it to 1, load-more raises it, and a failure on a
 * later page lowers it again. A tapped cell is mapped back to goodsList by adapter position to
 * open the goods detail screen.
 */
package com.pelrira.sneakers.ui.chaogou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.goods.GoodsListViewModel
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.model.MallGoodsData
import app.binding.GoodsListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.chaogou.MallAdapter.ProductAdapter
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.listener.OnItemClickListener

class GoodsListActivity  : LoginCheckActivity(), OnItemClickListener, OnRefreshLoadMoreListener {
    private lateinit var binding: GoodsListBinding
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ProductAdapter
    /**
     * The ProductAdapter is built over this list and it is changed in place before the adapter is
     * notified, so the list object must not be replaced.
     */
    private var goodsList =  ArrayList<MallGoodsData>()

    private lateinit var viewModel: GoodsListViewModel

    private var page = 1
    private lateinit var brandId: String
    private lateinit var categoryName: String

    private var type = TYPE_DEFAULT

    private fun initView() {
        val title = binding.root.findViewById<TextView>(R.id.title_text)
        title.text = categoryName

        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            finish()
        }

        recyclerView = binding.root.findViewById(R.id.recycler_view)
        smartRefreshLayout= binding.root.findViewById(R.id.smart_refresh)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter = ProductAdapter(goodsList, this)
        recyclerView.adapter = adapter
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Each call gets a new LiveData from the view model and observes it. The observer finishes the
     * refresh or load-more state with the number of rows received and merges any non-null result.
     * A type other than TYPE_DEFAULT or TYPE_FILTERED makes no request.
     */
    private fun loadData(loadProgress: Boolean) {
        if (loadProgress) {
            showLoading()
        }
        when(type) {
            TYPE_DEFAULT -> {
                val liveData = viewModel.fenleiGoods(page, brandId, AppHelper.getToken(this))
                liveData.observe(this,{list ->
                    hideLoading()
                    // A null result counts as zero rows, so finishRefresh is still called.
                    val dataSize = list?.size ?: 0
                    RefreshHelper.finishRefresh(smartRefreshLayout, dataSize, true)
                    if (list != null) {
                        appendGoods(list)
                    }
                })
            }

            TYPE_FILTERED -> {
                val liveData = viewModel.brandInfo(page, brandId, AppHelper.getToken(this))
                liveData.observe(this,{list ->
                    hideLoading()
                    val dataSize = list?.size ?: 0
                    RefreshHelper.finishRefresh(smartRefreshLayout, dataSize, true)
                    if (list != null) {
                        appendGoods(list)
                    }
                })
            }

        }

    }

    private fun initViewModel() {
        val factory = ViewModelProvider.NewInstanceFactory()
        val vm = ViewModelProvider(this, factory).get(GoodsListViewModel::class.java)
        viewModel = vm
        viewModel.errorMessage.observe(this, { errorMessage ->
            hideLoading()
            // A failed later page is requested again on the next load-more.
            if (page > 1) {
                page--
            }
            // This is the same call the success path makes, but with zero rows and a false flag.
            RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
            ToastHelper.show(errorMessage, applicationContext)
        })
    }

    private fun appendGoods(goods: List<MallGoodsData>) {
        // Page 1 means a first load or a refresh, so earlier rows are dropped before the new ones
        // are added. Later pages are appended.
        if (page == 1) {
            goodsList.clear()
        }
        goodsList.addAll(goods)
        adapter.notifyDataSetChanged()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GoodsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        type = intent.getIntExtra("type", TYPE_DEFAULT)
        // The id and name extras are required; if either is missing, the !! assertion throws. They
        // must be read before initView, which shows categoryName as the title.
        brandId = intent.getStringExtra("id")!!
        categoryName = intent.getStringExtra("name")!!

        // initView must run first, because the observers set up by initViewModel and loadData use
        // the adapter and refresh layout it creates.
        initView()
        initViewModel()
        loadData(true)
    }

    override fun onItemClicked(itemView: View) {
        // The adapter position indexes goodsList directly because the adapter was built over that
        // same list.
        val pos = recyclerView.getChildAdapterPosition(itemView)
        val goods = goodsList.get(pos)
        GoodsDetailActivity.start(this, goods.id)
    }

    companion object {
        const val TYPE_DEFAULT = 1
        const val TYPE_FILTERED = 2

        /**
         * Packs type, id and name into the extras that onCreate reads. The type should be
         * TYPE_DEFAULT or TYPE_FILTERED for loadData to request anything.
         */
        fun start(context: Context, type: Int, id: String, name: String) {
            val intent = Intent(context, GoodsListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }
}
