/*
 * Fetches one page for a merchant through a signed "merchant" request. It posts the response data
 * to merchantResult, or an error text to errorMessage.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.MerchantResp
import kotlinx.coroutines.launch

class MerchantViewModel : ViewModel() {

    val merchantResult = MutableLiveData<MerchantResp?>()
    val errorMessage = MutableLiveData<String>()

    /** sortType 1 newest, 2 sales, 3 price; price 1 ascending, 2 descending. */
    fun loadMerchant(sortType: Int, merchantId: String, price: Int, page: Int, token: String?) {
        val params = HashMap<String, Any>()
        params["merchant_id"] = merchantId
        params["type"] = sortType
        params["price"] = price
        // page and limit are sent as strings while type and price stay numbers, and the page size
        // is fixed at 20.
        params["page"] = page.toString()
        params["limit"] = "20"
        val signed = RequestSigner.buildSignedParams(params, "merchant", token)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getMerchant(signed)
                if (resp.code != 1) {
                    // A server failure shows its msg behind a "出错了：" prefix, while an exception
                    // shows a fixed network text instead.
                    errorMessage.postValue("出错了：" + resp.msg)
                } else {
                    merchantResult.postValue(resp.data)
                }
            } catch (e: Exception) {
                errorMessage.postValue("网络错误，请检查网络连接...")
            }
        }
    }
}
