/*
 * Builds and publishes a post of up to nine images and a list of goods. While there is room, the
 * images list ends with the "ADD" placeholder, so the grid shows an add cell that opens the
 * picker, and any other cell offers deletion. Goods come back from the search screen and are
 * removed by tapping them. Publishing chains through the view model: fetch an upload token, upload
 * every image under a generated key, and once all succeed send the text, the keys as a JSON array
 * and the comma-joined goods ids. Success closes the screen with RESULT_OK; any view model message
 * hides loading and is toasted.
 */
package com.pelrira.sneakers.ui.addmoment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityAddMomentBinding
import app.listener.OnItemClickListener
import app.main.ApiClientHolder
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.PicassoImageLoader
import app.media.ToastHelper
import app.model.MallGoodsData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.search.SearchActivity
import org.json.JSONArray
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.listener.OnResultCallbackListener

class AddMomentActivity : LoginCheckActivity() {
    /**
     * Nullable binding read through getBinding, which throws if it is used before onCreate sets
     * it.
     */
    private var binding: ActivityAddMomentBinding? = null
    private val getBinding: ActivityAddMomentBinding get() = binding!!
    private lateinit var imageAdapter: ImagePickerAdapter
    private lateinit var goodsAdapter: GoodsAdapter
    /**
     * Paths of chosen images followed by the "ADD" entry; a size above 1 means at least one real
     * image.
     */
    private val images = ArrayList<String>()
    private val goods = ArrayList<MallGoodsData>()
    private lateinit var viewModel: AddMomentViewModel

