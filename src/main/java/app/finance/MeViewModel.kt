package app.finance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.MeResp
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.launch

class MeViewModel : ViewModel() {
    val messages = MutableLiveData<String>()
    val userInfo = MutableLiveData<MeResp?>()

    fun getMy(token: String) {
        val httpParams = HashMap<String, Any?>()
        val params = RequestSigner.buildSignedParams(httpParams, "my", token)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getMy(params)
                // A null response posts nothing, so observers get neither a message nor user data.
                if (resp != null) {
                    // Only code 1 counts as success; any other code shows the server's msg.
                    if (resp.code != 1) {
                        messages.postValue("出错了：" + resp.msg)
                    } else {
                        userInfo.postValue(resp.data)
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any exception here gets this message, not just network failures.
                messages.postValue("网络错误，请检查网络连接...")
            }
        }
    }
}
