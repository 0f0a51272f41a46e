/*
 * Shows two switchable feeds, tab 1 (CylatiaResp items in a two-column staggered grid) and tab 2
 * (ZixunResp items in a vertical list), in one RecyclerView inside one SmartRefreshLayout. Tab
 * changes go through the view model's page LiveData, whose observer calls showWuzhanTab or
 * showZixunTab; each resets paging and asks the view model for page 1. Results come back through
 * the moments and articles LiveData and are copied into the lists the adapters share, while the
 * message LiveData ends a failed load. Item clicks open ArticleDetailActivity, and a RESULT_OK
 * from a tab 1 detail removes that item from the grid.
 */
package com.pelrira.sneakers.ui.cylatia

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.CylatiaBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.addmoment.AddMomentActivity
import com.pelrira.sneakers.ui.wuzhandetail.ArticleDetailActivity
import app.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.model.CylatiaResp
import app.model.ZixunResp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.cylatia.CylatiaViewModel

/**
 * Also the refresh layout's callback target (load more, pull refresh) and the item click
 * target of both adapters.
 */
class CylatiaFragment : Fragment(), OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: CylatiaBinding? = null
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var wuzhanAdapter: WuzhanAdapter
    lateinit var zixunAdapter: ZixunAdapter
    private lateinit var cylatiaViewModel: CylatiaViewModel

    // 1：wuzhan；2：zixun
    private var type = 1
    /**
     * One-based page counter for the current tab. onLoadMore raises it before the request, and the
     * message observer lowers it again on failure.
     */
    private var page = 1

    private val binding get() = _binding!!

    /**
     * The adapters hold these same list instances, so the observers change them in place and then
     * notify the adapter.
     */
    var wuzhanList: ArrayList<CylatiaResp> = arrayListOf()
    var zixunList: ArrayList<ZixunResp> = arrayListOf()

    /**
     * The detail screen returns the position it was opened with; a missing "position" extra falls
     * back to 0.
     */
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getIntExtra("position", 0)?.let { position ->
                wuzhanList.removeAt(position)
                wuzhanAdapter.notifyItemRemoved(position)
            }
        }
    }

    private val addMomentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 重新加载数据
            page = 1
            // Because page is 1, the moments observer clears the grid before adding the new first
            // page.
            loadWuzhan(true)
        }
    }

    /**
     * Tab switches pass true to show the activity's loading overlay, and the pull gestures pass
     * false. The token is null when the fragment has no activity.
     */
    private fun loadWuzhan(hasLoading: Boolean) {
        if (hasLoading) {
            (activity as MainActivity).showLoadingView()
        }
        cylatiaViewModel.loadMoments(page, activity?.let { AppHelper.getToken(it) })
    }

    private fun loadZixun(hasLoading: Boolean) {
        if (hasLoading) {
            (activity as MainActivity).showLoadingView()
        }
        cylatiaViewModel.loadArticles(page, activity?.let { AppHelper.getToken(it) })
    }

    private fun showWuzhanTab() {
        type = 1
        page = 1
        // Two vertical columns; WuzhanAdapter sizes each image to half the screen width.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = wuzhanAdapter

        // The selected title gets 22sp, plain white and fake bold, and the other gets 19sp in
        // translucent white.
        binding.titleWu.textSize = 22F
        binding.titleZi.textSize = 19F
        binding.titleWu.setTextColor(Color.parseColor("#ffffff"))
        binding.titleZi.setTextColor(Color.parseColor("#99ffffff"))
        binding.titleWu.paint.isFakeBoldText = true
        binding.titleZi.paint.isFakeBoldText = false
        // The add-moment button appears only on tab 1.
        binding.addMoment.visibility = View.VISIBLE
        loadWuzhan(true)
    }

    private fun showZixunTab() {
        type = 2
        page = 1

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = zixunAdapter

        binding.titleWu.textSize = 19F
        binding.titleZi.textSize = 22F
        binding.titleWu.setTextColor(Color.parseColor("#99ffffff"))
        binding.titleZi.setTextColor(Color.parseColor("#ffffff"))
        binding.titleWu.paint.isFakeBoldText = false
        binding.titleZi.paint.isFakeBoldText = true
        binding.addMoment.visibility = View.GONE
        loadZixun(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        cylatiaViewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(CylatiaViewModel::class.java)
        // Every message is treated as the end of a failed load. For example, if a load-more of
        // page 3 fails, page drops back to 2, so the next load-more asks for page 3 again.
        cylatiaViewModel.message.observe(viewLifecycleOwner, { str ->
            activity?.let {
                ToastHelper.show(str, it)
            }
            (activity as MainActivity).hideLoadingView()
            RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
            if (page > 1) {
                page -= 1
            }
        })
        cylatiaViewModel.moments.observe(viewLifecycleOwner, { moments ->
            (activity as MainActivity).hideLoadingView()
            RefreshHelper.finishRefresh(smartRefreshLayout, moments.size, true)
            // An empty result leaves the list as it was, even on page 1.
            if (moments.isNotEmpty()) {
                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    wuzhanList.clear()
                }
                wuzhanList.addAll(moments)
                wuzhanAdapter.notifyDataSetChanged()
            }
        })
        cylatiaViewModel.articles.observe(viewLifecycleOwner, { articles ->
            (activity as MainActivity).hideLoadingView()
            RefreshHelper.finishRefresh(smartRefreshLayout, articles.size, true)
            if (articles.isNotEmpty()) {
                if (page == 1) {
                    zixunList.clear()
                }
                zixunList.addAll(articles)
                zixunAdapter.notifyDataSetChanged()
            }
        })

        // The view model's page holds the selected tab, not the paging counter. Any value other
        // than 1 shows tab 2.
        cylatiaViewModel.page.observe(viewLifecycleOwner, { index ->
            when (index) {
                1 -> {
                    showWuzhanTab()
                }
                2 -> {
                    showZixunTab()
                }
                else -> {
                    showZixunTab()
                }
            }
        })

        val mainActivity = activity as MainActivity
        // On first run, the accepted flag is set and the app goes to the start fragment without
        // loading either tab.
        if (!mainActivity.isPrivacyAccepted()) {
            mainActivity.setPrivacyAccepted(true)
            findNavController()
                .navigate(R.id.action_navigation_cylatia_to_startFragment)
        } else if (cylatiaViewModel.page.value != null) {
            when (cylatiaViewModel.page.value) {
                1 -> {
                    showWuzhanTab()
                }
                2 -> {
                    showZixunTab()
                }
                else -> {
                    showZixunTab()
                }
            }
        }
        else {
            cylatiaViewModel.setPage(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CylatiaBinding.inflate(inflater, container, false)
        val root: View = binding.root

        smartRefreshLayout = root.findViewById(R.id.smart_refresh)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        recyclerView = root.findViewById(R.id.recycler_view)
        // Matches tab 1, the default adapter set below.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        // Both adapters share the fragment's lists and report clicks to this fragment.
        wuzhanAdapter = WuzhanAdapter(wuzhanList, this)
        zixunAdapter = ZixunAdapter(zixunList, this)
        recyclerView.adapter = wuzhanAdapter

        // Title clicks update the view model rather than the views, so the page observer does the
        // tab switch.
        binding.titleWu.setOnClickListener {
            cylatiaViewModel.setPage(1)
        }

        binding.titleZi.setOnClickListener {
            cylatiaViewModel.setPage(2)
        }

        binding.addMoment.setOnClickListener {
            // Opens the add screen only when ensureLoggedIn returns true; its RESULT_OK reloads
            // the grid.
            if ((activity as MainActivity).ensureLoggedIn()) {
                addMomentLauncher.launch(Intent(activity, AddMomentActivity::class.java))
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // 加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page of whichever tab is active.
        page += 1
        if (type == 1) {
            loadWuzhan(false)
        } else {
            loadZixun(false)
        }
    }

    // 下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarts at page 1, so the observer replaces the list.
        page = 1
        if (type == 1) {
            loadWuzhan(false)
        } else {
            loadZixun(false)
        }
    }

    override fun onItemClicked(itemView: View) {
        // NO_POSITION means the view is not currently bound to an item, so the click is ignored.
        val index = recyclerView.getChildAdapterPosition(itemView)
        if (index == RecyclerView.NO_POSITION) {
            return
        }
        var id: String
        // The index comes from the current adapter, so it is read from the list of the active tab.
        if (type == 1)  {
            id = wuzhanList[index].id
        } else {
            id = zixunList[index].id
        }
        val parentActivity = activity
        parentActivity?.let {
            // Only tab 1 is opened for a result and passes its index, so that a RESULT_OK can
            // remove the item. Tab 2 is opened without any result handling.
            if (type == 1) {
                val intent = Intent(it, ArticleDetailActivity::class.java)
                intent.putExtra("position", index)
                intent.putExtra("id", id)
                intent.putExtra("type", type)
                detailLauncher.launch(intent)
            }
            else {
                ArticleDetailActivity.start(it, id, type)
            }
        }
    }
}
