/*
 * Shows a paged list of comments for the id and type passed in the intent, and lets the user reply
 * to a comment or to one of its children. Launcher.start puts the extras, onCreate reads them,
 * builds the views and adapter, creates the view model and loads the first page. Pull-to-refresh
 * and load-more change page and call loadComments, whose observer fills the shared comments list
 * that the adapter holds. The errorMessage observer undoes the page step of a failed load-more.
 * initView and initViewModel must run before any load.
 */
package com.pelrira.sneakers.ui.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrira.sneakers.R
import app.media.AppHelper
import app.media.RefreshHelper
import app.media.ToastHelper
import gd.CommentViewModel
import ui.dialog.ReplyCommentDialog
import ui.dialog.ShowImageDialogFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.main.LoginCheckActivity
import app.model.CommentData
import app.model.SendChildCommentOBData
import app.binding.ActivityCommentListBinding
import app.listener.OnCommentClickListener

class CommentListActivity : LoginCheckActivity(), OnRefreshLoadMoreListener, OnCommentClickListener,
    ReplyCommentDialog.OnReplyCommentListener {

    private lateinit var binding: ActivityCommentListBinding
    /**
     * Decides which adapter is built (3 gives GoodsCommentAdapter) and is passed to every view
     * model call; it stays 1 when the extra is absent.
     */
    private var type : Int = 1
    private var articleId : String = ""
    /**
     * Page index starting at 1: onRefresh resets it, onLoadMore adds one, and the error handler
     * takes one back.
     */
    private var page = 1
    /**
     * Set only by onLoadMore, so the error handler knows whether page was advanced and needs
     * rolling back.
     */
    private var loadingMore = false
    private lateinit var smartRefreshLayout : SmartRefreshLayout

    private lateinit var viewModel: CommentViewModel

    private lateinit var commentsAdapter : CommentAdapter
    private lateinit var goodsCommentsAdapter : GoodsCommentAdapter

    /**
     * The list object the adapter holds, so it is changed in place and never reassigned; a new
     * list would leave the adapter showing stale data.
     */
    private val comments = ArrayList<CommentData>()
    private lateinit var recyclerView : RecyclerView

    companion object Launcher {

        /**
         * The keys "id" and "type" must match the ones onCreate reads.
         */
        fun start(context: Context, type: Int, id: String) {
            val starter = Intent(context, CommentListActivity::class.java).apply {
                putExtra("id", id)
                putExtra("type", type)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Callers must supply the "id" extra, as start does; the !! throws when it is missing.
        articleId = intent.getStringExtra("id")!!
        type = intent.getIntExtra("type",1)

        // This order matters: loadComments uses viewModel and smartRefreshLayout, which the two
        // init calls set up.
        initView()
        initViewModel()

        loadComments(true)
    }

    private fun initView() {

        binding.root.findViewById<TextView>(R.id.title_text)
            .setText("评论")
        binding.root.findViewById<ImageView>(R.id.title_back)
            .setOnClickListener { finish() }

        recyclerView = binding.root.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        smartRefreshLayout = binding.root.findViewById(R.id.smart_refresh)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // Only one of the two lateinit adapters is ever set, so any code touching an adapter must
        // branch on type exactly as here.
        if (type == 3) {
            goodsCommentsAdapter = GoodsCommentAdapter(comments) { imageList, i ->
                ShowImageDialogFragment(imageList, i).show(supportFragmentManager, "CommentListActivity")
            }
            recyclerView.adapter = goodsCommentsAdapter
        } else {
            commentsAdapter = CommentAdapter(comments,this)
            recyclerView.adapter = commentsAdapter
        }
    }

    private fun loadComments(showLoading: Boolean) {

        if (showLoading) showLoading()

        viewModel.loadComments(type,articleId,page,AppHelper.getToken(this)).observe(this,
            {

                hideLoading()
                loadingMore = false
                // A null result is passed on as zero items.
                RefreshHelper.finishRefresh(smartRefreshLayout, it?.size ?: 0, true)

                it?.let {
                    // Page 1 replaces the list and later pages append, e.g. a refresh gives 10
                    // items, then load-more with page 2 brings the list to 20.
                    if (page == 1) comments.clear()
                    comments.addAll(it)

                    if (type == 3)
                        goodsCommentsAdapter.notifyDataSetChanged()
                    else commentsAdapter.notifyDataSetChanged()
                }
            })
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this,
            ViewModelProvider.NewInstanceFactory())[CommentViewModel::class.java]

        viewModel.errorMessage.observe(this,
            {

                hideLoading()
                RefreshHelper.finishRefresh(smartRefreshLayout, 0, false)
                // Example: a load-more raised page to 3 and failed, so page goes back to 2 and the
                // next load-more asks for 3 again.
                if (loadingMore) {
                    page--
                    loadingMore = false
                }
                ToastHelper.show(it, applicationContext)
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

        page = 1
        loadComments(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        page++
        loadingMore = true
        loadComments(false)
    }

    override fun onSendChildComment(sendChildCommentOBData: SendChildCommentOBData) {
        showLoading()
        // Type 1 replies to the top-level comment, otherwise to one of its child comments
        val cId = if (sendChildCommentOBData.type == 1) {
            // position indexes comments; cPosition indexes that comment's children and is read
            // only when type is not 1.
            comments[sendChildCommentOBData.position].userId
        } else {
            comments[sendChildCommentOBData.position].children[sendChildCommentOBData.cPosition].userId
        }
        // The parent is always the top-level comment's commentId, while cId is the user being
        // replied to.
        viewModel.sendComment(type, articleId, sendChildCommentOBData.content,
            comments[sendChildCommentOBData.position].commentId, cId,
            AppHelper.getToken(this))
            .observe(this, {
                hideLoading()
                ToastHelper.show("评论成功", applicationContext)
            })
    }

    override fun onCommentItemClicked(position: Int) {
        // Type 1 with child index 0, so onSendChildComment reads the top-level comment's user.
        val dialog = ReplyCommentDialog(1,comments[position].nickname,position,0,this)
        dialog.show(supportFragmentManager,"ArticleDetail")
    }

    override fun onChildCommentClicked(position: Int, childPosition: Int) {
        val cData = comments[position].children[childPosition]
        // Type 2 makes onSendChildComment take the child branch with this childPosition.
        val dialog = ReplyCommentDialog(2,cData.nickname,position,childPosition,this)
        dialog.show(supportFragmentManager,"ArticleDetail")
    }
}
