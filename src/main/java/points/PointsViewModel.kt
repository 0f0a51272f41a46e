/*
 * Loads one page of records per call with a signed "integral" request. It sets the page on
 * recordList, or puts the server's msg or a fixed network text on errorMessage.
 */
package points

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.JifenData
import kotlinx.coroutines.launch

/** Points records (func `integral`): type 1 earned, type 2 used. */
class PointsViewModel : ViewModel() {

    val errorMessage = MutableLiveData<String>()
    val recordList = MutableLiveData<List<JifenData>?>()

    fun loadRecords(page: Int, type: Int, token: String?) {
        val params = RequestSigner.buildSignedParams(hashMapOf("page" to page, "limit" to 20, "type" to type), "integral", token)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getIntegral(params)
                // Each success replaces recordList with that page alone, so merging pages while
                // paging is left to the observer.
                if (resp.code == 1) recordList.value = resp.data else errorMessage.value = resp.msg
            } catch (e: Exception) {
                errorMessage.value = "网络错误，请检查网络..."
            }
        }
    }
}
