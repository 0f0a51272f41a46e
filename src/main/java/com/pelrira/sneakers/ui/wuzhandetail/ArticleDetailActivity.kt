/*
 * Shows the detail page for either a moment (type 1) or an article (type 2), chosen by the "type"
 * extra, and loads it through WuzhanDetailViewModel. onCreate registers the LiveData observers
 * before calling requestDetail; the detail observer then rebuilds a typed row list and a fresh
 * adapter each time data arrives. Follow, like, forward and comment actions go through the view
 * model, and the shared actionResult observer applies the follow, like and forward changes to the
 * cached momentData/articleData. A comment result instead triggers a full reload. Sharing loads a
 * thumbnail with Coil and sends a webpage message through the WeChat SDK.
 */
package com.pelrira.sneakers.ui.wuzhandetail

import coil.transform.CircleCropTransformation
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.comments.CommentListActivity
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import com.pelrira.sneakers.ui.jubao.JubaoActivity
import com.pelrira.sneakers.ui.userinfo.UserInfoActivity
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ImageUtils
import app.media.ToastHelper
import app.binding.ActivityArticleDetailBinding
import app.listener.OnCommentClickListener
import app.listener.OnItemClickListener
import app.model.ArticleDetail
import app.model.ArticleDetailItemData
import app.model.MomentDetailItemData
import app.model.MomentDetailResp
import app.model.SendChildCommentOBData
import ui.dialog.ConfirmDialog
import ui.dialog.ReplyCommentDialog
import ui.dialog.ShareDialogFragment
import ui.dialog.ShowImageDialogFragment
import ui.dialog.TitleMoreDialog
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Acts as the listener for adapter clicks, the title "more" dialog and the reply dialog. Most
 * handlers branch on type, and at most one of momentData and articleData is filled for a given
 * type.
 */
class ArticleDetailActivity : LoginCheckActivity(), OnCommentClickListener, OnItemClickListener, TitleMoreDialog.TitleMoreListener, ReplyCommentDialog.OnReplyCommentListener {
    private lateinit var viewModel: WuzhanDetailViewModel
    /**
     * Rows for a moment, rebuilt by bindMoment. It is initialised only once a moment has been
     * bound, so reading it earlier throws.
     */
    private lateinit var pageList: ArrayList<MomentDetailItemData>
    /**
     * Rows for an article, rebuilt by bindArticle on every load.
     */
    private lateinit var articlePageList: ArrayList<ArticleDetailItemData>
    private var momentData: MomentDetailResp? = null
    private var articleData: ArticleDetail? = null

    private var _binding: ActivityArticleDetailBinding? = null
    private val binding get() = _binding!!
    private var articleId: String? = null

    /**
     * 1-动态 2-资讯
     */
    private var type: Int = 1

    /**
     * Read from the launching intent, defaulting to 0, and put back into the result intent when a
     * deletion succeeds.
     */
    private var position: Int = 0

    /**
     * Set by a successful comment (action result 4) and consumed by the next bind. That bind
     * scrolls to the last row and clears the flag, so later reloads keep the top position.
     */
    private var needSend: Boolean = false

    companion object {
        /**
         * Passes only id and type. position is not set here, so activities opened this way report
         * 0 on deletion.
         */
        fun start(context: Context, id: String, type: Int) {
            var intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }


    /**
     * 生成唯一事务ID
     */
    private fun makeTransactionId(type: String?): String {
        // Appends the current time in milliseconds to the prefix, so "webpage" gives "webpage"
        // followed by the millisecond digits. Two calls in the same millisecond yield the same id.
        return if (type == null) {
            "${System.currentTimeMillis()}"
        } else {
            "$type${System.currentTimeMillis()}"
        }
    }


    /**
     * Fetches the detail that matches type. The result arrives through momentInfoLiveData or
     * articleInfoLiveData, whose observers hide the loading indicator. articleId!! throws if the
     * intent carried no "id".
     */
    private fun requestDetail() {
        showLoading()
        val token = AppHelper.getToken(this)
        if (type == 1) {
            viewModel.loadMomentInfo(articleId!!, token)
        } else {
            viewModel.loadArticleInfo(articleId!!, token)
        }

    }


    /**
     * A null article is ignored, which leaves the previous list on screen.
     */
    private fun bindArticle(article: ArticleDetail?) {
        article ?: return
        articleData = article

        // 工具栏
        binding.bottomComment.text = "${article.commentNum}"
        binding.bottomShare.text = "${article.forwardNum}"
        binding.bottomLike.text = "${article.likeNum}"
        if (article.isLike == 1) {
            binding.bottomLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_detail_like_on, 0, 0)
        } else {
            binding.bottomLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_detail_like_off, 0, 0)
        }

