/*
 * Shows a paged, pull-to-refresh list of goods for one category, using the id and mode read from
 * the launching Intent. Pull-down refresh and pull-up load-more both go through loadGoods. It asks
 * the view model for the current page and observes the returned LiveData. Page 1 results replace
 * goodsList, while later pages are appended, and then the nested GoodsAdapter redraws the whole
 * list. Error messages from the view model hide the progress view and appear as a toast. Tapping a
 * row opens the detail screen for that goods id.
 */
package com.pelrira.sneakers.ui.chaogou

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import app.binding.AdFenleiGoodsListBinding
import app.goods.AdFenleiGoodsListViewModel
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.model.MallGoodsData

/**
 * The activity is its own refresh and load-more listener and registers itself in initView.
 */
class AdFenleiGoodsListActivity : LoginCheckActivity(), OnRefreshLoadMoreListener {

    private lateinit var binding: AdFenleiGoodsListBinding
    private lateinit var viewModel: AdFenleiGoodsListViewModel
    private lateinit var adapter: GoodsAdapter
    private lateinit var id: String
    private var mode: Int = 0

    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView

    private var page = 1

    /**
     * Last page whose goods were added to the list.
     */
    private var loadedPage = 1

    /**
     * This single list is shared with GoodsAdapter by reference, so loadGoods changes it in place
     * and the adapter sees the changes once notifyDataSetChanged runs.
     */
    private val goodsList: ArrayList<MallGoodsData> = ArrayList()

    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarting at page 1 makes the response clear goodsList instead of appending to it.
        page = 1
        loadGoods(false)
    }

    //加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Set to the page after the last one shown, so loadGoods fetches the following page.
        page = loadedPage + 1
        loadGoods(false)
    }

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "活动商品"

        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            finish()
        }

        recyclerView = binding.root.findViewById(R.id.recycler_view)
        smartRefreshLayout = binding.root.findViewById(R.id.smart_refresh)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = GoodsAdapter(goodsList) {gid->
            GoodsDetailActivity.start(this, gid)
        }
        recyclerView.adapter = adapter
    }

    private fun setupViewModel() {
        // NewInstanceFactory builds the view model through its no-argument constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AdFenleiGoodsListViewModel::class.java)

        // On an error message, RefreshHelper.finishRefresh is called with zero items and false,
        // while the success path passes the item count and true.
        viewModel.toastMessage.observe(this) { msg ->
            hideLoading()
            RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
            ToastHelper.show(msg, applicationContext)
        }
    }


    private fun loadGoods(showProgress: Boolean) {
        if (showProgress) {
            showLoading()
        }
        // This copy of page is taken at request time. The observer may run after a later refresh
        // or load-more has changed page, so loadedPage is set from this copy.
        val requestedPage = page
        // Each call observes a fresh LiveData from fenleiGoods, with this activity as its
        // lifecycle owner.
        viewModel.fenleiGoods(page, id, mode, AppHelper.getToken(this)).observe(this) { items ->
            hideLoading()

            RefreshHelper.finishRefresh(smartRefreshLayout, items?.size ?: 0, true)

            // A null result leaves goodsList and loadedPage unchanged, so the next load-more asks
            // for the same page again. For example, with loadedPage 2, load-more requests page 3
            // and gets null, and the next load-more requests page 3 again.
            if (items != null) {
                if (page == 1) {
                    goodsList.clear()
                }
                goodsList.addAll(items)
                loadedPage = requestedPage
                adapter.notifyDataSetChanged()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdFenleiGoodsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The id extra is required, because the !! throws when it is missing; mode falls back to
        // 0.
        id = intent.getStringExtra("id")!!
        mode = intent.getIntExtra("mode",0)

        initView()
        setupViewModel()

        // Only this first load shows the progress view; refresh and load-more calls pass false.
        loadGoods(true)
    }


    /**
     * Binds MallGoodsData rows and reports a tapped row to listener as that goods' id string.
     */
    class GoodsAdapter(var list: ArrayList<MallGoodsData>,var listener: (String)->Unit) :
        RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>() {


        class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            val title = itemView.findViewById<TextView>(R.id.title)
            val price = itemView.findViewById<TextView>(R.id.price)
            val originalPrice = itemView.findViewById<TextView>(R.id.original_price)
            val count = itemView.findViewById<TextView>(R.id.count)
        }

        private lateinit var context: Context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            context = parent.context
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_ad_fenlei_goods_list, parent, false)
            return GoodsViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            val item = list[position]
            holder.imageView.load(item.image) {
                placeholder(R.drawable.image_loading)
            }
            holder.title.text = item.title
            holder.price.text = "￥${item.price}"
            holder.originalPrice.text = "￥${item.originalPrice}"
            // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags and strikes through
            // the original price. A recycled holder keeps the flag, which matches because every
            // row sets it.
            holder.originalPrice.paint.flags = holder.originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.count.text = item.salesNum.toString() + "人付款"
            // The closure captures this row's item, so the id it reports belongs to the goods
            // bound here.
            holder.itemView.setOnClickListener {
                listener(item.id)
            }
        }
    }
}
