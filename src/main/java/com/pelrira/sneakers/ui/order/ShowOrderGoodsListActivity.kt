/*
 * Shows the goods of one order and lets the user publish a review for each item not yet reviewed.
 * The order number arrives as an intent extra that Launcher.start sets. onCreate reads it, builds
 * the list, sets up the view model and then loads the goods, and the loaded items fill goodsList,
 * which the adapter shares. Tapping an item opens a review dialog. A review with images first
 * fetches an upload token, uploads each image and then publishes, while one without images
 * publishes at once. A successful publish marks the item as commented and refreshes the list.
 */
package com.pelrira.sneakers.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrira.sneakers.R
import app.binding.ActivityShowOrderGoodsListBinding
import app.main.ApiClientHolder
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.model.OrderGoodsData
import app.order.OrderGoodsListViewModel
import com.pelrira.sneakers.ui.comments.CommentRepository
import ui.dialog.PublishReviewDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONArray

class ShowOrderGoodsListActivity : LoginCheckActivity() {

    /**
     * Stores the order number under the "orderNO" key that onCreate reads back.
     */
    companion object Launcher {
        fun start(context: Context, orderNO: String) {
            val intent = Intent(context, ShowOrderGoodsListActivity::class.java)
            intent.putExtra("orderNO", orderNO)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityShowOrderGoodsListBinding
    lateinit var viewModel: OrderGoodsListViewModel
    private lateinit var adapter: ShowOrderAdapter
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, and tap indexes point into it.
     */
    private val goodsList = ArrayList<OrderGoodsData>()
    private lateinit var orderNO: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShowOrderGoodsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starting the activity without this extra, for example not through Launcher.start, throws
        // here because of the !!.
        orderNO = intent.getStringExtra("orderNO")!!

        // The order matters: initView creates the adapter and setUpViewModel creates the view
        // model, and loadOrderGoods and onGoodsLoaded use both.
        initView()
        setUpViewModel()
        loadOrderGoods()
    }

    private fun initView() {
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener(::onBackClicked)
        binding.root.findViewById<TextView>(R.id.title_text).text = "评价晒单"

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ShowOrderAdapter(goodsList) { index ->
            if(goodsList[index].isComment == 1){
                return@ShowOrderAdapter
            }
            val dialog = PublishReviewDialog(goodsList[index].image) { msg, rate, images ->
                if (images.isEmpty()) {
                    showLoading()
                    publish(null, msg, rate, index)
                } else {
                    showLoading()
                    lifecycleScope.launch {
                        // The token request runs in lifecycleScope, so it is cancelled if the
                        // activity is destroyed.
                        CommentRepository.getQiniuToken(AppHelper.getToken(this@ShowOrderGoodsListActivity))
                            .catch {
                                hideLoading()
                                ToastHelper.show(it.message ?: "出错了", applicationContext)
                            }.collect {
                                // Only code 1 counts as success; any other code ends loading and
                                // shows the server's msg.
                                if (it.code == 1) {
                                    uploadImages(it.data.token, msg, rate, images, index)
                                } else {
                                    hideLoading()
                                    ToastHelper.show(it.msg, applicationContext)
                                }
                            }
                    }

                }
            }
            dialog.show(supportFragmentManager, "OrderListActivity")
        }
        binding.recyclerView.adapter = adapter
    }

    private fun loadOrderGoods() {
        showLoading()
        // The returned LiveData is observed with this activity as owner; failures arrive
        // separately through errorMessage.
        viewModel.loadEvaluations(orderNO, AppHelper.getToken(this))
            .observe(this, ::onGoodsLoaded)
    }

    private fun onGoodsLoaded(list: List<OrderGoodsData>?) {
        hideLoading()
        // A null result leaves the current items unchanged, but loading is hidden either way.
        if (list != null) {
            this.goodsList.clear()
            this.goodsList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun setUpViewModel() {
        // The provider keeps one instance for this activity across configuration changes;
        // NewInstanceFactory builds it with its no-argument constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(OrderGoodsListViewModel::class.java)
        viewModel.errorMessage.observe(this, ::onViewModelError)
    }

    private fun onViewModelError(message: String) {
        hideLoading()
        ToastHelper.show(message, applicationContext)
    }

    /**
     * images is null for a review without pictures; otherwise the uploaded keys are sent as a JSON
     * array string, such as ["a.jpg","b.jpg"]. The goods id, price and price title come from
     * goodsList[index].
     */
    private fun publish(images: ArrayList<String>?, msg: String, rate: Float, index: Int) {
        lifecycleScope.launch {
            CommentRepository.showOrder(
                goodsList[index].goodsId,
                msg,
                images?.let { JSONArray(it).toString() },
                rate,
                orderNO,
                goodsList[index].price,
                goodsList[index].priceTitle,
                AppHelper.getToken(this@ShowOrderGoodsListActivity)
            )
                .catch {
                    hideLoading()
                    ToastHelper.show(it.message ?: "出错了", applicationContext)
                }.collect {
                    hideLoading()
                    if (it.code == 1) {
                        // Marking the item locally makes later taps on it return early without
                        // reloading the list.
                        goodsList[index].isComment = 1
                        adapter.notifyDataSetChanged()
                    } else {
                        ToastHelper.show(it.msg, applicationContext)
                    }
                }
        }
    }

    // Uploads every image; the comment is published once all uploaded keys are collected.
    private fun uploadImages(
        token: String,
        msg: String,
        rate: Float,
        images: List<String>,
        index: Int
    ) {
        // Keys are added in the order the uploads finish, not the order of images.
        val list = ArrayList<String>()
        images.forEachIndexed { index, it ->
            // The name is built from the current millis, the image's index and a random 1..1000
            // suffix, for example "android_" + millis + "_1_57" + ".jpg", so no two images of one
            // call share a name.
            val fileName =
                "android_" + System.currentTimeMillis() + "_" + index + "_" + (1..1000).random().toString() + ".jpg"
            ApiClientHolder.service.put(
                it,
                fileName,
                token,
                { key, info, response ->
                    if (info.isOK) {
                        list.add(key)
                        // Publishing waits until the key count equals images.size: with 3 images,
                        // the third successful upload triggers it. If any upload fails, the count
                        // never reaches the size, so nothing is published.
                        if (list.size == images.size) {
                            publish(list, msg, rate, index)
                        }
                    } else {
                        // Each failed upload hides loading and shows its own toast.
                        hideLoading()
                        ToastHelper.show("图片上传出错", applicationContext)
                    }
                },
                null
            )

        }
    }
}
