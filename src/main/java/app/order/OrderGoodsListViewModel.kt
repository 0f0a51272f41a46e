package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.OrderGoodsData
import com.pelrira.sneakers.ui.order.OrderRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Fetches an order's goods list for evaluation, sending successful data through the returned
 * LiveData and failures through errorMessage.
 */
class OrderGoodsListViewModel: ViewModel() {
    private val repository = OrderRepository()
    val errorMessage = MutableLiveData<String>()

    fun loadEvaluations(orderNo: String, orderId: String?): LiveData<List<OrderGoodsData>> {
        // Assigning errorMessage.value inside this block works because the liveData builder runs
        // on the main dispatcher by default.
        return liveData {
            repository
                .orderEvaluate(orderNo, orderId)
                .catch {
                    errorMessage.value = it.message
                }
                .collect {
                    // Only code 1 counts as success; any other code reports the server's msg, and
                    // nothing is emitted for that response.
                    if (it.code == 1) {
                        emit(it.data)
                    } else {
                        errorMessage.value = it.msg
                    }
                }
        }
    }
}
