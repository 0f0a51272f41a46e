/*
 * Shows one of three paged lists, chosen by the "type" extra that start writes. TYPE_CIRCLE shows
 * CylatiaResp entries in a two-column staggered grid; favorites and history show MallGoodsData in
 * a two-column grid. initView picks the layout manager and adapter, initViewModel wires three
 * LiveData streams, and loadData requests page pageNum. Refresh resets pageNum to 1 and load-more
 * increments it. Result handlers clear the backing list on page 1 and append otherwise, while the
 * error handler steps pageNum back. Circle entries open through an activity-result launcher, so a
 * position returned by the detail screen removes that entry here.
 */
package com.pelrira.sneakers.ui.myinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.ActivityMyInfoBinding
import app.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.model.CylatiaResp
import app.model.MallGoodsData
import app.model.MomentUserResp
import app.userinfo.MyInfoViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.search.ProductListAdapter
import com.pelrira.sneakers.ui.cylatia.WuzhanAdapter
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import com.pelrira.sneakers.ui.wuzhandetail.ArticleDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyInfoActivity :
    LoginCheckActivity(),
    OnItemClickListener,
    OnRefreshLoadMoreListener {
    /**
     * The three type values; start writes one into the "type" extra and onCreate reads it back,
     * defaulting to TYPE_CIRCLE when absent.
     */
    companion object {
        const val TYPE_CIRCLE = 1
        const val TYPE_FAVORITE = 2
        const val TYPE_HISTORY = 3

        /**
         * Callers pass one of the TYPE_ constants, which initView, loadData and onItemClicked all
         * switch on.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MyInfoActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private var binding: ActivityMyInfoBinding? = null

    private var type = TYPE_CIRCLE

    private lateinit var viewModel: MyInfoViewModel

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View
    private lateinit var smartRefreshLayout: SmartRefreshLayout

    private lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * 1-based page index shared by loadData and the result handlers: page 1 means replace the
     * list, a higher page means append.
     */
    private var pageNum = 1

    /**
     * Backing list for the circle mode; it is mutated in place and each change is followed by a
     * notify call on adapter.
     */
    private val circles = ArrayList<CylatiaResp>()
    /**
     * Shared by the favorite and history modes; an instance only ever runs one mode, so they never
     * mix.
     */
    private val goodsList = ArrayList<MallGoodsData>()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val articleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onArticleResult(result)
        }

    /**
     * Order matters: initView must create the adapter and refresh layout, and initViewModel the
     * view model, before loadData touches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInfoBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        type = intent.getIntExtra("type", TYPE_CIRCLE)
        initView()
        initViewModel()
        loadData()
    }

    private fun initView() {
        binding!!.getRoot().findViewById<ImageView>(R.id.title_back)
            .setOnClickListener { view: View -> onBackClicked(view) }
        val titleText = binding!!.getRoot().findViewById<TextView>(R.id.title_text)
        emptyView = binding!!.getRoot().findViewById(R.id.empty_view)
        recyclerView = binding!!.getRoot().findViewById(R.id.recycler_view)
        smartRefreshLayout = binding!!.getRoot().findViewById(R.id.smart_refresh)

        // Favorites and history share goodsList and ProductListAdapter. They differ only in title and the
        // list kind passed to loadList.
        when (type) {
            TYPE_CIRCLE -> {
                titleText.text = "我的潮圈"
                recyclerView.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // The cast lets a single adapter field hold either adapter class, so later code
                // can call notify methods without checking the type.
                adapter = WuzhanAdapter(circles, this) as RecyclerView.Adapter<RecyclerView.ViewHolder>
            }
            TYPE_FAVORITE -> {
                titleText.text = "我的收藏"
                recyclerView.layoutManager = GridLayoutManager(this, 2)
                adapter = ProductListAdapter(goodsList, this) as RecyclerView.Adapter<RecyclerView.ViewHolder>
            }
            TYPE_HISTORY -> {
                titleText.text = "浏览历史"
                recyclerView.layoutManager = GridLayoutManager(this, 2)
                adapter = ProductListAdapter(goodsList, this) as RecyclerView.Adapter<RecyclerView.ViewHolder>
            }
        }
        recyclerView.adapter = adapter

        smartRefreshLayout = binding!!.getRoot().findViewById(R.id.smart_refresh)
        // This activity handles both pull-down refresh and load-more through one listener,
        // implemented in onRefresh and onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Shows loading and issues exactly one request for page pageNum; the reply arrives through the
     * observers from initViewModel, which hide loading again. Favorites send list kind 1 and
     * history sends 2.
     */
    private fun loadData() {
        showLoading()
        when (type) {
            TYPE_CIRCLE -> {
                // Without a user id no request is made and no observer will fire, so loading is
                // hidden and the refresh layout is finished here.
                val userId = AppHelper.getUserId(this) ?: run {
                    hideLoading()
                    RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
                    return
                }
                viewModel.loadCircles(pageNum, userId, AppHelper.getToken(this))
            }

            TYPE_FAVORITE -> viewModel.loadList(pageNum, 1, AppHelper.getToken(this))
            TYPE_HISTORY -> viewModel.loadList(pageNum, 2, AppHelper.getToken(this))
            else -> hideLoading()
        }
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    private fun initViewModel() {
        // NewInstanceFactory creates the view model with its no-argument constructor, scoped to
        // this activity.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            MyInfoViewModel::class.java,
        )
        viewModel.getErrorMessage().observe(this, Observer { newErrorMsg: String ->
            onErrorMessage(
                newErrorMsg,
            )
        })
        viewModel.getCirclesResult().observe(this, Observer { circles: MomentUserResp ->
            onCirclesLoaded(
                circles,
            )
        })
        viewModel.getGoodsResult().observe(this, Observer { goods: List<MallGoodsData>? ->
            onGoodsLoaded(
                goods,
            )
        })
    }

    /**
     * Rolls back the increment made by onLoadMore so the next load-more asks for the same page
     * again. For example, a failed request for page 3 leaves pageNum at 2. Page 1 is never
     * lowered.
     */
    private fun onErrorMessage(errorMsg: String) {
        hideLoading()
        if (pageNum > 1) {
            pageNum--
        }
        RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
        ToastHelper.show(errorMsg, applicationContext)
    }

    private fun onCirclesLoaded(circles: MomentUserResp) {
        hideLoading()
        val labels = circles.list
        // The page's own item count goes to RefreshHelper before the list is merged.
        RefreshHelper.finishRefresh(smartRefreshLayout, labels.size, true)
        // Page 1 replaces the list, whether from the first load or a refresh; later pages append
        // to what is already shown.
        if (pageNum == 1) {
            this.circles.clear()
        }
        this.circles.addAll(labels)
        adapter.notifyDataSetChanged()
        // The empty view reflects the whole accumulated list, not just the page that arrived.
        if (this.circles.isEmpty()) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
    }

    private fun onGoodsLoaded(goods: List<MallGoodsData>?) {
        hideLoading()
        // A null page counts as zero items and adds nothing, but on page 1 it still clears the old
        // entries.
        RefreshHelper.finishRefresh(smartRefreshLayout, goods?.size ?: 0, true)
        if (pageNum == 1) {
            goodsList.clear()
        }
        if (goods != null) {
            goodsList.addAll(goods)
        }
        adapter.notifyDataSetChanged()
        if (goodsList.isEmpty()) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
    }

    // Removes the entry at the position handed back by the article screen
    private fun onArticleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val position = data.getIntExtra("position", 0)
                circles.removeAt(position)
                // notifyItemRemoved updates only the removed row instead of redrawing the whole
                // list.
                adapter.notifyItemRemoved(position)
            }
        }
    }

    override fun onItemClicked(itemView: View) {
        // The adapter position is used directly as the index into circles or goodsList, the lists
        // the adapters were built on.
        val position = recyclerView.getChildAdapterPosition(itemView)
        when (type) {
            TYPE_CIRCLE -> {
                val intent = Intent(this, ArticleDetailActivity::class.java)
                // The position travels to the detail screen; onArticleResult reads a "position"
                // extra from the result to know which entry to remove.
                intent.putExtra("position", position)
                intent.putExtra("id", circles[position].id)
                intent.putExtra("type", 1)
                articleLauncher.launch(intent)
            }

            TYPE_FAVORITE, TYPE_HISTORY -> GoodsDetailActivity.start(this, goodsList[position].id)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before loading; onErrorMessage undoes this if the request fails.
        pageNum++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the result handlers replace the list instead of appending.
        pageNum = 1
        loadData()
    }
}
