/*
 * Submits an after-sales exchange request through the order repository and reports the outcome in
 * two places. The result data is emitted on the LiveData returned by exchange only when the
 * response code is 1. Thrown errors and any other code are posted as text to the shared message
 * LiveData, so the UI must observe both.
 */
package aftersales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pelrira.sneakers.ui.order.OrderRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.model.AddressData

class ExchangeViewModel: ViewModel() {

    private var repository = OrderRepository()
    val message = MutableLiveData<String>()

    fun exchange(orderNo: String,
                 goodsID: String,
                 priceID: String,
                 why: String,
                 quantity: Int,
                 addressData: AddressData,
                 authToken: String?
    ) = liveData {
        // Collection runs inside the liveData builder, so the request starts only once the
        // returned LiveData gains an active observer.
        repository.shouhou(orderNo, goodsID, priceID, why, 2, 2, quantity, null, addressData, authToken)
            .catch { ex ->
                message.postValue(ex.message)
            }
            .collect { result ->
                if (result.code == 1) {
                    emit(result.data)
                } else {
                    message.postValue(result.msg)
                }
            }
    }
}
