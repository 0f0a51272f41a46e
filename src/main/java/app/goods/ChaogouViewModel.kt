package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.MallResp
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.launch

class ChaogouViewModel : ViewModel() {

    val toastMessage = MutableLiveData<String?>()
    val mallList = MutableLiveData<MallResp?>()

    // 分页加载商城列表，请求参数先签名
    fun getMallList(page: Int, scopeId: String?) {
        val params = HashMap<String, Any>()
        params["page"] = page.toString()
        params["limit"] = "20"
        // Both entries must be in the map before signing. Values are strings, so page 3 is sent as
        // "3", with a fixed page size of 20.
        val signed: HashMap<String, String> = RequestSigner.buildSignedParams(params, "goods", scopeId)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getGoods(signed)
                // A null response is dropped silently, with neither a toast nor a list posted.
                if (resp != null) {
                    if (resp.code != 1) {
                        toastMessage.postValue("出错了：" + resp.msg)
                    } else {
                        mallList.postValue(resp.data)
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a failure inside the fetch, shows this fixed network
                // message instead of its own message.
                toastMessage.postValue("网络错误，请检查网络连接...")
            }
        }
    }
}
