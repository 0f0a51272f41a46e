/*
 * Shows one user's profile: a blurred and a round avatar, counts, a follow button, and that user's
 * articles in a two-column grid. onCreate reads the user id, then initView binds the shared
 * articles list to the adapter, and setupViewModel wires the observers. Only after that does
 * loadUserInfo fetch data, fill the header and replace the list, since adapter and viewModel are
 * lateinit. Selecting a tab reloads with a different page. Opening an article launches a detail
 * screen, and an OK result carrying its position removes that item from the grid.
 */
package com.pelrira.sneakers.ui.userinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.main.LoginCheckActivity
import coil.Coil
import coil.request.ImageRequest
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation
import com.google.android.material.tabs.TabLayout
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.cylatia.WuzhanAdapter
import com.pelrira.sneakers.ui.wuzhandetail.ArticleDetailActivity
import app.binding.ActivityUserInfoBinding
import app.listener.OnItemClickListener
import app.model.CylatiaResp
import app.media.AppHelper
import app.media.ToastHelper
import viewmodel.UserInfoViewModel

class UserInfoActivity : LoginCheckActivity(), OnItemClickListener, TabLayout.OnTabSelectedListener {

    private lateinit var binding: ActivityUserInfoBinding
    private lateinit var viewModel: UserInfoViewModel
    private lateinit var adapter: WuzhanAdapter
    private lateinit var userId: String
    /**
     * 0 means not following and any other value means following; set from the server response,
     * then flipped locally on each followState emission.
     */
    private var followStatus: Int = 0
    private val articles: MutableList<CylatiaResp> = mutableListOf()
    /**
     * Derived from the selected tab: tab 0 gives page 1, tab 1 gives page 2.
     */
    private var page: Int = 1

    companion object {
        fun start(context: Context, userID: String) {
            val intent = Intent(context, UserInfoActivity::class.java)
            // onCreate reads this "id" extra with !!, so a launch without it throws.
            intent.putExtra("id", userID)
            context.startActivity(intent)
        }
    }

    private fun initView() {
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter shares this articles list, so every change to the list must be followed by a
        // notify call.
        adapter = WuzhanAdapter(articles, this)
        binding.recyclerView.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    fun loadUserInfo() {
        showLoading()
        viewModel.fetchUserInfo(page, userId, AppHelper.getToken(this)).observe(this) { resp ->
            hideLoading()
            // The same avatar URL is loaded twice: blurred for the header background and
            // circle-cropped for the head image.
            resp.user?.let { user ->
                Coil.imageLoader(binding.headBg.context)
                    .enqueue(
                        ImageRequest.Builder(binding.headBg.context)
                            .data(user.avatarUrl)
                            .target(binding.headBg)
                            .placeholder(R.drawable.image_loading)
                            .transformations(BlurTransformation(this, 8f))
                            .build()
                    )

                Coil.imageLoader(binding.headImage.context)
                    .enqueue(
                        ImageRequest.Builder(binding.headImage.context)
                            .data(user.avatarUrl)
                            .target(binding.headImage)
                            .placeholder(R.drawable.image_loading)
                            .transformations(CircleCropTransformation())
                            .build()
                    )

                binding.headNickname.text = user.nickname
                binding.headGuanzhu.text = "${user.guanzhu}"
                binding.headFans.text = "${user.fensi}"
                binding.headZan.text = "${user.beizan}"

                // No follow button on the signed-in user's own profile
                if (AppHelper.getUserId(this) == userId) {
                    binding.headButton.visibility = View.INVISIBLE
                } else {
                    // Only profiles of other users reach here; the follow state drives the button
                    // label.
                    followStatus = user.is_guanzhu
                    binding.headButton.text = if (followStatus == 0) "+关注" else "已关注"
                    binding.headButton.setOnClickListener {
                        if (isLoggedIn()) {
                            showLoading()
                            viewModel.follow(userId, AppHelper.getToken(this))
                        }
                    }
                }
            }
            // The list is replaced rather than appended, so each tab shows only its own page, and
            // this runs even when user is null.
            articles.clear()
            resp.list?.let {
                articles.addAll(it)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws if the activity was started without the "id" extra.
        userId = intent.getStringExtra("id")!!

        // Order matters: adapter and viewModel must exist before loadUserInfo touches them.
        initView()
        setupViewModel()
        loadUserInfo()
    }

    private fun setupViewModel() {
        // NewInstanceFactory builds the view model through its no-argument constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(UserInfoViewModel::class.java)
        viewModel.toastMessage.observe(this) { msg ->
            hideLoading()
            ToastHelper.show(msg, applicationContext)
        }
        viewModel.followState.observe(this) { msg ->
            hideLoading()
            // Toggles locally without reading msg: 0 becomes 1 and the label switches to the
            // followed text.
            followStatus = if (followStatus == 0) 1 else 0
            binding.headButton.text = if (followStatus == 0) "+关注" else "已关注"
        }
    }

    override fun onItemClicked(itemView: View) {
        // The clicked view's adapter position is sent to the detail screen so its result can name
        // the item to remove.
        val position = binding.recyclerView.getChildAdapterPosition(itemView)
        val intent = Intent(this, ArticleDetailActivity::class.java).apply {
            putExtra("position", position)
            putExtra("id", articles[position].id)
            putExtra("type", 1)
        }
        resultLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                val position = data.getIntExtra("position", 0)
                // The position comes back from the detail screen and defaults to 0 when absent, so
                // a missing extra removes the first article.
                articles.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Changing the page and reloading fetches the user again and swaps the grid contents.
            page = it.position + 1
            loadUserInfo()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
