/*
 * Builds a report request from type, id and content, signs it through RequestSigner with the
 * "report" action and an optional picid, and sends it on viewModelScope. A non-1 code or a thrown
 * exception posts text to messages; success posts 1 to reportResult.
 */
package app.jubao

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.launch

class JubaoViewModel : ViewModel() {
    val messages = MutableLiveData<String>()
    val reportResult = MutableLiveData<Int>()

    fun submitReport(type: Int, id: String, content: String, picid: String?) {
        val params: HashMap<String, Any> = HashMap()
        params["type"] = type
        params["id"] = id
        params["content"] = content

        val paramsSigned = RequestSigner.buildSignedParams(params, "report", picid)

        viewModelScope.launch {
            try {
                val resp = ApiService.create().report(paramsSigned)
                // A null response posts nothing to either LiveData.
                resp?.let {
                    if (resp.code != 1) {
                        messages.value = "出错了：" + resp.msg
                    }else{
                        reportResult.value = 1
                    }
                }
            } catch (e: Exception) {
                messages.value = "err:${e.message}"
            }
        }
    }
}
