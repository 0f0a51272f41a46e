/*
 * Sends a new moment and fetches an upload token through ApiService, and reports each result
 * through three LiveData fields the screen observes. Each call builds a parameter map, passes it
 * with an action name and tel to RequestSigner.buildSignedParams, and sends the returned map from
 * a coroutine tied to the ViewModel. A response code of 1 counts as success, while other codes and
 * thrown exceptions both end up in messageLiveData.
 */
package com.pelrira.sneakers.ui.addmoment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.QiniuToken
import app.api.ApiService
import app.api.RequestSigner

class AddMomentViewModel : ViewModel() {
    val messageLiveData = MutableLiveData<String>()
    val tokenLiveData = MutableLiveData<QiniuToken>()
    val successLiveData = MutableLiveData<Boolean>()

    /**
     * content and goodsId are left out of the map when null, but image_json is always sent. A null
     * response sets none of the LiveData.
     */
    fun addMoment(content: String?, image_json: String, goodsId: String?, tel: String?) {
        val params = HashMap<String, Any>()
        content?.let {
            params["content"] = it
        }
        params["image_json"] = image_json
        goodsId?.let {
            params["goods_id"] = it
        }

        val headers = RequestSigner.buildSignedParams(params, "add_moments", tel)
        viewModelScope.launch {
            try {
                val apiService: ApiService = ApiService.create()
                val response = apiService.addMoments(headers)
                response?.let {
                    if (it.code == 1) {
                        successLiveData.value = true
                    } else {
                        messageLiveData.value = "出错了：${it.msg}"
                    }
                }
            } catch (e: Exception) {
                // e.message can be null, and the template then gives the text err:null.
                messageLiveData.value = "err:${e.message}"
            }
        }
    }

    fun fetchQiniuToken(tel: String?) {
        val params = HashMap<String, Any>()
        val headers = RequestSigner.buildSignedParams(params, "getQiniuToken", tel)
        viewModelScope.launch {
            try {
                val apiService = ApiService.create()
                val response = apiService.getQiniuToken(headers)
                response?.let {
                    if (it.code == 1) {
                        tokenLiveData.value = it.data
                    } else {
                        messageLiveData.value = "出错了：${it.msg}"
                    }
                }
            } catch (e: Exception) {
                messageLiveData.value = "err:${e.message}"
            }
        }
    }
}