        // Row types are 1 for the title, 2 to 4 for content blocks, 5 for likes and 6 for
        // comments, and ArticleDetailAdapter receives them in this order.
        articlePageList = arrayListOf()

        // 标题
        articlePageList.add(ArticleDetailItemData(1, article.title, null, null, 0, null, 0))

        // Maps content block types 1, 2 and 3 to row types 2, 3 and 4, and any other value stays
        // row type 1. For example, content [type 1, type 3] produces rows [1 title, 2, 4].
        for (item in article.content) {
            var type: Int = 1
            when (item.type) {
                1 -> {
                    type = 2
                }
                2 -> {
                    type = 3
                }
                3 -> {
                    type = 4
                }
            }
            articlePageList.add(ArticleDetailItemData(type, null, item, null, 0, null, 0))
        }

        // 点赞数据
        val likeList = article.likeList
        // The likes row is added only when the list is non-empty, so an article with a like count
        // but no likers gets no likes row.
        if (!likeList.isNullOrEmpty()) {
            articlePageList.add(ArticleDetailItemData(5, null, null, likeList, article.likeNum, null, 0))
        }

        // 评论数据
        val commentList = article.commentList
        if (!commentList.isNullOrEmpty()) {
            articlePageList.add(ArticleDetailItemData(6, null, null, null, 0, commentList, article.commentNum))
        }

        // A new layout manager and adapter are installed on every bind, so a reload returns the
        // list to the top unless needSend requests the scroll.
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val adapter = ArticleDetailAdapter(articlePageList, this) {
            GoodsDetailActivity.start(this, it)
        }
        binding.recyclerView.adapter = adapter

