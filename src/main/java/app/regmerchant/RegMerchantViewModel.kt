/*
 * Submits a merchant application as signed parameters and exposes the outcome. submitResult
 * receives the response's data when code is 1, errorMessage receives the server's msg otherwise,
 * and a fixed network message is used if the call throws.
 */
package app.regmerchant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.launch

/** Sends the merchant application (func `merchant_reg`). */
class RegMerchantViewModel : ViewModel() {

    val errorMessage = MutableLiveData<String>()
    val submitResult = MutableLiveData<Any?>()

    fun submit(name: String, company: String, phone: String, email: String, category: String, brand: String, token: String?) {
        // The company name is sent under the key title, not company.
        val params = RequestSigner.buildSignedParams(
            hashMapOf("name" to name, "title" to company, "phone" to phone, "email" to email, "category" to category, "brand" to brand),
            "merchant_reg", token
        )
        viewModelScope.launch {
            try {
                val resp = ApiService.create().registerMerchant(params)
                // data is assigned without a check, so submitResult's nullable type lets a
                // successful reply set it to null.
                if (resp.code == 1) submitResult.value = resp.data else errorMessage.value = resp.msg
            } catch (e: Exception) {
                errorMessage.value = "网络错误，请检查网络..."
            }
        }
    }
}
