/*
 * Turns the repository's order calls into LiveData for the UI: each method starts a liveData block
 * that collects one repository flow and emits the payload, or true, when the response code is 1.
 * Any other code, or an exception caught from the flow, writes a message to the shared
 * errorMessage instead, so callers must observe both.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.OrderAgainResp
import app.model.OrderData
import com.pelrira.sneakers.ui.order.OrderRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class OrderListViewModel : ViewModel() {
    private val repository = OrderRepository()
    /**
     * Shared by all five calls, so it holds only the latest failure; it is set directly because
     * the liveData builder runs on the main dispatcher by default.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * On failure nothing is emitted, so the returned LiveData stays without a value.
     */
    fun againOrder(orderNo: String,authToken: String?): LiveData<OrderAgainResp> = liveData {
        repository.orderAgain(orderNo,authToken)
            .catch { errorMessage.value = it.message }
            .collect {
                when (it.code){
                    1 -> emit(it.data)
                    else -> errorMessage.value = it.msg
                }
            }
    }

    fun confirmOrder(orderNo: String,authToken: String?): LiveData<Boolean> = liveData {
        repository.orderConfirm(orderNo,authToken)
            .catch { errorMessage.value = it.message }
            .collect {
                when (it.code){
                    // Only true is ever emitted; a failure shows up in errorMessage, never as
                    // false.
                    1 -> emit(true)
                    else -> errorMessage.value = it.msg
                }
            }
    }

    fun delOrder(orderNo: String,authToken: String?): LiveData<Boolean> = liveData {
        repository.orderDelete(orderNo,authToken)
            .catch { errorMessage.value = it.message }
            .collect {
                when (it.code){
                    1 -> emit(true)
                    else -> errorMessage.value = it.msg
                }
            }
    }

    fun order(pageIndex: Int, pageSize: Int, authToken: String?): LiveData<List<OrderData>> = liveData {
        repository.order(pageIndex, pageSize, authToken)
            .catch { errorMessage.value = it.message }
            .collect {
                // Unlike the other calls, a failure here prefixes the server message with a fixed
                // label.
                when (it.code){
                    1 -> emit(it.data)
                    else -> errorMessage.value = "出错了：${it.msg}"
                }
            }
    }

    fun remindOrder(orderNo: String,authToken: String?): LiveData<Boolean> = liveData {
        repository.orderRemind(orderNo,authToken)
            .catch { errorMessage.value = it.message }
            .collect {
                when (it.code){
                    1 -> emit(true)
                    else -> errorMessage.value = it.msg
                }
            }
    }

}
