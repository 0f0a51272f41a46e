/*
 * Loads paged moment and article lists from the API into LiveData and reports server or network
 * failures through a shared message field. Each loader builds page and limit parameters and passes
 * them to RequestSigner for signing. It then fetches in viewModelScope, so a pending request is
 * cancelled when the ViewModel is cleared.
 */
package app.cylatia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CylatiaResp
import app.model.ZixunResp
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.launch

class CylatiaViewModel : ViewModel() {
    val message = MutableLiveData<String>()
    val page = MutableLiveData<Int>()
    val moments = MutableLiveData<List<CylatiaResp>>()
    val articles = MutableLiveData<List<ZixunResp>>()

    fun loadMoments(pageNum: Int, token: String?) {
        val params = HashMap<String, Any>()
        // Both values are sent as strings, and limit is fixed at 20 per page.
        params["page"] = pageNum.toString()
        params["limit"] = "20"

        val sortedParams = RequestSigner.buildSignedParams(params, "moments", token)
        // viewModelScope runs on the main thread, so setting value directly is allowed.
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getMoments(sortedParams)
                // A null response leaves every LiveData unchanged, so observers get no update.
                if (resp != null) {
                    // Only code 1 counts as success, and any other code puts the server's msg into
                    // message.
                    if (resp.code != 1) message.value = "出错了：" + resp.msg
                    else moments.value = resp.data
                }
            } catch (e: Exception) {
                message.value = "网络错误，请检查网络连接..."
            }
        }
    }

    fun loadArticles(pageNum: Int, token: String?) {
        val params = HashMap<String, Any>()
        params["page"] = pageNum.toString()
        params["limit"] = "20"

        val sortedParams = RequestSigner.buildSignedParams(params, "article", token)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getArticles(sortedParams)
                if (resp != null) {
                    if (resp.code != 1) message.value = "出错了：" + resp.msg
                    else articles.value = resp.data
                }
            } catch (e: Exception) {
                message.value = "网络错误，请检查网络连接..."
            }
        }
    }

    /**
     * Only this method sets page, and neither loader reads it.
     */
    fun setPage(pageNum: Int) {
        page.value = pageNum
    }
}
