/*
 * Shows one product's detail page. The id from the launching intent is sent to
 * GoodsDetailViewModel, and its LiveData results come back through the observers set in
 * initViewModel. Those results become a flat list of typed rows that GoodsDetailAdapter renders.
 * The loaded GoodsDetailResp is the shared state read by the bottom-bar actions, the share dialog
 * and the adapter callbacks, and most of them return early until it has arrived. Adding to cart
 * and buying both go through AddCartDialog and onConfirmed; a buy result opens SettlementActivity,
 * and a successful settlement deletes the cart entry that was created for it.
 */
package com.pelrira.sneakers.ui.goodsdetail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.comments.CommentListActivity
import com.pelrira.sneakers.ui.me.VipActivity
import com.pelrira.sneakers.ui.merchant.MerchantActivity
import com.pelrira.sneakers.ui.settlement.SettlementActivity
import app.media.AppHelper
import app.media.ImageUtils
import app.media.ToastHelper
import app.goodsdetail.GoodsDetailViewModel
import app.main.LoginCheckActivity
import app.model.AddCartResp
import app.model.AssociatData
import app.model.GoodsDetailItemData
import app.model.GoodsDetailResp
import app.binding.GoodsDetailBinding
import ui.dialog.AddCartDialog
import ui.dialog.ShareDialogFragment
import ui.dialog.ShowImageDialogFragment
import kotlinx.coroutines.launch

