/*
 * Wraps order actions (reorder, confirm, delete, refund, remind) as LiveData built from repository
 * flows, and loads order details into orderInfo. Every request treats code 1 as success. Any other
 * code, or a thrown error, writes text to the shared message LiveData instead. requestOrderInfo
 * skips the repository: it signs its parameters and calls ApiService directly in viewModelScope.
 * Callers should observe message as well, because a failed action emits nothing on its returned
 * LiveData.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.OrderAgainResp
import app.model.OrderDetailResp
import app.api.ApiService
import app.api.RequestSigner
import com.pelrira.sneakers.ui.order.OrderRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrderDetailViewModel : ViewModel() {

    private var repo = OrderRepository()
    /**
     * Shared error channel for all methods, so a later failure overwrites an earlier text. Setting
     * value is valid because liveData blocks and viewModelScope both run on the main dispatcher by
     * default.
     */
    val message = MutableLiveData<String>()

    val orderInfo = MutableLiveData<OrderDetailResp>()

    /**
     * Each call builds a new LiveData whose block starts once it gets an active observer. Repeated
     * calls therefore send repeated requests.
     */
    fun againOrder(orderNo: String, goodsId: String?): LiveData<OrderAgainResp?> = liveData {
        repo.orderAgain(orderNo, goodsId)
            .catch {
                message.value = it.message
            }
            .collect {
                if (it.code == 1) {
                    emit(it.data)
                } else {
                    message.value = it.msg
                }
            }
    }

    fun confirmOrder(orderNo: String, goodsId: String?): LiveData<Boolean?> = liveData {
        repo.orderConfirm(orderNo, goodsId)
            .catch {
                message.value = it.message
            }
            .collect {
                if (it.code == 1) {
                    // Only true is ever emitted, so on failure the observer gets no value at all.
                    emit(true)
                } else {
                    message.value = it.msg
                }
            }
    }

    fun delOrder(orderNo: String, goodsId: String?): LiveData<Boolean?> = liveData {
        repo.orderDelete(orderNo, goodsId)
            .catch {
                message.value = it.message
            }
            .collect {
                if (it.code == 1) {
                    emit(true)
                } else {
                    message.value = it.msg
                }
            }
    }

    fun requestOrderInfo(
        orderNO: String,
        extra: String?
    ) {
        val map = HashMap<String, Any>()
        map["order_no"] = orderNO
        // Signing runs outside the try below, so an exception here is not turned into a message.
        val json = RequestSigner.buildSignedParams(map, "order_info", extra)
        viewModelScope.launch {
            try {
                val it = ApiService.create().getOrderInfo(json)
                // A null response changes neither message nor orderInfo.
                it?.let {
                    if (it.code != 1) {
                        // Unlike the flow-based actions, a fixed prefix goes before the server
                        // text here.
                        message.value = "出错了：" + it.msg
                    } else {
                        orderInfo.value = it.data
                    }
                }
            } catch (e: Exception) {
                message.value = ("err:${e.message}")
            }
        }
    }

    fun refund(orderNo: String, goodsID: String, priceID: String, reason: String?): LiveData<Any?> = liveData {
        repo.refund(orderNo, goodsID, priceID, reason)
            .catch {
                message.value = it.message
            }
            .collect {
                if (it.code == 1) {
                    emit(it.data)
                } else {
                    message.value = it.msg
                }
            }
    }

    fun remindOrder(orderNo: String, goodsId: String?): LiveData<Boolean?> = liveData {
        repo.orderRemind(orderNo, goodsId)
            .catch {
                message.value = it.message
            }
            .collect {
                if (it.code == 1) {
                    emit(true)
                } else {
                    message.value = it.msg
                }
            }
    }
}
