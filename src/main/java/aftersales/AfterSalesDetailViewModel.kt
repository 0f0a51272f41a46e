package aftersales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.AfterSalesDetailResp
import app.model.CourierData
import app.api.ApiService
import app.api.RequestSigner
import com.pelrira.sneakers.ui.order.OrderRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AfterSalesDetailViewModel: ViewModel() {
    private var repository:OrderRepository = OrderRepository()

    val errorMessage = MutableLiveData<String>()

    /*确认售后*/
    val confirmResult = MutableLiveData<Any>()

    /*确认提交售后物流信息*/
    val applyCourierResult = MutableLiveData<Any>()

    /*获取物流列表*/
    val courierList = MutableLiveData<List<CourierData>>()

    /*提交售后物流信息*/
    fun applyShouhouCourier(id: String, com:String, number:String, android_id: String?) {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["com"] = com//物流公司代码
        map["number"] = number//物流单号
        val params: HashMap<String, String> =
            RequestSigner.buildSignedParams(map, "shouhou_courier", android_id)

        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response = ApiService.create().afterSalesCourier(params)
                // A null response posts nothing, so neither the result nor errorMessage changes.
                if (response != null) {
                    // Only code 1 counts as success; the stored 1 is just a signal for observers.
                    if (response.code != 1) errorMessage.value = response.msg
                    else applyCourierResult.value = 1
                    return@launch
                }
            } catch (e: Exception) {
                // errorMessage gets null if the exception carries no message.
                errorMessage.value = e.message
            }
        }
    }

    /*确认售后*/
    fun confirmHH(id: String, android_id: String?) {
        val params = HashMap<String, Any>()
        params["id"] = id
        val data: HashMap<String, String> =
            RequestSigner.buildSignedParams(params, "shouhou_confirm", android_id)

        viewModelScope.launch {
            try {
                val response = ApiService.create().confirmAfterSales(data)
                if (response != null) {
                    if (response.code != 1) errorMessage.value = response.msg
                    else confirmResult.value = 1
                    return@launch
                }
            } catch (e: Exception) {
                errorMessage.value = e.message
            }
        }
    }

    /*获取物流列表*/
    fun getCourier(android_id: String?) {
        // No request fields of its own; only what signing adds is sent.
        val params = HashMap<String, Any>()
        val data: HashMap<String, String> =
            RequestSigner.buildSignedParams(params, "courier", android_id)
        viewModelScope.launch {
            try {
                val response = ApiService.create().getCourier(data)
                if (response != null) {
                    if (response.code != 1) errorMessage.value = response.msg
                    else courierList.value = response.data
                    return@launch
                }
            } catch (e: Exception) {
                errorMessage.value = e.message
            }
        }
    }

    /*获取整个售后信息*/
    fun shouhouInfo(orderNo: String, goodsID: String, priceID: String, android_id: String?): LiveData<AfterSalesDetailResp> = liveData{
        repository.afterSaleInfo(orderNo, goodsID, priceID, android_id)
            .catch { mError ->
                errorMessage.value = mError.message
            }
            .collectLatest {
                // Non-1 codes emit nothing, so the returned LiveData stays empty on failure.
                if (it.code == 1) emit(it.data)
                else errorMessage.value = it.msg
            }
    }
}
