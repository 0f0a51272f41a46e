/*
 * Shows a four-column grid of brands fetched by AllBrandViewModel with the user's token, and opens
 * a GoodsListActivity filtered by the tapped brand's id and title. onCreate must run initView
 * before the brand request is observed, because onBrandsLoaded uses the adapter. The loading
 * indicator shown before the request is hidden either by onBrandsLoaded or by showMessage when the
 * view model posts a toast.
 */
package com.pelrira.sneakers.ui.chaogou

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.main.LoginCheckActivity
import com.pelrira.sneakers.R
import app.binding.ActivityAllBrandBinding
import app.model.MallCategoryData
import app.media.AppHelper
import app.media.ToastHelper
import app.goods.AllBrandViewModel

class AllBrandActivity : LoginCheckActivity() {

    /**
     * The adapter holds this same list, so filling it in place and calling notifyDataSetChanged is
     * how brands appear.
     */
    private val brands = ArrayList<MallCategoryData>()

    private lateinit var viewModel: AllBrandViewModel
    private lateinit var adapter: GoodsAdapter
    private lateinit var binding: ActivityAllBrandBinding

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "全部品牌"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackClick(it) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The click callback gives a position, which is looked up in brands to get the id and
        // title.
        adapter = GoodsAdapter(brands) { index ->
            GoodsListActivity.start(this, GoodsListActivity.TYPE_FILTERED, brands[index].id, brands[index].title)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[AllBrandViewModel::class.java]
        viewModel.toastMessage.observe(this) { showMessage(it) }
    }

    private fun showMessage(message: String) {
        hideLoading()
        ToastHelper.show(message, applicationContext)
    }

    /**
     * A null list only hides the loading indicator; each non-null list is appended to the brands
     * already shown rather than replacing them.
     */
    private fun onBrandsLoaded(list: List<MallCategoryData>?) {
        hideLoading()
        list?.let {
            brands.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllBrandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewModel()
        showLoading()
        viewModel.brand(AppHelper.getToken(this)).observe(this) { onBrandsLoaded(it) }
    }
}
