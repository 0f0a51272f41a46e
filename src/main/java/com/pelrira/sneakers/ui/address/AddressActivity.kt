/*
 * Lists the user's saved addresses in a RecyclerView and handles the row actions reported by
 * AddressAdapter. The "type" extra sets the mode: 1, the default, allows deleting, and 2 makes a
 * row tap return that address to the caller. Adding and editing both start AddAddressActivity
 * through one launcher; a result carrying an address is inserted at the top, and an empty result
 * triggers a full reload. AddressViewModel handles requests: addressesData replaces the list,
 * addressPairData reports a default change or a deletion by position, and messageData reports
 * errors, and each of these hides the loading indicator shown before the call.
 */
package com.pelrira.sneakers.ui.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import address.AddressAdapter
import address.AddressViewModel
import app.binding.ActivityAddressBinding
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.model.AddressData
import ui.dialog.ConfirmDialog
import com.pelrira.sneakers.R

class AddressActivity : LoginCheckActivity() {

    private var binding: ActivityAddressBinding? = null
    private lateinit var viewModel: AddressViewModel
    /**
     * onCreate runs initView before initViewModel, so the adapter exists before any LiveData value
     * reaches the observers that call it.
     */
    private lateinit var adapter: AddressAdapter

    private var addressType: Int = 1
    /**
     * The same list instance is passed to AddressAdapter, so changes made here show on screen
     * after notifyDataSetChanged.
     */
    private val addresses = ArrayList<AddressData>()
    /**
     * Registered in a property initializer, before the activity starts, as
     * registerForActivityResult requires.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), this::onAddressResult)

    private fun initView() {
        getBinding().root.findViewById<ImageView>(R.id.title_back).setOnClickListener { onBackClick(it) }
        getBinding().root.findViewById<TextView>(R.id.title_text).text = "收货地址"
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        // Actions: 1 row, 2 delete, 3 edit, anything else toggles the default address
        adapter = AddressAdapter(addresses) {action, position ->
            when (action) {
                1 -> {
                    // A row tap returns the address only in mode 2; in mode 1 it does nothing.
                    if (addressType == 2) {
                        val data = Intent()
                        data.putExtra("address", addresses[position])
                        setResult(RESULT_OK, data)
                        finish()
                    }
                }
                3 -> {
                    val intent = Intent(this, AddAddressActivity::class.java)
                    intent.putExtra("address", addresses[position])
                    addressLauncher.launch(intent)
                }
                2 -> {
                    // Deleting is allowed only in mode 1 and sits behind a confirmation dialog;
                    // the position travels with the request and comes back in addressPairData for
                    // onAddressEvent.
                    if (addressType == 1) {
                        val dialog = ConfirmDialog("提示", "确定要删除这个地址信息吗？") {
                            showLoading()
                            viewModel.removeAddress(addresses[position].id, position, AppHelper.getToken(this))
                        }
                        dialog.show(supportFragmentManager, "DelAddress")
                    }
                }
                else -> {
                    // If the address is already the default (isDefault 1), the list is only
                    // redrawn and no request is sent.
                    if (addresses[position].isDefault == 1) {
                        adapter.notifyDataSetChanged()
                    } else {
                        showLoading()
                        viewModel.markDefaultAddress(addresses[position].id, position, AppHelper.getToken(this))
                    }
                }
            }
        }
        getBinding().recyclerView.adapter = adapter
        getBinding().button.setOnClickListener { onAddClick(it) }
    }

    private fun getBinding(): ActivityAddressBinding {
        return binding!!
    }

    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                // Data is present only when a new address was added, and it is inserted at index 0
                // without a fetch; an edit returns no data, so the whole list is fetched again.
                val address = data.getSerializableExtra("address") as AddressData
                addresses.add(0, address)
                adapter.notifyDataSetChanged()
            } else {
                showLoading()
                viewModel.fetchAddress(AppHelper.getToken(this))
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onAddClick(view: View) {
        addressLauncher.launch(Intent(this, AddAddressActivity::class.java))
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[AddressViewModel::class.java]
        viewModel.messageData.observe(this, this::onErrorMessage)
        viewModel.addressesData.observe(this, this::onAddressesLoaded)
        viewModel.addressPairData.observe(this, this::onAddressEvent)
    }

    private fun onErrorMessage(message: String) {
        hideLoading()
        ToastHelper.show(message, applicationContext)
    }

    private fun onAddressesLoaded(data: List<AddressData>) {
        hideLoading()
        addresses.clear()
        addresses.addAll(data)
        adapter.notifyDataSetChanged()
    }

    // first: 1 default changed, 2 deleted; second: position in the list
    private fun onAddressEvent(data: Pair<Int, Int>) {
        hideLoading()
        when (data.first) {
            1 -> {
                // Every address is set to 2 first, so exactly one remains default: the address at
                // the reported position.
                for (address in addresses) {
                    address.isDefault = 2
                }
                addresses[data.second].isDefault = 1
                adapter.notifyDataSetChanged()
            }
            2 -> {
                // Removes the row at the position sent with the delete request.
                addresses.removeAt(data.second)
                adapter.notifyDataSetChanged()
            }
        }
        // LiveData redelivers its latest value to a new observer, so it is reset to (0, 0), which
        // matches neither branch. A recreated activity then won't repeat the last delete or
        // default change. The reset value itself is not reset again, which would dispatch forever.
        if (data.first != 0) viewModel.addressPairData.value = Pair(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        // When the extra is missing, the mode falls back to 1.
        addressType = intent.getIntExtra("type", 1)
        initView()
        initViewModel()
        // The initial load; onAddressesLoaded hides the indicator and fills the list.
        showLoading()
        viewModel.fetchAddress(AppHelper.getToken(this))
    }
}
