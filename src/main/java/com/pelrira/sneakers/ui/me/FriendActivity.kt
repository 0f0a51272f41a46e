/*
 * Shows a paged, pull-to-refresh list of either the users the current user follows or their fans,
 * picked by the "type" extra, and lets the user open a profile or toggle following from a row.
 * onCreate reads the type, builds the views and adapter, creates the view model, then loads page
 * 1. Refresh resets the page and load-more advances it, and both go through loadFriends, which
 * replaces the list on page 1 and appends on later pages. The activity owns the friends list and
 * shares it with the adapter, so every change is shown by calling notifyDataSetChanged. Errors
 * arrive on viewModel.messages, which undoes a pending load-more's page increment so the next
 * load-more asks for the same page again.
 */
package com.pelrira.sneakers.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.ActivityFriendBinding
import app.finance.FriendViewModel
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import app.model.UserData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.userinfo.UserInfoActivity

/**
 * Lists the users the current user follows or the current user's fans,
 * depending on the "type" extra.
 */
class FriendActivity : LoginCheckActivity(), OnRefreshLoadMoreListener {
    private lateinit var binding: ActivityFriendBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var adapter: FollowAdapter
    /**
     * One-based page sent with each list request: reset to 1 by refresh or an empty-view tap,
     * raised by load-more, and lowered again when a load-more fails.
     */
    private var page = 1
    /**
     * True only from onLoadMore until a result or an error message arrives, so the error observer
     * knows whether to undo page++.
     */
    private var loadingMore = false
    private var listType = TYPE_FOLLOW
    /**
     * The adapter holds this same instance, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    private val friends: ArrayList<UserData> = ArrayList()
    private lateinit var viewModel: FriendViewModel

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text =
            if (listType == TYPE_FOLLOW) "关注" else "粉丝"
        val title = binding.root.findViewById<ImageView>(R.id.title_back)
        title.setOnClickListener {
            finish()
        }
        recyclerView = binding.root.findViewById(R.id.recycler_view)
        smartRefreshLayout = binding.root.findViewById(R.id.smart_refresh)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // operate: ACTION_OPEN opens the user's homepage, ACTION_FOLLOW toggles following the user
        adapter = FollowAdapter(friends, listType) { i, operate ->
            when (operate) {
                FollowAdapter.ACTION_OPEN -> {
                    // The index is looked up in friends when the row is clicked, so it must still
                    // match the adapter's rows at that moment.
                    UserInfoActivity.start(this, friends[i].userId)
                }

                FollowAdapter.ACTION_FOLLOW -> {
                    showLoading()
                    val user = friends[i]
                    // The flag is flipped when the returned LiveData emits, whatever it carries:
                    // guanzhu 1 becomes 0, and any other value becomes 1.
                    val follow = viewModel.friend(user.userId, AppHelper.getToken(this))
                    follow.observe(this) {
                        hideLoading()
                        if (user.guanzhu == 1) {
                            //当前已经是关注
                            user.guanzhu = 0
                        } else {
                            //当前不是关注，需要加关注
                            user.guanzhu = 1
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        recyclerView.adapter = adapter
        // The empty-state image depends on the list type.
        if (listType == TYPE_FOLLOW) {
            binding.emptyTip.setImageResource(R.drawable.image_friend_guanzhu_tip)
        } else {
            binding.emptyTip.setImageResource(R.drawable.image_friend_fans_tip)
        }
        // Tapping the empty view restarts from page 1 and shows the loading overlay, like the
        // first load.
        binding.empty.setOnClickListener {
            page = 1
            loadFriends(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 1 makes the response replace the list; no overlay is shown because the refresh
        // header already shows progress.
        page = 1
        loadFriends(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // After pages 1 and 2 have loaded, this asks for page 3; if that fails, the error observer
        // sets page back to 2.
        page++
        loadingMore = true
        loadFriends(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listType = intent.getIntExtra("type", TYPE_FOLLOW)
        // initView and initViewModel must both run before loadFriends, whose observer uses the
        // adapter, the refresh layout and the view model.
        initView()
        initViewModel()
        loadFriends(true)
    }

    private fun loadFriends(firstLoad: Boolean) {
        // firstLoad only decides whether the loading overlay is shown.
        if (firstLoad) {
            showLoading()
        }
        val likes = viewModel.getFriendList(page, listType, AppHelper.getToken(this))
        likes.observe(this) {
            loadingMore = false
            hideLoading()
            // A null result counts as zero items but is still reported to RefreshHelper as a
            // success.
            val size = it?.size ?: 0
            RefreshHelper.finishRefresh(smartRefreshLayout, size, true)
            if (page == 1) {
                friends.clear()
            }
            if (it != null) {
                friends.addAll(it)
            }
            adapter.notifyDataSetChanged()
            // The empty view depends on the whole list, not on this page, so an empty later page
            // keeps the rows already shown.
            if (friends.size == 0) {
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        )[FriendViewModel::class.java]
        viewModel.messages.observe(this) {
            // Undoes the page++ from onLoadMore so a retried load-more asks for the page that
            // failed.
            if (loadingMore) {
                loadingMore = false
                page--
            }
            hideLoading()
            RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
            ToastHelper.show(it, applicationContext)
        }
    }

    companion object {
        const val TYPE_FOLLOW = 1
        const val TYPE_FANS = 2

        fun start(context: Context, type: Int) {
            val intent = Intent(context, FriendActivity::class.java)
            // Uses the same "type" key that onCreate reads; if the extra is missing, onCreate
            // falls back to TYPE_FOLLOW.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
