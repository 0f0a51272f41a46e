/*
 * Loads courier tracking data for an order. The liveData builder collects the repository flow once
 * the result is observed. A response with code 1 is emitted as data, while a failed response
 * message or a thrown error's message goes to errorMessage.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.CourierInfoResp
import com.pelrira.sneakers.ui.order.OrderRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 查看快递信息
 */
class CourierInfoViewModel: ViewModel() {
    private val repository = OrderRepository()
    val errorMessage = MutableLiveData<String>()

    fun getCourier(
        orderNo: String?,
        courier: String?,
        courierNumber: String?,
        phone: String?
    ): LiveData<CourierInfoResp> {
        return liveData {
            repository
                .orderCourier(orderNo, courier, courierNumber, phone)
                .catch {
                    errorMessage.value = it.message
                }
                .collect {
                    if (it.code == 1) {
                        emit(it.data)
                    } else {
                        errorMessage.value = it.msg
                    }
                }
        }
    }
}
