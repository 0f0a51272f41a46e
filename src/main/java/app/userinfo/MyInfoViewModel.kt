/*
 * Loads two lists for the user's own screens and publishes them through read-only LiveData views
 * of private mutable holders. loadCircles collects a repository Flow, while loadList calls the API
 * directly with signed parameters. Both share errorMessage, so a failure in either reaches the
 * same observer.
 */
package app.userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.MallGoodsData
import app.model.MomentUserResp
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** My moments (moments_user) and my favourite (1) or browsed (2) goods (goods_list). */
class MyInfoViewModel : ViewModel() {

    private val errorMessage = MutableLiveData<String>()
    private val circlesResult = MutableLiveData<MomentUserResp>()
    private val goodsResult = MutableLiveData<List<MallGoodsData>?>()

    fun getErrorMessage(): LiveData<String> = errorMessage
    fun getCirclesResult(): LiveData<MomentUserResp> = circlesResult
    fun getGoodsResult(): LiveData<List<MallGoodsData>?> = goodsResult

    fun loadCircles(page: Int, userId: String, token: String?) {
        viewModelScope.launch {
            // Page size 20 is passed alongside page. Exceptions thrown by the flow are caught
            // before collect, so they land in errorMessage rather than in the scope.
            UserRepository.momentUser(page, 20, 1, userId, token)
                .catch { errorMessage.value = it.message ?: "网络错误" }
                .collect {
                    // Success needs both code 1 and non-null data. Code 1 with null data is
                    // reported through errorMessage using the server's msg.
                    if (it.code == 1 && it.data != null) circlesResult.value = it.data!! else errorMessage.value = it.msg
                }
        }
    }

    fun loadList(page: Int, type: Int, token: String?) {
        viewModelScope.launch {
            try {
                // Unlike SearchViewModel, page, limit and type are sent as Ints. Building the
                // parameters inside try means a signing failure is reported the same way as a
                // network failure.
                val params = RequestSigner.buildSignedParams(hashMapOf<String, Any?>("page" to page, "limit" to 20, "type" to type), "goods_list", token)
                val resp = ApiService.create().getGoodsList(params)
                if (resp.code == 1) goodsResult.value = resp.data else errorMessage.value = resp.msg
            } catch (e: Exception) {
                errorMessage.value = e.message ?: "网络错误"
            }
        }
    }
}
