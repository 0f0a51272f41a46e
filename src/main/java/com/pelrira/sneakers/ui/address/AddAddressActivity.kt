/*
 * Collects a recipient's name, phone, region and detailed address plus one of four tags, checks
 * that none is empty, and passes them to AddAddressViewModel for saving. When started with a
 * serialized AddressData under "address", onCreate fills the fields and keeps that address's id,
 * so the save request carries it; without the extra the id stays null. The region text is set only
 * by the JDCityPicker selection callback, which joins the province, city and district names. The
 * view model's message LiveData reports failures and its result LiveData the saved AddressData,
 * after which the activity sets its result and finishes.
 */
package com.pelrira.sneakers.ui.address

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityAddAddressBinding
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.model.AddressData
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.pelrira.sneakers.R

class AddAddressActivity : LoginCheckActivity() {

    /**
     * Null until onCreate inflates it; every access goes through getBinding, whose !! throws if it
     * is called before then.
     */
    private var binding: ActivityAddAddressBinding? = null
    private lateinit var viewModel: AddAddressViewModel

    /**
     * Null when adding; set from the incoming AddressData when editing, then sent with the save
     * request and checked by onSaveSuccess to choose what result to return.
     */
    private var addressId: String? = null
    /**
     * Selected tag number, expected in 1..4 as matched by setTagSelected, and sent unchanged with
     * the save request.
     */
    private var tagType: Int = 1

    /**
     * Stores the tag and restyles all four tag views, so only the view whose number matches gets
     * the "on" background and highlight color; for example, tag 3 highlights tagSchool and dims
     * the other three. A value outside 1..4 dims all four but is still stored.
     */
    private fun setTagSelected(tag: Int) {
        tagType = tag
        getBinding().tagHome.setBackgroundResource(if (tag == 1) R.drawable.bg_tag_address_on else R.drawable.bg_tag_address_off)
        getBinding().tagWork.setBackgroundResource(if (tag == 2) R.drawable.bg_tag_address_on else R.drawable.bg_tag_address_off)
        getBinding().tagSchool.setBackgroundResource(if (tag == 3) R.drawable.bg_tag_address_on else R.drawable.bg_tag_address_off)
        getBinding().tagOther.setBackgroundResource(if (tag == 4) R.drawable.bg_tag_address_on else R.drawable.bg_tag_address_off)
        getBinding().tagHome.setTextColor(if (tag == 1) Color.parseColor("#FA6503") else Color.parseColor("#999999"))
        getBinding().tagWork.setTextColor(if (tag == 2) Color.parseColor("#FA6503") else Color.parseColor("#999999"))
        getBinding().tagSchool.setTextColor(if (tag == 3) Color.parseColor("#FA6503") else Color.parseColor("#999999"))
        getBinding().tagOther.setTextColor(if (tag == 4) Color.parseColor("#FA6503") else Color.parseColor("#999999"))
    }

    private fun initView() {
        // The title bar's back button and title are looked up by id under the root view instead of
        // through binding fields.
        getBinding().root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackClick(it) }
        getBinding().root.findViewById<TextView>(R.id.title_text).text = "编辑收货地址"
        getBinding().tagHome.setOnClickListener { onTagOneClick(it) }
        getBinding().tagWork.setOnClickListener { onTagTwoClick(it) }
        getBinding().tagSchool.setOnClickListener { onTagThreeClick(it) }
        getBinding().tagOther.setOnClickListener { onTagFourClick(it) }
        getBinding().button.setOnClickListener { onSaveClick(it) }
        getBinding().regionText.setOnClickListener { onCityPickClick(it) }
    }

    private fun getBinding(): ActivityAddAddressBinding {
        return binding!!
    }

    private fun onCityPickClick(view: View) {
        // A new picker is built on each tap and set to show province, city and district levels.
        val cityPicker = JDCityPicker()
        val cityConfig = JDCityConfig.Builder().build()
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.init(this)
        cityPicker.setConfig(cityConfig)
        cityPicker.setOnCityItemClickListener(object: OnCityItemClickListener(){
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                // The names are joined with no separator, and a null bean shows up as the literal
                // text "null" through Kotlin string templates.
                getBinding().regionText.text = "${province?.name}${city?.name}${district?.name}"
            }
        })
        // Dismisses the soft keyboard using phoneEdit's window token before the picker is shown.
        val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.hideSoftInputFromWindow(getBinding().phoneEdit.windowToken, 0)
        cityPicker.showCityPicker()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onTagOneClick(view: View) {
        setTagSelected(1)
    }

    private fun onTagTwoClick(view: View) {
        setTagSelected(2)
    }

    private fun onTagThreeClick(view: View) {
        setTagSelected(3)
    }

    private fun onTagFourClick(view: View) {
        setTagSelected(4)
    }

    private fun onSaveClick(view: View) {
        // Fields are checked in order and only the first empty one is reported; region is compared
        // without trimming.
        val name = getBinding().nameEdit.text.toString().trim()
        val phone = getBinding().phoneEdit.text.toString().trim()
        val region = getBinding().regionText.text.toString()
        val address = getBinding().detailEdit.text.toString().trim()
        when {
            name.isEmpty() -> ToastHelper.show("请输入收货人名字", applicationContext)
            phone.isEmpty() -> ToastHelper.show("请输入联系方式", applicationContext)
            region.isEmpty() -> ToastHelper.show("请选择地区", applicationContext)
            address.isEmpty() -> ToastHelper.show("请输入详细地址", applicationContext)
            else -> {
                // The loading indicator shown here is hidden by whichever observer fires,
                // onErrorMessage or onSaveSuccess.
                showLoading()
                viewModel.addAddress(name, phone, region, address, tagType, addressId, AppHelper.getToken(this))
            }
        }
    }

    private fun initViewModel() {
        // NewInstanceFactory creates the view model through its no-argument constructor;
        // ViewModelProvider hands back the same instance after a configuration change.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[AddAddressViewModel::class.java]
        viewModel.message.observe(this, this::onErrorMessage)
        viewModel.result.observe(this, this::onSaveSuccess)
    }

    private fun onErrorMessage(message: String) {
        hideLoading()
        ToastHelper.show(message, applicationContext)
    }

    private fun onSaveSuccess(address: AddressData) {
        hideLoading()
        ToastHelper.show("保存成功", applicationContext)
        // A new address is handed back to the caller; an edited one only signals a reload
        if (addressId == null) {
            val data = Intent()
            data.putExtra("address", address)
            setResult(RESULT_OK, data)
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        // getSerializableExtra returns null when no extra was passed, which means add mode; a
        // present extra is cast to AddressData.
        val data = intent.getSerializableExtra("address")
        if (data != null) {
            val address = data as AddressData
            getBinding().nameEdit.setText(address.name)
            getBinding().phoneEdit.setText(address.phone)
            getBinding().regionText.text = address.region
            getBinding().detailEdit.setText(address.address)
            // The stored tag restores the highlighted tag and tagType.
            setTagSelected(address.tag)
            addressId = address.id
        }
        // Listeners and observers are wired after the fields have been filled.
        initView()
        initViewModel()
    }
}