class GoodsDetailActivity : LoginCheckActivity(), AddCartDialog.OnConfirmedListener,
    GoodsDetailAdapter.GoodsDetailListener {
    companion object {
        /**
         * Puts the product id under the "id" extra, which onCreate reads back to request the page
         * data.
         */
        fun start(context: Context, id: String) {
            val starter = Intent(context, GoodsDetailActivity::class.java)
            starter.putExtra("id", id)
            context.startActivity(starter)
        }
    }

    /**
     * Set in onCreate before anything else touches it; every access uses !!, so no member may run
     * before onCreate.
     */
    private var binding: GoodsDetailBinding? = null
    private lateinit var viewModel: GoodsDetailViewModel
    private var goodsId: String? = null
    /**
     * Sent with the fetch request; the value 2 also makes bindGoodsDetail keep the associate list
     * already on screen instead of taking the new one.
     */
    private var pageMode = 1

    /**
     * The adapter keeps a reference to this same list, so it is cleared and refilled in place and
     * never replaced.
     */
    private var items = ArrayList<GoodsDetailItemData>()

    private lateinit var adapter: GoodsDetailAdapter

    /**
     * Assigned only in bindGoodsDetail; the isInitialized checks below keep actions inert until
     * the first response arrives.
     */
    private lateinit var goodsDetailResp: GoodsDetailResp
    /**
     * Holds the cart_id returned for a buy so that onSettlementResult can delete that cart entry
     * after checkout.
     */
    private var selectedSkuId: String? = null

    /**
     * Must run before initViewModel, because the observers call bindGoodsDetail, which needs the
     * adapter and binding to exist.
     */
    private fun initView(){
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = GoodsDetailAdapter(items, this)
        binding!!.recyclerView.adapter = this.adapter

        binding!!.root.findViewById<TextView>(R.id.title_text).text = ""
        binding!!.root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackClick(it) }
        binding!!.root.findViewById<ImageView>(R.id.title_more).setOnClickListener{showShareDialog(it)}
        binding!!.bottomCart.setOnClickListener { openCart(it) }
        binding!!.bottomCollect.setOnClickListener{onCollectClick(it)}
        binding!!.bottomAdd.setOnClickListener{showAddCartDialog(it)}
        binding!!.bottomBuy.setOnClickListener{showBuyDialog(it)}
        binding!!.bottomKefu.setOnClickListener { openCustomerService(it) }
    }

    private fun showShareDialog(view: View){
        if (!::goodsDetailResp.isInitialized) return
        val data = goodsDetailResp
        val link = "http://www.goods-share.example/goods-${data.id}"
        val title = data.title
        // The first top image becomes the share thumbnail, and the shared link is built from the
        // product id.
        val image = data.topImage[0]

        // Scene 0 shares to a chat, 1 to the timeline and 2 to favourites; any other index does
        // nothing.
        val dialog = ShareDialogFragment { scene ->
            when (scene) {
                0 -> {
                    shareToWeChat(link, title, image, SendMessageToWX.Req.WXSceneSession)
                }

                1 -> {
                    shareToWeChat(link, title, image, SendMessageToWX.Req.WXSceneTimeline)

                }

                2 -> {
                    shareToWeChat(link, title, image, SendMessageToWX.Req.WXSceneFavorite)
                }
            }
        }
        dialog.show(supportFragmentManager, "Share")

    }

    private fun shareToWeChat(link: String, title: String, image: String, scene: Int){
        // Runs in lifecycleScope so the image download is cancelled if the activity is destroyed.
        // The loading indicator covers the time from the download until the request has been
        // handed over.
        lifecycleScope.launch {
            showLoading()
            val request = ImageRequest.Builder(this@GoodsDetailActivity)
                .data(image)
                .allowHardware(false)
                .build()
            val loader = Coil.imageLoader(this@GoodsDetailActivity)
            val result = loader.execute(request)
            val drawable = result.drawable

            val webpage = WXWebpageObject()
            webpage.webpageUrl = link

            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = "潮物推荐"
            val bitmap = ImageUtils.toBitmap(drawable)
            // The thumbnail is scaled with filtering to a fixed 150×150, whatever the source's
            // aspect ratio.
            val thumbBmp: Bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            msg.thumbData = ImageUtils.toPngBytes(thumbBmp, true)
            // Only the scaled copy is needed after this point, so the full-size bitmap's memory is
            // released straight away.
            bitmap.recycle()
            val wxapi = WXAPIFactory.createWXAPI(this@GoodsDetailActivity, "YOUR_WECHAT_APP_ID", false)
            val req = SendMessageToWX.Req()
            req.transaction = createTransaction("webpage")
            req.message = msg
            req.scene = scene
            wxapi.sendReq(req)
            hideLoading()
        }
    }

    private fun createTransaction(type: String?): String {
        // Makes a request tag unique per millisecond. For example, "webpage" becomes "webpage"
        // followed by the current millisecond count, and a null type gives only the count.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    private fun openCart(view: View){
        // Returns to MainActivity with the "showCart" flag set, rather than opening a separate
        // cart screen.
        val starter = Intent(this, MainActivity::class.java)
        starter.putExtra("showCart", true)
        startActivity(starter)
    }

    private fun onCollectClick(view: View){
        if (!::goodsDetailResp.isInitialized) return
        if(isLoggedIn()) {
            showLoading()
            // The result comes back through the liked observer, which hides the loading indicator
            // and toggles the icon.
            viewModel.dianzan(goodsDetailResp.id, AppHelper.getToken(this))
        }
    }

    private fun showAddCartDialog(view: View){
        if (!::goodsDetailResp.isInitialized) return
        if(isLoggedIn()) {
            val imageUrl = goodsDetailResp.topImage[0]
            val title = goodsDetailResp.title
            val price = goodsDetailResp.price
            val priceList = goodsDetailResp.priceList
            // Type 1 marks this as a plain add to cart. The dialog returns the type through
            // onConfirmed, so the same dialog class serves both flows.
            val dialog = AddCartDialog(1, imageUrl, title, price, priceList, this)
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen);
            dialog.show(supportFragmentManager, "AddCart");
        }
    }


    private fun showBuyDialog(view: View){
        if (!::goodsDetailResp.isInitialized) return
        if(isLoggedIn()){
            val imageUrl = goodsDetailResp.topImage[0]
            val title = goodsDetailResp.title
            val price = goodsDetailResp.price
            val priceList = goodsDetailResp.priceList
            // Type 2 marks a direct purchase; its cart result is sent on to settlement in
            // onAddToCartResult.
            val dialog = AddCartDialog(2, imageUrl, title, price, priceList, this)
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen);
            dialog.show(supportFragmentManager, "AddCart");
        }
    }

    private fun openCustomerService(view: View){
        // Opens the customer-service screen with fixed source settings; it does not depend on the
        // loaded product.
        val source = ConsultSource("https://qiyukf.com/", "七鱼客服", "")
        source.groupTmpId = 4489029
        source.robotId = 5283637
        Unicorn.openServiceActivity(this, "好物商城客服", source)
    }

    private fun onBackClick(view: View){
        finish()
    }

    private fun initViewModel(){
        // NewInstanceFactory requires GoodsDetailViewModel to have a no-argument constructor. The
        // instance is scoped to this activity.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GoodsDetailViewModel::class.java)
        viewModel.errorMessage.observe(this){
            showToast(it)
        }

        viewModel.goodsInfo.observe(this){
            bindGoodsDetail(it)
        }

        viewModel.liked.observe(this){
            onCollectToggled(it)
        }

        viewModel.cartResult.observe(this){
            onAddToCartResult(it)
        }
    }

    private fun showToast(str: String){
        // Errors end any pending request, so the loading indicator is hidden before the message is
        // shown.
        hideLoading()
        ToastHelper.show(str, applicationContext)
    }

    private fun bindGoodsDetail(data: GoodsDetailResp) {
        hideLoading()
        this.goodsDetailResp = data
        // The collect icon's top drawable shows the on state only when liked is exactly 1.
        binding!!.bottomCollect.setCompoundDrawablesWithIntrinsicBounds(0, if(data.liked == 1) R.drawable.ic_goods_detail_collect_on else R.drawable.ic_goods_detail_collect_off, 0, 0)
        var associates: List<AssociatData>? = data.associates
        // In mode 2 the associate list is taken from the row already built, if there is one.
        // Otherwise it is reset so that the response's list is used below.
        if(pageMode == 2){
            // Reuse the associate list already shown before the items are rebuilt
            val associateItems = items.filter{it.itemType == 2}

            if(associateItems.isEmpty()) {
                associates = null
            } else {
                associates = associateItems[0].associat
            }
            items.clear()
        } else {
            associates = null
            items.clear()
        }

        // Row types are 1 for the banner, 2 for associates, 3 for title and prices, 4 for the
        // merchant, 5 for the comment header, 6 for each comment, 8 for the content header and 7
        // for each content image. For example, two comments, three content URLs and no associates
        // give the order 1,3,4,5,6,6,8,7,7,7.
        items.add(GoodsDetailItemData(1, data.topImage,null, null, null, null, 0, null,0, null, null))
        // The associate row is added only if there is a reused list or a non-empty list in the
        // response; the reused list takes precedence.
        if(associates != null || !data.associates.isNullOrEmpty()) {
            items.add(GoodsDetailItemData(2, null, associates ?: data.associates, null, null, null, 0, null,0, null, null))
        }
        items.add(GoodsDetailItemData(3, null, null, data.title, data.price, data.original_price, data.sales_num, null,0, null, null))
        items.add(GoodsDetailItemData(4, null, null, null, null, null, 0, data.merchant,0, null, null))

        if(!data.commentList.isNullOrEmpty()) {
            items.add(GoodsDetailItemData(5, null, null, null, null, null, 0, null,data.comment_num, null, null))
            for (comment in data.commentList) {
                items.add(GoodsDetailItemData(6, null, null, null, null, null, 0, null,0, comment, null))
            }
        }
        if(!data.content.isNullOrEmpty()){
            items.add(GoodsDetailItemData(8, null, null, null, null, null, 0, null,0, null, null))
            for(url in data.content){
                items.add(GoodsDetailItemData(7, null, null, null, null, null, 0, null,0, null, url))
            }
        }
        // The whole list is rebuilt on every response, so a full refresh is used rather than
        // item-level notifications.
        adapter.notifyDataSetChanged()
    }

    private fun onCollectToggled(errCode: Int?) {
        hideLoading()
        // Only an errCode of 1 counts as success. The liked flag is then flipped locally and the
        // icon redrawn without reloading the page, while null or any other code leaves it
        // unchanged.
        if(errCode != null && errCode == 1) {
            if(goodsDetailResp.liked == 1) {
                goodsDetailResp.liked = 0
            } else {
                goodsDetailResp.liked = 1
            }
            binding!!.bottomCollect.setCompoundDrawablesWithIntrinsicBounds(0, if(goodsDetailResp.liked == 1) R.drawable.ic_goods_detail_collect_on else R.drawable.ic_goods_detail_collect_off, 0, 0)
        }
    }

    private fun onAddToCartResult(result: Pair<Int, AddCartResp>){
        hideLoading()
        // A first value of 1 is treated as a plain add and only shown as a toast. Any other value
        // is treated as a purchase and opens settlement with the returned cart id.
        if(result.first == 1){
            ToastHelper.show("已添加到购物车", applicationContext)
        } else {
            this.selectedSkuId = result.second.cart_id
            settlementLauncher.launch(
                Intent(this, SettlementActivity::class.java)
                    .apply {
                        putExtra("id", selectedSkuId)
                     }
            )
        }
    }

    private fun onSettlementResult(result: ActivityResult){
        if(result.resultCode == RESULT_OK){
            // The temporary cart entry is deleted only when settlement reports RESULT_OK. If
            // checkout is cancelled, the entry stays in the cart.
            if(!selectedSkuId.isNullOrEmpty()){
                viewModel.delCart(selectedSkuId!!, AppHelper.getToken(this))
            }
        }
    }

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val settlementLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        onSettlementResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GoodsDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initView()
        initViewModel()
        // If the id extra is missing, no request is sent, and every action that waits for
        // goodsDetailResp stays inert.
        goodsId = intent.getStringExtra("id")
        if(goodsId != null) {
            showLoading()
            viewModel.fetchGoodsInfo(goodsId!!, pageMode, AppHelper.getToken(this))
        }
    }

    override fun onBannerPageChanged(position: Int) {
        // Opens a full-screen viewer of the top images, starting at the page the adapter reports.
        val dialog = ShowImageDialogFragment(goodsDetailResp.topImage, position)

        dialog.show(supportFragmentManager, "GoodsDetailActivity")
    }

    override fun onCommentImageClicked(mediaList: List<String>, position: Int) {
        val dialog = ShowImageDialogFragment(mediaList, position)

        dialog.show(supportFragmentManager, "GoodsDetailActivity")
    }

    override fun onMerchantClicked() {
        MerchantActivity.start(this, goodsDetailResp.merchant.id)
    }

    override fun onCallClicked() {
        // ACTION_DIAL only fills in the merchant's number in the dialer, so no call permission is
        // needed.
        val uri = Uri.parse("tel:${goodsDetailResp.merchant.phone}")
        startActivity(Intent(Intent.ACTION_DIAL, uri))
    }

    override fun onGoodsInfoClicked() {
        // Login is checked before opening VipActivity; if the user is not logged in, nothing is
        // opened here.
        if(isLoggedIn()) {
            startActivity(Intent(this, VipActivity::class.java))
        }
    }

    override fun onConfirmed(type: Int, priceID: String, amount: Int) {
        showLoading()
        // The dialog's type is passed through unchanged, which is how onAddToCartResult later
        // tells a plain add from a purchase.
        viewModel.addCart(
            type,
            goodsDetailResp.id,
            priceID,
            amount,
            AppHelper.getToken(this)
        )
    }

    override fun onCommentsClicked() {
        if(goodsId != null) {
            // Uses the id from the intent rather than the loaded response, so the comments screen
            // opens even before the details arrive.
            CommentListActivity.start(this, 3, goodsId!!)
        }
    }

}
