package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pelrira.sneakers.ui.order.OrderRepository
import kotlinx.coroutines.flow.catch

/**
 * After-sales of type 1 (refund); ExchangeViewModel is its twin for type 2. status is the goods state (1 not received, 2 received).
 */
class RefundViewModel : ViewModel() {

    private val repository = OrderRepository()
    val message = MutableLiveData<String>()

    fun requestRefund(orderNo: String, goodsID: String, priceID: String, why: String, status: Int,
                      count: Int, price: String?, authToken: String?) = liveData {
        repository.shouhou(orderNo, goodsID, priceID, why, 1, status, count, price, null, authToken)
            .catch { message.postValue(it.message) }
            .collect {
                if (it.code == 1) emit(it.data) else message.postValue(it.msg)
            }
    }
}
