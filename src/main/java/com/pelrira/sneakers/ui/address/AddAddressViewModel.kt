/*
 * Collects the address form fields into a request map, signs it as an "add_address" call, and
 * sends it on the ViewModel's coroutine scope. Observers learn the outcome through two LiveData:
 * result receives the returned address when the response code is 1, and message receives an error
 * text otherwise or when the call throws.
 */
package com.pelrira.sneakers.ui.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AddressData
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.launch

class AddAddressViewModel: ViewModel() {

    val message: MutableLiveData<String> = MutableLiveData()
    val result: MutableLiveData<AddressData> = MutableLiveData()

    fun addAddress(
        name: String,
        phone: String,
        region: String,
        address: String,
        tag: Int,
        id: String?,
        token: String?
    ) {
        val body = HashMap<String, Any>()
        body["name"] = name
        body["phone"] = phone
        body["region"] = region
        body["address"] = address
        body["tag"] = tag
        // The id key is sent only when id is non-null; a null id leaves it out of the request
        // entirely.
        id?.let {
            body["id"] = it
        }
        val params = RequestSigner.buildSignedParams(body, "add_address", token)
        viewModelScope.launch {
            try {
                // A null response posts to neither LiveData, so observers see nothing in that
                // case.
                ApiService.create().addAddress(params)?.let {
                    if (it.code != 1) {
                        message.value = ("出错了：${it.msg}")
                    } else {
                        result.value = it.data
                    }
                }
            } catch (e: Exception) {
                message.value = ("err:${e.message}")
            }
        }
    }
}
