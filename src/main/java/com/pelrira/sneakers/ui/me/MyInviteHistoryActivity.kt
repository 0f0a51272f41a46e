/*
 * Shows the signed-in user's invite history as a paged list that supports pull-to-refresh and
 * load-more. onCreate inflates the binding and calls initView, which wires the views and the
 * adapter. It then calls initViewModel, which gets the view model and adds its error observer, and
 * finally loads page 1 with a loading indicator. Each load sends the current page and token to the
 * view model and observes the result: page 1 replaces the contents of the shared list, and later
 * pages append to it. An error message lowers the page counter so the next load-more asks for the
 * same page again.
 */
package com.pelrira.sneakers.ui.me

import coil.Coil
import coil.load
import coil.ImageLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.transform.CircleCropTransformation
import app.main.LoginCheckActivity
import com.google.android.material.snackbar.Snackbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrira.sneakers.R
import app.binding.ActivityMyInviteHistoryBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.model.MyInviteHistoryListResp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.media.AppHelper
import app.media.RefreshHelper
import app.finance.InviteHistoryViewModel
import coil.request.ImageRequest

/**
 * 我的邀请历史记录
 */
class MyInviteHistoryActivity : LoginCheckActivity(), OnRefreshLoadMoreListener {
    private lateinit var binding: ActivityMyInviteHistoryBinding
    private lateinit var viewModel: InviteHistoryViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View
    private lateinit var smartRefreshLayout:SmartRefreshLayout
    /**
     * Built on the activity's own list instance, so rows change only when that list is edited and
     * notifyDataSetChanged is called.
     */
    private lateinit var adapter:InviteHistoryAdapter
    //页码
    private var page = 1
    //列表
    private val list= arrayListOf<MyInviteHistoryListResp>()

    /**
     * Must run before initViewModel and the first load, because their callbacks use emptyView,
     * smartRefreshLayout and adapter, which are lateinit fields assigned only here.
     */
    private fun initView(){
        val title_text = binding.root.findViewById<TextView>(R.id.title_text)
        title_text.setText("我的邀请")
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener{
            onBackClicked(it)
        }
        emptyView = binding.root.findViewById(R.id.empty_view)
        recyclerView = binding.root.findViewById(R.id.recycler_view)
        smartRefreshLayout = binding.root.findViewById(R.id.smart_refresh)

        recyclerView.setLayoutManager(LinearLayoutManager(this))
        // This activity handles both gestures through onRefresh and onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        adapter = InviteHistoryAdapter(list)
        recyclerView.setAdapter(adapter)

    }

    private fun onBackClicked(view: View) {
        finish()
    }

    //加载列表数据
    private fun loadInvites(showLoading: Boolean) {
        if(showLoading){
            showLoading()
        }
        // The token is read again on every load, so each page request carries the token stored at
        // that moment.
        val token = AppHelper.getToken(this)
        // The callback reads page when the data arrives, not when the request was made.
        viewModel.getInviteHistory(this.page, token).observe(this, Observer {
            hideLoading()
            // The list is cleared before the null check, so a null first page leaves the list
            // empty and shows emptyView.
            if (page == 1){
                list.clear()
            }
            it?.let {
                // This is reached only for non-null data, with that page's row count and true, for
                // example 10 rows from page 2.
                RefreshHelper.finishRefresh(smartRefreshLayout, it.size, true)
                list.addAll(it)
            }
            adapter.notifyDataSetChanged()
            // Based on the whole accumulated list, so an empty later page still hides emptyView if
            // earlier pages had rows.
            if (list.size == 0){
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
            }
        })
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(InviteHistoryViewModel::class.java)

        // Runs for each error message from the view model. It ends the refresh with a count of 0
        // and false, then shows the text in a Snackbar.
        viewModel.inviteMessage.observe(this, Observer {
            hideLoading()
            RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
            // This undoes the increment from onLoadMore. If page 3 fails, page drops to 2, so the
            // next load-more asks for 3 again; page 1 stays at 1.
            if (page > 1) {
                page--
            }
        }
        )
    }

    // pull to refresh: back to the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.page = 1
        loadInvites(showLoading = false)
    }

    // load more: next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.page++
        loadInvites(showLoading = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInviteHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initViewModel()

        //刷新数据
        loadInvites(true)
    }


    /**
     * Turns each MyInviteHistoryListResp into a row that shows an avatar, a nickname and a time,
     * reading from the list it was given.
     */
    class InviteHistoryAdapter(var items: ArrayList<MyInviteHistoryListResp>) : RecyclerView.Adapter<InviteHistoryAdapter.InviteHistoryViewHolder>(){
        override fun onBindViewHolder(holder: InviteHistoryViewHolder, position: Int) {
            val item = items[position]
            val avatarUrl = item.avatarurl
            // A null avatarUrl goes to the loader as null, which cancels the row's earlier request
            // and clears the image.
            avatarUrl?.let {

                // Uses the app-wide Coil loader and targets the row's ImageView. It shows
                // image_loading until the URL loads, then crops the image to a circle.
                val imageLoader: ImageLoader = Coil.imageLoader(holder.avatar.context)
                val request: ImageRequest =
                    ImageRequest.Builder(holder.avatar.context).data(it).target(holder.avatar)
                        .placeholder(R.drawable.image_loading)
                        .transformations( CircleCropTransformation())
                        .build()
                imageLoader.enqueue(request)
            } ?: holder.avatar.load(null as String?)
            // Both text views are set on every bind, so a recycled row never keeps the previous
            // item's text.
            holder.nickname.setText(item.nickname)
            holder.time.setText(item.time)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteHistoryViewHolder {
            val view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_invite_history_list, parent, false)
            return InviteHistoryViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Looks up the three row views once per inflated row, so that binding does not search the
         * layout again.
         */
        class InviteHistoryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val avatar:ImageView = itemView.findViewById(R.id.avatar)
            val nickname:TextView = itemView.findViewById(R.id.nickname)
            val time:TextView = itemView.findViewById(R.id.time)
        }
    }


}
