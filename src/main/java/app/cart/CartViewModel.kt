/*
 * Handles cart actions: each one signs its parameters with an action name and the cart token,
 * calls the API, and reports through LiveData. Loading returns its own LiveData, while update,
 * delete and clear run in viewModelScope and publish to shared fields. Non-1 codes and exceptions
 * go to messages instead of a result field.
 */
package app.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.CartResp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CartViewModel : ViewModel() {
    private val repository = CartRepository()

    val messages = MutableLiveData<String>()
    val cartItems = MutableLiveData<CartResp>()
    val count = MutableLiveData<Int>()
    val clearResult = MutableLiveData<Any?>()
    val amountRange = MutableLiveData<Pair<Int, Int>>()

    /**
     * Each call builds a new LiveData whose request starts once it is observed; only a code-1
     * response emits data, so a failure shows up only in messages.
     */
    fun loadCart(cartart: String?) = liveData {
        repository.fetchCart(cartart)
            .catch { messages.value = "网络错误，请检查网络连接..." }
            .collect {
                // The catch above only sees exceptions from the upstream flow, so a server-side
                // failure arrives as a normal response and is detected here by its code.
                if (it.code != 1) {
                    messages.value = "出错了：${it.msg}"
                } else {
                    emit(it.data)
                }
            }
    }
    fun updateCart(id:String,num:Int,pos:Int,cartart: String?){
        val data = HashMap<String,Any>()
        data["id"] = id
        data["num"] = num
        // Signed on the caller's thread before launch, so the request carries exactly the id and
        // num passed in.
        val encoded = RequestSigner.buildSignedParams(data,"update_cart",cartart)
        viewModelScope.launch {
            try {
                val response = ApiService.create().updateCart(encoded)
                if (response != null) {
                    if (response.code != 1) {
                        messages.value = "出错了：${response.msg}"
                    } else {
                        // Pairs the caller's position with the quantity just sent, e.g. Pair(3,
                        // 2); nothing from the response body is used.
                        amountRange.value = Pair(pos,num)
                    }
                }
            }catch (e: Exception){
                messages.value = "err:${e.message}"
            }
        }

    }
    fun delCart(id:String,number:Int,cartart: String?){
        val data = HashMap<String,Any>()
        data["id"] = id
        val encoded = RequestSigner.buildSignedParams(data,"del_cart",cartart)
        viewModelScope.launch {
            try {
                val response = ApiService.create().delCart(encoded)
                if (response != null) {
                    if (response.code != 1) {
                        messages.value = "出错了：${response.msg}"
                    } else {
                        // Publishes the caller-supplied number, not a value from the server.
                        count.value = number
                    }
                }
            }catch (e: Exception){
                messages.value = "err:${e.message}"
            }
        }

    }
    fun clearCart(cartart: String?){
        val data = HashMap<String,Any>()
        val encoded = RequestSigner.buildSignedParams(data,"clear_cart",cartart)
        viewModelScope.launch {
            try {
                val response = ApiService.create().clearCart(encoded)
                if (response != null) {
                    if (response.code != 1) {
                        messages.value = "出错了：${response.msg}"
                    } else {
                        clearResult.value = true
                    }
                }
            }catch (e: Exception){
                messages.value = "err:${e.message}"
            }
        }

    }

}