    /**
     * Registered as a field so it exists before the activity starts; a RESULT_OK reply with a
     * "data" extra is cast to MallGoodsData and appended to goods.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data?.getSerializableExtra("data")
                if(data!=null) {
                    goods.add(data as MallGoodsData)
                    goodsAdapter.notifyDataSetChanged()
                }
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMomentBinding.inflate(layoutInflater)
        setContentView(getBinding.root)
        initView()
        setupViewModel()
    }

    private fun initView() {
        getBinding.root.findViewById<TextView>(R.id.title_text).visibility = View.GONE
        getBinding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackClicked(this, it) }

        //图片九宫格
        getBinding.imageRecycler.layoutManager = GridLayoutManager(this, 3)
        imageAdapter = ImagePickerAdapter(images, object : OnItemClickListener {
            override fun onItemClicked(itemView: View) {
                // The adapter position indexes images directly, so the list and the grid must stay
                // in the same order.
                val pos = getBinding.imageRecycler.getChildAdapterPosition(itemView)
                if(images[pos]=="ADD") {
                    openImagePicker()
                }else{
                    showDeleteImageDialog(pos)
                }
            }
        })
        getBinding.imageRecycler.adapter = imageAdapter
        // Seeds the placeholder so the empty grid shows a single add cell.
        images.add("ADD")
        imageAdapter.notifyDataSetChanged()

        //商品
        getBinding.goodsRecycler.layoutManager = LinearLayoutManager(this)
        goodsAdapter = GoodsAdapter(goods, object : OnItemClickListener {
            override fun onItemClicked(itemView: View) {
                // The position is read on tap and used later, when the deletion is confirmed.
                val pos = getBinding.goodsRecycler.getChildAdapterPosition(itemView)
                AlertDialog.Builder(this@AddMomentActivity)
                    .setTitle("提示")
                    .setMessage("确定要删除这个商品吗？")
                    .setNegativeButton("取消"){ dialog, which->
                        dialog.dismiss()
                    }
                    .setPositiveButton("确定"){ dialog, which->
                        dialog.dismiss()
                        goods.removeAt(pos)
                        goodsAdapter.notifyDataSetChanged()
                    }
                    .show()
            }
        })
        getBinding.goodsRecycler.adapter = goodsAdapter
        getBinding.searchGoods.setOnClickListener { onSearchClicked(this, it) }

        getBinding.buttonPublish.setOnClickListener { onSubmitClicked(this, it) }

    }

    private fun onBackClicked(activity: AddMomentActivity, view: View?) {
        activity.finish()
    }

    private fun onSearchClicked(activity: AddMomentActivity, view: View?) {
        val intent = Intent(activity, SearchActivity::class.java).apply {
            // The search screen's reply arrives in searchLauncher.
            putExtra("type", 2)
        }
        activity.searchLauncher.launch(intent)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AddMomentViewModel::class.java)
        // Messages and success both end the loading state started in onSubmitClicked; a token
        // reply starts the uploads.
        viewModel.messageLiveData.observe(this) { msg ->
            hideLoading()
            ToastHelper.show(msg, applicationContext)
        }
        viewModel.tokenLiveData.observe(this) { tokenObj ->
            uploadImages(tokenObj.token)
        }

        viewModel.successLiveData.observe(this) {
            hideLoading()
            ToastHelper.show("发布成功", applicationContext)
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onSubmitClicked(activity: AddMomentActivity, view: View?) {
        // A size above 1 means the list holds something besides the placeholder; for example, one
        // picked image plus "ADD" gives size 2 and proceeds.
        if(activity.images.size>1) {//有的不是ADD
            activity.showLoading()
            //先获取上传图片用的token
            activity.viewModel.fetchQiniuToken(AppHelper.getToken(activity))
        }else{
            ToastHelper.show("请至少选择一张图片", activity.applicationContext)
        }
    }

    private fun showDeleteImageDialog(pos: Int){
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确定要删除这张图片吗？")
            .setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton("确定") { dialog, which ->
                dialog.dismiss()
                // ADD is re-added at the end only if the list was full; for example, deleting one
                // of nine images leaves eight plus the add cell.
                images.removeAt(pos)
                if(!images.contains("ADD")) images.add("ADD")
                imageAdapter.notifyDataSetChanged()
            }
            .show()
    }

    private fun uploadImages(token: String) {
        val keys = ArrayList<String>()
        // Only real image paths are uploaded. Each key is stored in keys before its upload starts,
        // so keys keeps the image order whatever order the callbacks arrive in.
        val imgs = images.filter { it != "ADD" }
        var count = 0
        for ((index, path) in imgs.withIndex()) {
            // The key has the form android_<millis>_<index>_<1..1000>.jpg; the index and random
            // part keep images started in the same millisecond apart.
            val key = "android_${System.currentTimeMillis()}_${index}_${(1..1000).random()}.jpg"
            keys.add(key)
            ApiClientHolder.service.put(path, key, token,
                { key, info, response ->
                    if (info.isOK) {
                        // Publishing waits until the success count reaches the image count, so
                        // three images publish on the third successful callback; a failed upload
                        // hides loading and shows an error toast instead.
                        count++
                        if (count == imgs.size) {
                            publishMoment(keys)
                        }
                    } else {
                        hideLoading()
                        ToastHelper.show("图片上传出错", applicationContext)
                    }
                },
                null
            )
        }
    }

    private fun publishMoment(keys: ArrayList<String>?) {
        // Keys become a JSON array string such as ["a.jpg","b.jpg"].
        val array =  if(keys!=null) JSONArray(keys) else null
        val builder= StringBuilder()
        var pos = 0
        // Joins goods ids with commas and no trailing comma, so ids 5 and 8 give "5,8"; no goods
        // gives an empty string.
        goods.forEach {
            builder.append(it.id)
            if(pos!=goods.size-1){
                builder.append(",")
            }
            pos++
        }
        val content = this.getBinding.editContent.text.toString()
        viewModel.addMoment(content.trim().toString(), array.toString(), builder.toString(), AppHelper.getToken(this))
    }

    fun openImagePicker() {
        // The selection limit is the room left of nine after discounting the placeholder; for
        // example, three images plus ADD (size 4) allows 6 more.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PicassoImageLoader.instance)
            .selectionMode(2)
            .maxSelectNum(9 - (images.size-1))//记得要减去ADD
            .isCamera(true)
            .setTitleBarBackgroundColor(R.color.gray)
            .setRecyclerAnimationMode(2)
            .isCompress(true)
            .isPreviewImage(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    result?.apply {
                        forEach {
                            if(!it.compressPath.isNullOrEmpty()){
                                // Each new path is inserted before the last element so ADD stays
                                // at the end; the compressed path is preferred, then
                                // androidQToPath, then the plain path.
                                images.add(images.size-1, it.compressPath)
                            }else if(!it.androidQToPath.isNullOrEmpty()){
                                images.add(images.size-1, it.androidQToPath)
                            }else{
                                images.add(images.size-1, it.path)
                            }
                        }
                        // With nine images plus the placeholder (size 10), ADD is dropped so the
                        // grid shows no add cell.
                        if(images.size > 9){
                            images.remove("ADD")
                        }
                        imageAdapter.notifyDataSetChanged()
                    }
                }
                override fun onCancel() {
                }
            })
    }

}
