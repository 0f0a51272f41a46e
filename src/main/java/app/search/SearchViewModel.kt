/*
 * Runs a paged keyword search over goods. search builds the page, the keyword and a fixed limit of
 * 20, signs them as func search, and posts either the returned list to goods or a prefixed error
 * text to errorMessage.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.MallGoodsData
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {

    val goods = MutableLiveData<List<MallGoodsData>>()
    val errorMessage = MutableLiveData<String>()

    fun search(page: Int, keyword: String, token: String?) {
        val params = HashMap<String, Any>()
        params["keyword"] = keyword
        // Page and limit are sent as strings, so page 3 goes out as "3".
        params["page"] = page.toString()
        params["limit"] = "20"
        val signed = RequestSigner.buildSignedParams(params, "search", token)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().search(signed)
                if (resp.code != 1) {
                    // postValue delivers on the main thread later, so two quick results can
                    // collapse into only the last value.
                    errorMessage.postValue("出错了：" + resp.msg)
                } else {
                    goods.postValue(resp.data)
                }
            } catch (e: Exception) {
                errorMessage.postValue("网络错误，请检查网络连接...")
            }
        }
    }
}
