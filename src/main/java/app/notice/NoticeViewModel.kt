/*
 * Loads one page of notices: notice signs the paging parameters, fetches them in viewModelScope,
 * then publishes either the list to notices or an error text to message for observers.
 */
package app.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.NoticeData
import kotlinx.coroutines.launch

class NoticeViewModel : ViewModel() {
    val message = MutableLiveData<String>()
    val notices = MutableLiveData<List<NoticeData>>()

    fun notice(page:Int,state: String?) {

        val map = HashMap<String, Any>()
        map["page"] = page.toString()
        // The page size is fixed at twenty, and both values are sent as strings.
        map["limit"] = "20"
        val p = RequestSigner.buildSignedParams(map, "notice", state)
        viewModelScope.launch {
            try {
                val response = ApiService.create().getNotices(p)

                // A null response updates neither LiveData; only code 1 counts as success, and any
                // other code posts the server's msg.
                if (response != null) {
                    if (response.code != 1) {
                        message.value = "出错了：${response.msg}"
                    } else {
                        notices.value=response.data
                    }
                }
            } catch (e: Exception) {
                message.value = "err:${e.message}"
            }
        }

    }
}