        if (needSend) {
            // 评论后跳转到最后一条数据
            needSend = false
            // size - 1 is the comments row when comments exist, otherwise the last content or
            // likes row.
            binding.recyclerView.smoothScrollToPosition(articlePageList.size - 1)
        }
    }


    /**
     * A null moment is ignored. Fills the author header and toolbar counters, then builds the
     * rows.
     */
    private fun bindMoment(moment: MomentDetailResp?) {
        moment ?: return
        momentData = moment

        // 标题
        binding.titleAvatar.load(moment.avatarurl) {
            placeholder(R.drawable.image_loading)
            transformations(CircleCropTransformation())
        }
        binding.titleNickname.text = moment.nickname
        binding.titleTime.text = moment.add_time

        val userId = AppHelper.getUserId(this)
        // The follow button is hidden only when a stored user id equals the author's id. When no
        // user is stored, the button is shown.
        if (userId != null && userId == moment.userId) {
            // 自己发布的文章，不显示关注按钮
            binding.titleFollow.visibility = View.GONE
        } else {
            // 别人发布的文章，显示关注按钮
            binding.titleFollow.visibility = View.VISIBLE
            // 是否已关注：0-否，1-是
            if (moment.isFriend == 1) {
                binding.titleFollow.setTextColor(Color.WHITE)
                binding.titleFollow.text = "已关注"
            } else {
                binding.titleFollow.setTextColor(Color.parseColor("#FA6503"))
                binding.titleFollow.text = "+关注"
            }
        }

        // 工具栏
        binding.bottomComment.text = "${moment.commentNum}"
        binding.bottomShare.text = "${moment.forwardNum}"
        binding.bottomLike.text = "${moment.likeNum}"
        if (moment.isLike == 1) {
            binding.bottomLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_detail_like_on, 0, 0)
        } else {
            binding.bottomLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_detail_like_off, 0, 0)
        }

        // Row types are 1 for images, 2 for title and text, 3 for each goods item, 4 for likes and
        // 5 for comments. Rows 1 and 2 are always present, even when imageArr is empty.
        pageList = arrayListOf()

        // 图片
        pageList.add(
            MomentDetailItemData(
                1,
                moment.imageArr,
                null,
                null,
                null,
                null,
                0,
                null,
                0
            )
        )
        // 文字
        pageList.add(MomentDetailItemData(2, null, moment.title, moment.content, null, null, 0, null, 0))
        // 商品
        val goodsList = moment.goods_list
        goodsList?.let { list ->
            for (item in list) {
                pageList.add(MomentDetailItemData(3, null, null, null, item, null, 0, null, 0))
            }
        }
        // 点赞数据
        val likeList = moment.like_list
        if (!likeList.isNullOrEmpty()) {
            pageList.add(MomentDetailItemData(4, null, null, null, null, likeList, moment.likeNum, null, 0))
        }

        // 评论数据
        val commentList = moment.commentList
        if (!commentList.isNullOrEmpty()) {
            pageList.add(MomentDetailItemData(5, null, null, null, null, null, 0, commentList, moment.commentNum))
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        // The lambda receives the index of the tapped image. It takes the image URLs from the
        // first row of type 1 and opens the full-screen viewer at that index.
        val adapter = DetailAdapter(pageList, this, this) { pos ->
            val datas = pageList.filter {
                it.itemTypeValue == 1
            }
            if (datas.isNotEmpty()) {
                val imageArr = datas[0].imageListValue!!
                val images = ArrayList<String>()
                for (image in imageArr) {
                    images.add(image.image)
                }
                val dialog = ShowImageDialogFragment(images, pos)
                dialog.show(supportFragmentManager, "ArticleDetailActivity")
            }
        }
        binding.recyclerView.adapter = adapter

        if (needSend) {
            // 评论后跳转到最后一条数据
            needSend = false
            binding.recyclerView.smoothScrollToPosition(pageList.size - 1)
        }
    }


    private fun setupViewModel() {
        // NewInstanceFactory creates the view model with its no-argument constructor. Observers
        // below are bound to this activity's lifecycle, so they stop delivering after destruction.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[WuzhanDetailViewModel::class.java]

        // Every failure or notice message also ends the loading state started by the action that
        // produced it.
        viewModel.message.observe(this) {
            hideLoading()
            ToastHelper.show(it, applicationContext)
        }

        viewModel.momentInfoLiveData.observe(this) {
            hideLoading()
            bindMoment(it)
        }

        viewModel.articleInfoLiveData.observe(this) {
            hideLoading()
            bindArticle(it)
        }

        // The deletion result is RESULT_OK with position before finishing. Any value emitted here
        // counts as success.
        viewModel.delSuccess.observe(this) {
            hideLoading()

            // 删除成功，通知上个页面网络加载
            var intent = Intent()
            intent.putExtra("position", position)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Action codes: 1 is follow, 2 is like, 3 is forward and 4 is comment. For codes 1 to 3
        // the cached model is flipped or incremented locally instead of being reloaded, so the
        // shown counts can drift from the server until the next load.
        viewModel.actionResult.observe(this) {
            hideLoading()
            if (it == 1) {
                // 关注、取关
                momentData?.let { moment ->
                    if (moment.isFriend == 1) {
                        moment.isFriend = 0
                        binding.titleFollow.setTextColor(Color.parseColor("#FA6503"))
                        binding.titleFollow.text = "+关注"
                    } else {
                        moment.isFriend = 1
                        binding.titleFollow.setTextColor(Color.WHITE)
                        binding.titleFollow.text = "已关注"
                    }
                }
            } else if (it == 2) {
                // 点赞、取消点赞
                when (type) {
                    1 -> {
                        momentData?.let { moment ->
                            if (moment.isLike == 1) {
                                moment.isLike = 0
                                binding.bottomLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_detail_like_off, 0, 0)
                                moment.likeNum--
                                binding.bottomLike.text = "${moment.likeNum}"
                            } else {
                                moment.isLike = 1
                                binding.bottomLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_detail_like_on, 0, 0)
                                moment.likeNum++
                                binding.bottomLike.text = "${moment.likeNum}"
                            }
                        }
                    }
                    else -> {
                        articleData?.let { article ->
                            if (article.isLike == 1) {
                                article.isLike = 0
                                binding.bottomLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_detail_like_off, 0, 0)
                                article.likeNum--
                                binding.bottomLike.text = "${article.likeNum}"
                            } else {
                                article.isLike = 1
                                binding.bottomLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_detail_like_on, 0, 0)
                                article.likeNum++
                                binding.bottomLike.text = "${article.likeNum}"
                            }
                        }
                    }
                }
            } else if (it == 3) {
                // 转发
                when (type) {
                    1 -> {
                        momentData?.let { moment ->
                            moment.forwardNum++
                            binding.bottomShare.text = "${moment.forwardNum}"
                        }
                    }
                    else -> {
                        articleData?.let { article ->
                            article.forwardNum++
                            binding.bottomShare.text = "${article.forwardNum}"
                        }
                    }
                }
            } else if (it == 4) {
                // 评论，立刻发送评论，跳转到最底部，显示评论数据
                needSend = true

                requestDetail()
            }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * isMyself can be true only for a moment whose author matches the stored user id. For articles
     * it is always false.
     */
    private fun onMoreClicked(view: View) {
        var isMyself: Boolean = false
        val userId = AppHelper.getUserId(this)
        if (type == 1) {
            momentData?.let {
                if (userId != null && userId == it.userId) {
                    isMyself = true
                }
            }
        }
        val dialog = TitleMoreDialog(isMyself, this@ArticleDetailActivity)
        dialog.show(supportFragmentManager, "ArticleDetail")
    }

    /**
     * The comment list uses the reverse numbering, with 2 for moments and 1 for articles. The same
     * mapping is passed to like, forward, comment and report calls.
     */
    private fun onCommentClicked(view: View) {
        // 查看评论列表
        CommentListActivity.start(
            this,
            if (type == 1) 2 else 1,
            articleId!!
        )
    }

    private fun onAvatarClicked(view: View) {
        momentData?.let {
            // 用户个人资料
            UserInfoActivity.start(this, it.userId)
        }
    }


    /**
     * Does nothing for articles, since momentData stays null for them. The button is also hidden
     * in that case.
     */
    private fun onFollowClicked(view: View) {
        if (isLoggedIn()) {
            // 关注 / 取消关注用户
            momentData?.let {
                showLoading()
                // 动态
                viewModel.addFriend(it.userId, AppHelper.getToken(this))
            }
        }
    }

    /**
     * The first argument again uses 2 for a moment and 1 for an article. The like/unlike direction
     * is not sent; the view model toggles it, and the observer mirrors it with result 2.
     */
    private fun onLikeClicked(view: View) {
        if (isLoggedIn()) {
            // 点赞 / 取消点赞
            momentData?.let {
                showLoading()
                // 动态
                viewModel.likeMoment(2, it.momentId, AppHelper.getToken(this))
            }
            articleData?.let {
                showLoading()
                // 文章
                viewModel.likeMoment(1, it.id, AppHelper.getToken(this))
            }
        }
    }

    /**
     * The forward is recorded as soon as the share dialog opens, whether or not the user actually
     * sends it. A moment with no images shares an empty thumbnail URL.
     */
    private fun onShareClicked(view: View) {
        if (isLoggedIn()) {
            momentData?.let {
                // 转发
                showShareDialog("http://www.share.example/moments-${articleId!!}", it.title, it.imageArr.firstOrNull()?.image ?: "")
                viewModel.forwardMoment(2, it.momentId, AppHelper.getToken(this))
            }
            articleData?.let {
                showShareDialog("http://www.share.example/article-${articleId!!}", it.title, it.image)
                // 文章
                viewModel.forwardMoment(1, it.id, AppHelper.getToken(this))
            }
        }
    }

    private fun showShareDialog(url: String, title: String, imageUrl: String) {
        val dialog = ShareDialogFragment {
            // Only the values 0, 1 and 2 are passed on as the WeChat scene (chat, timeline and
            // favourites in the SDK). Any other value from the dialog does nothing.
            if (it == 0 || it == 1 || it == 2) {
                val scene = it
                shareToWeChat(url, title, imageUrl, scene)
            }
        }
        dialog.show(supportFragmentManager, "Share")
    }


    private fun shareToWeChat(url: String, title: String, imageUrl: String, scene: Int) {
        // Runs in lifecycleScope, so the load and send are cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            showLoading()
            // Hardware bitmaps are disabled because the drawable is converted into a software
            // Bitmap and compressed to PNG below.
            val request = ImageRequest.Builder(this@ArticleDetailActivity)
                .data(imageUrl)
                .allowHardware(false)
                .build()
            val loader = Coil.imageLoader(this@ArticleDetailActivity)
            val result = loader.execute(request)

            val drawable = result.drawable
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = "潮圈资讯"

            // If the image fails to load, result.drawable is null and the loading placeholder is
            // used as the thumbnail instead.
            val bmp: Bitmap = ImageUtils.toBitmap(drawable ?: getDrawable(R.drawable.image_loading)!!)
            // The 150x150 scaled copy is a separate bitmap, so recycling bmp afterwards leaves the
            // thumbnail data intact.
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            msg.thumbData = ImageUtils.toPngBytes(thumbBmp, true)

            bmp.recycle()

            val api: IWXAPI = WXAPIFactory.createWXAPI(
                this@ArticleDetailActivity,
                "YOUR_WECHAT_APP_ID",
                false
            )

            val req = SendMessageToWX.Req()
            // The "webpage" prefix plus timestamp gives the request a transaction id.
            req.transaction = makeTransactionId("webpage")
            req.message = msg
            req.scene = scene
            api.sendReq(req)
            hideLoading()
        }
    }


    /**
     * The view model observers are attached before requestDetail, and type is read from the intent
     * before requestDetail runs, so the first load picks the correct endpoint.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityArticleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViewModel()

        articleId = intent.getStringExtra("id")
        position = intent.getIntExtra("position", 0)
        type = intent.getIntExtra("type", 1)

        // Articles have no author data bound, so the author header views stay hidden for type 2.
        if (type == 2) {
            // 不显示作者相关
            binding.titleFollow.visibility = View.GONE
            binding.titleAvatar.visibility = View.GONE
            binding.titleNickname.visibility = View.GONE
            binding.titleTime.visibility = View.GONE
        }

        binding.titleBack.setOnClickListener { onBackClicked(it) }

        binding.titleMore.setOnClickListener { onMoreClicked(it) }

        binding.titleFollow.setOnClickListener { onFollowClicked(it) }

        binding.bottomLike.setOnClickListener { onLikeClicked(it) }

        binding.bottomShare.setOnClickListener { onShareClicked(it) }

        // Returns true for the send action even when nothing is sent, so the keyboard action is
        // consumed. A blank message or missing detail data is silently ignored.
        binding.bottomEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val msg = binding.bottomEdit.text.toString().trim()
                if (msg.isNotEmpty() && (if (type == 1) momentData != null else articleData != null)) {
                    showLoading()
                    when (type) {
                        1 -> {
                            // 动态
                            viewModel.submitComment(2, momentData!!.momentId, msg, null, null, AppHelper.getToken(this))
                        }
                        else -> {
                            // 文章
                            viewModel.submitComment(1, articleData!!.id, msg, null, null, AppHelper.getToken(this))
                        }
                    }
                    // 立刻自动收起键盘
                    var imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.bottomEdit.windowToken, 0)
                    // The field is cleared right after the request starts, before the result is
                    // known, so a failed comment loses its text.
                    binding.bottomEdit.text = null
                }

                true
            } else {
                false
            }
        }

        binding.bottomComment.setOnClickListener { onCommentClicked(it) }

        binding.titleAvatar.setOnClickListener { onAvatarClicked(it) }

        requestDetail()
    }

    /**
     * Maps the tapped view to its adapter index and reads that row's goods. This relies on moment
     * rows and goodsValue being set for that row.
     */
    override fun onItemClicked(itemView: View) {
        val index = binding.recyclerView.getChildAdapterPosition(itemView)
        val data = pageList[index].goodsValue
        GoodsDetailActivity.start(this, data!!.id)
    }

    /**
     * Order 1 opens the report screen, using 2 for moments and 1 for articles. Order 2 asks for
     * confirmation, then deletes by articleId, and the delSuccess observer finishes the page.
     */
    override fun onMoreItemSelected(order: Int) {
        if (order == 1) {
            val tp = if (type == 1) 2 else 1
            val id = if (type == 1) momentData!!.momentId else articleData!!.id
            JubaoActivity.start(this, tp, id)
        } else if (order == 2) {
            // 删除动态
            val dialog =
                ConfirmDialog("提示", "确定要删除此动态吗？") {
                    showLoading()
                    viewModel.deleteMoment(articleId!!, AppHelper.getToken(this))
                }
            dialog.show(supportFragmentManager, "Notice")
        }
    }


    /**
     * position indexes the cached commentList. Reply type 1 marks a top-level comment, so the
     * child index 0 passed here is not read when the reply is sent.
     */
    override fun onCommentItemClicked(position: Int) {
        val name = if (type == 1) {
            momentData!!.commentList[position].nickname
        } else {
            articleData!!.commentList[position].nickname
        }

        // 评论回复
        val dialog = ReplyCommentDialog(1, name, position, 0, this@ArticleDetailActivity)
        dialog.show(supportFragmentManager, "ArticleDetail")
    }

    /**
     * Works out the reply target from the cached data. It uses the comment's author for type 1, or
     * the author of children[cPosition] for other types. commentType is 2 for moments and 1 for
     * articles.
     */
    override fun onSendChildComment(sendChildCommentOBData: SendChildCommentOBData) {
        Log.d("SendChildComment===", "${sendChildCommentOBData}")
        var momentId = ""
        var userId = ""
        var commentId = ""
        var commentType: Int = 1
        if (type == 1) {
            momentData?.let {
                val comment = it.commentList[sendChildCommentOBData.position]
                momentId = it.momentId
                when (sendChildCommentOBData.type) {
                    1 -> {
                        // 回复一级评论
                        userId = comment.userId
                    }
                    else -> {
                        // 回复二级评论
                        userId = comment.children[sendChildCommentOBData.cPosition].userId
                    }
                }
                commentId = comment.commentId
                commentType  = 2
            }
        } else {
            articleData?.let {
                val comment = it.commentList[sendChildCommentOBData.position]
                momentId = it.id
                when (sendChildCommentOBData.type) {
                    1 -> {
                        // 回复一级评论
                        userId = comment.userId
                    }
                    else -> {
                        // 回复二级评论
                        userId = comment.children[sendChildCommentOBData.cPosition].userId
                    }
                }
                commentId = comment.commentId
                commentType  = 1
            }
        }
        // momentId stays empty when the matching detail has not been loaded, and in that case no
        // request is sent.
        if (momentId.isNotEmpty()) {
            showLoading()
            viewModel.submitComment(commentType, momentId, sendChildCommentOBData.content, commentId, userId, AppHelper.getToken(this))
        }
    }

    /**
     * Opens the reply dialog with type 2 and the child index. onSendChildComment then replies to
     * that child's author under the parent comment's id.
     */
    override fun onChildCommentClicked(position: Int, childPosition: Int) {
        val name = if (type == 1) {
            momentData!!.commentList[position].children[childPosition].nickname
        } else {
            articleData!!.commentList[position].children[childPosition].nickname
        }

        // 评论回复
        val dialog = ReplyCommentDialog(2, name, position, childPosition, this@ArticleDetailActivity)
        dialog.show(supportFragmentManager, "ArticleDetail")
    }


}
