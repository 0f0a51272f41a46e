/*
 * Shows the paged mall home feed with a search box, pull-to-refresh and load-more. requestData
 * asks ChaogouViewModel for the current page, and the result comes back through the mallList
 * LiveData into onDataLoaded. Errors come back through toastMessage into onToastMessage. The page
 * field is shared state: onRefresh and onLoadMore set it before each request, and a failure rolls
 * it back. Clicks from MallAdapter arrive through MallClickListener, and slides and activity
 * children are routed by their numeric type in navigateByType.
 */
package com.pelrira.sneakers.ui.chaogou

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import com.pelrira.sneakers.ui.login.LoginActivity
import com.pelrira.sneakers.ui.me.InviteActivity
import com.pelrira.sneakers.ui.me.VipActivity
import com.pelrira.sneakers.ui.merchant.MerchantActivity
import com.pelrira.sneakers.ui.search.SearchActivity
import com.pelrira.sneakers.ui.wuzhandetail.ArticleDetailActivity
import app.binding.FragmentChaogouBinding
import app.listener.MallClickListener
import app.model.MallActivityChildData
import app.model.MallCategoryData
import app.model.MallGoodsData
import app.model.MallItemData
import app.model.MallResp
import app.model.SlideData
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.goods.ChaogouViewModel

class ChaogouFragment : Fragment(), OnRefreshLoadMoreListener, MallClickListener {

    /**
     * This is the adapter's backing list, rebuilt or extended in place and then announced with
     * notifyDataSetChanged.
     */
    private val items = ArrayList<MallItemData>()
    /**
     * The page counter starts at 1. For example, a load-more from page 2 requests page 3; if that
     * request fails, onToastMessage sets it back to 2 so the next load-more asks for page 3 again.
     */
    private var page = 1

    private lateinit var viewModel: ChaogouViewModel
    private lateinit var adapter: MallAdapter
    private lateinit var refreshLayout: SmartRefreshLayout
    private var binding: FragmentChaogouBinding? = null

    /**
     * Only the first request from onCreateView passes true; refresh and load-more do not show the
     * activity's loading view. The token is null when the fragment has no activity.
     */
    private fun requestData(loading: Boolean) {
        if (loading) {
            (activity as MainActivity).showLoadingView()
        }
        viewModel.getMallList(page, activity?.let { AppHelper.getToken(it) })
    }

    /**
     * Codes map as follows: 1 opens a filtered goods list, with a null title becoming empty. 2 and
     * 3 both open AdFenleiGoodsListActivity, and 3 also adds mode 1. 4 opens the merchant page. 5
     * opens invite or login. 6 opens the article with 2. 7 opens VIP only if ensureLoggedIn
     * returns true. Any other code does nothing.
     */
    private fun navigateByType(type: Int, typeId: String, title: String?) {
        when (type) {
            1 -> {
                GoodsListActivity.start(activity as MainActivity, GoodsListActivity.TYPE_FILTERED, typeId, title ?: "")
            }
            2 -> {
                val intent = Intent(activity as MainActivity, AdFenleiGoodsListActivity::class.java).apply {
                    putExtra("id", typeId)
                }
                startActivity(intent)
            }
            3 -> {
                val intent = Intent(activity as MainActivity, AdFenleiGoodsListActivity::class.java).apply {
                    putExtra("id", typeId)
                    putExtra("mode", 1)
                }
                startActivity(intent)
            }
            4 -> {
                MerchantActivity.start(activity as MainActivity, typeId)
            }
            5 -> {
                val token = AppHelper.getToken(activity as MainActivity)
                // A null or empty token sends the user to login instead of the invite screen.
                if (token.isNullOrEmpty()) {
                    startActivity(Intent(activity, LoginActivity::class.java))
                } else {
                    startActivity(Intent(activity, InviteActivity::class.java))
                }
            }
            6 -> {
                ArticleDetailActivity.start(activity as MainActivity, typeId, 2)
            }
            7 -> {
                if ((activity as MainActivity).ensureLoggedIn()) {
                    startActivity(Intent(activity, VipActivity::class.java))
                }
            }
        }
    }

