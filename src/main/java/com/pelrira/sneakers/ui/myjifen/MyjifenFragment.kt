/*
 * Shows the user's points history on two tabs, with pull-to-refresh and paged load-more from a
 * SmartRefreshLayout. Each load calls PointsViewModel.loadRecords with the current page, a list
 * type and the user token. Results come back through the recordList and errorMessage observers set
 * up in onActivityCreated. Those observers clear or append to the shared list that the current
 * adapter wraps, and keep page in step when a load fails. Switching tabs swaps in a fresh list, a
 * different adapter and a new list type, then reloads from page one. initViews must run before
 * onActivityCreated, because the first load and its callbacks need the list, adapter and views.
 */
package com.pelrira.sneakers.ui.myjifen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.MainPageFragment
import app.binding.MyJifenFragmentBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.model.JifenData
import androidx.navigation.Navigation
import points.ExchangeRecordAdapter
import points.PointsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R

class MyjifenFragment : MainPageFragment(), OnRefreshLoadMoreListener, TabLayout.OnTabSelectedListener {
    private var binding: MyJifenFragmentBinding? = null
    /**
     * Non-null access to binding. It throws if read before onCreateView sets it.
     */
    private val viewBinding: MyJifenFragmentBinding
        get() = binding!!
    private lateinit var viewModel: PointsViewModel
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * The same ArrayList object is handed to the adapter, so onListLoaded changes it in place and
     * then notifies.
     */
    private lateinit var list: ArrayList<JifenData>
    private var page = 1
    private lateinit var emptyView: View
    /**
     * 2 goes with JifenUseAdapter on the first tab and 1 with ExchangeRecordAdapter on the second.
     * The value is passed as the record type to loadRecords.
     */
    private var listType: Int = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyJifenFragmentBinding.inflate(layoutInflater)
        initViews()
        return viewBinding.root
    }


    private fun initViews() {
        viewBinding.root.findViewById<ImageView>(R.id.title_back)
            .setOnClickListener { onBackClicked(it) }
        viewBinding.root.findViewById<TextView>(R.id.title_text).text = "我的积分"
        emptyView = viewBinding.root.findViewById(R.id.empty_view)
        recyclerView = viewBinding.root.findViewById(R.id.recycler_view)
        smartRefreshLayout = viewBinding.root.findViewById(R.id.smart_refresh)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        viewBinding.tab.addOnTabSelectedListener(this)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        page = 1
        listType = 2
        list = ArrayList()
        adapter = JifenUseAdapter(list)
        recyclerView.adapter = adapter
    }

    private fun onBackClicked(it: View) {
        Navigation.findNavController(it).navigateUp()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request is made. onErrorMessage undoes this if the request fails.
        page++
        loadData(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PointsViewModel::class.java)
        viewModel.errorMessage
            .observe(viewLifecycleOwner) {
                onErrorMessage(it)
            }
        viewModel.recordList
            .observe(viewLifecycleOwner) {
                onListLoaded(it)
            }
        // Only this first load passes true to show the activity's loading view. Refresh, load-more
        // and tab changes choose their own flag.
        loadData(true)
    }

    private fun loadData(showLoading: Boolean) {
        if (showLoading) {
            (activity as MainActivity).showLoadingView()
        }
        viewModel.loadRecords(
            page,
            listType,
            AppHelper.getToken(activity as MainActivity)
        )
    }

    private fun onErrorMessage(it: String) {
        (activity as MainActivity).hideLoadingView()
        // Rolls back a failed load-more. For example, page 3 goes back to 2, so the next load-more
        // asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--
        }
        RefreshHelper.finishRefresh(this.smartRefreshLayout, 0, false)
        ToastHelper.show(it, activity as MainActivity)
    }

    private fun onListLoaded(it: List<JifenData>?) {
        (activity as MainActivity).hideLoadingView()
        RefreshHelper.finishRefresh(this.smartRefreshLayout, it?.size ?: 0, true)
        // Page 1 replaces the contents and later pages append, so a refresh after several
        // load-mores starts over rather than duplicating rows.
        if (page == 1) {
            list.clear()
        }
        if (it != null) {
            list.addAll(it)
        }
        adapter.notifyDataSetChanged()
        // The empty view reflects the whole accumulated list, not just the page that just arrived.
        emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            when (tab.position) {
                0 -> {
                    listType = 2
                    page = 1
                    // A new list and adapter are made rather than clearing the old list, because
                    // each tab uses a different adapter class bound to its own list.
                    list = ArrayList()
                    adapter = JifenUseAdapter(list)
                    recyclerView.adapter = adapter
                    loadData(true)
                }
                1 -> {
                    listType = 1
                    page = 1
                    list = ArrayList()
                    // ExchangeRecordAdapter has its own holder type, so it is cast to fit the
                    // adapter field shared with JifenUseAdapter.
                    @Suppress("UNCHECKED_CAST")
                    adapter = ExchangeRecordAdapter(list) as RecyclerView.Adapter<RecyclerView.ViewHolder>
                    recyclerView.adapter = adapter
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
