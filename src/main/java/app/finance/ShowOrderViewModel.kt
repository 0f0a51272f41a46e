/*
 * Requests the user's evaluations as show-order rows for a type and optional keyword and exposes
 * them as LiveData, with failures reported through showOrderMessage. Rows are emitted only on
 * success; flow exceptions and other response codes only set the message.
 */
package app.finance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.MyShowOrderData
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ShowOrderViewModel : ViewModel() {

    val showOrderMessage = MutableLiveData<String>()

    fun getShowOrders(type: Int, keyword: String?): LiveData<List<MyShowOrderData>> = liveData {
        // Setting value directly is valid here because the liveData block runs on the main
        // dispatcher by default.
        UserRepository.getMyEvaluate(type, keyword)
            .catch { showOrderMessage.value = "网络错误" }
            .collectLatest { result ->
                // code 1 marks a successful response
                if (result.code == 1) {
                    emit(result.data)
                } else {
                    showOrderMessage.value = result.msg
                }
            }
    }
}