    private fun onToastMessage(message: String) {
        // This undoes the increment from onLoadMore so that a retry asks for the same page; page 1
        // is never decremented.
        if (page > 1) page--
        activity?.let { ToastHelper.show(message, it) }
        (activity as MainActivity).hideLoadingView()
        // Reports a failed refresh or load with zero items.
        RefreshHelper.finishRefresh(refreshLayout, 0, false)
    }

    private fun onDataLoaded(data: MallResp) {
        (activity as MainActivity).hideLoadingView()
        RefreshHelper.finishRefresh(refreshLayout, data.goodsList?.size ?: 0, true)

        // Page 1 rebuilds the whole list, while later pages only grow the goods row.
        if (page == 1) {
            // Item types: 1 slides, 2 categories, 3-6 activity sections, 7 goods
            items.clear()
            items.add(MallItemData(1, data.slideList, null, null, null))
            items.add(MallItemData(2, null, data.fenleiList, null, null))
            // Each activity becomes one row, in list order, mapped from its type: 1 to 3, 2 to 4,
            // 3 to 5, anything else to 6. For example, activity types [2, 9] give rows 4 and 6.
            data.activityList.forEach { activity ->
                val type = when (activity.type) {
                    1 -> 3
                    2 -> 4
                    3 -> 5
                    else -> 6
                }
                items.add(MallItemData(type, null, null, activity.child, null))
            }
            // The goods row is always added last, and later pages append to its goodsList.
            items.add(MallItemData(7, null, null, null, data.goodsList))
            adapter.notifyDataSetChanged()
        } else {
            items.forEach { item ->
                if (item.itemType == 7) {
                    // New goods are appended to the existing row's list in place; if that row's
                    // list is null, nothing is added.
                    data.goodsList?.let { item.goodsList?.addAll(it) }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        requestData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestData(false)
    }

    override fun onActivityClicked(child: MallActivityChildData) {
        // Activity children pass no title, so type 1 opens with an empty title.
        navigateByType(child.type, child.type_id, null)
    }

    override fun onGoodsClicked(goods: MallGoodsData) {
        activity?.let { GoodsDetailActivity.start(it, goods.id) }
    }

    override fun onSlideClicked(slide: SlideData) {
        navigateByType(slide.type, slide.type_id, slide.title)
    }

    override fun onCategoryClicked(fenlei: MallCategoryData) {
        // A category whose title matches the literal used as the AllBrandActivity header opens the
        // brand grid. Every other category opens a TYPE_DEFAULT list, unlike the TYPE_FILTERED
        // list used for brands and slide type 1.
        if (fenlei.title == "全部品牌") {
            startActivity(Intent(activity, AllBrandActivity::class.java))
        } else {
            GoodsListActivity.start(activity as MainActivity, GoodsListActivity.TYPE_DEFAULT, fenlei.id, fenlei.title)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to this fragment and built by its no-argument constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ChaogouViewModel::class.java]
        val view = FragmentChaogouBinding.inflate(inflater, container, false).also { binding = it }.root
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MallAdapter(items, this)
        recyclerView.adapter = adapter
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.smart_refresh).apply {
            setOnRefreshLoadMoreListener(this@ChaogouFragment)
        }

        // The search action is always consumed, even for blank input. Non-blank input clears the
        // box and opens SearchActivity with mode 1.
        binding!!.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = binding!!.searchInput.text.toString().trim()
                if (query.isNotEmpty()) {
                    binding!!.searchInput.setText(null)
                    SearchActivity.start(activity as MainActivity, 1, query)
                }
                true
            } else {
                false
            }
        }

        // Observers are tied to the view's lifecycle and are registered before the first request
        // is sent.
        viewModel.toastMessage.observe(viewLifecycleOwner) { onToastMessage(it) }
        viewModel.mallList.observe(viewLifecycleOwner) { onDataLoaded(it) }
        requestData(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; onCreateView inflates a new one.
        binding = null
    }
}
