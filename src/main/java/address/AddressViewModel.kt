/*
 * Sends signed address requests to list addresses, delete one and set the default, and reports the
 * results through three LiveData fields that a screen can observe. Each method puts its arguments
 * in a map, signs it with an action name and the token, then calls the API in viewModelScope. A
 * response code other than 1, or a thrown exception, ends up as text in messageData.
 */
package address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AddressData
import kotlinx.coroutines.launch
import app.api.ApiService
import app.api.RequestSigner

class AddressViewModel : ViewModel() {
    val messageData = MutableLiveData<String>()
    val addressesData = MutableLiveData<List<AddressData>>()
    /**
     * The first value is 2 after a deletion and 1 after a new default is set; the second is the
     * position the caller passed in, returned unchanged.
     */
    val addressPairData = MutableLiveData<Pair<Int,Int>>()


    fun fetchAddress(token:String?) {
        val params = HashMap<String, Any>()
        // Signing runs on the caller's thread before the coroutine starts; with empty params only
        // the action name and token vary.
        val sign = RequestSigner.buildSignedParams(params,"address",token)
        viewModelScope.launch {
            try {
                val response = ApiService.create().getAddresses(sign)
                // A null response posts nothing at all, neither data nor a message.
                if (response != null) {
                    if (response.code != 1) {
                        messageData.value = "出错了：${response.msg}"
                        return@launch
                    }
                    // viewModelScope runs on the main dispatcher, so the value can be set directly
                    // here without postValue.
                    addressesData.value = response.data
                }
            } catch (e: Exception) {
                messageData.value = "err:${e.message}"
            }
        }
    }

    fun removeAddress(id:String,position:Int,token: String?){
        val params = HashMap<String, Any>()
        params["id"]= id
        val sign = RequestSigner.buildSignedParams(params,"del_address",token)
        viewModelScope.launch {
            try {
                val response = ApiService.create().deleteAddress(sign)
                if (response != null) {
                    if (response.code != 1) {
                        messageData.value = "出错了：${response.msg}"
                        return@launch
                    }
                    addressPairData.value = Pair(2,position)
                }
            } catch (e: Exception) {
                messageData.value = "err:${e.message}"
            }
        }
    }

    fun markDefaultAddress(id:String, position: Int, token: String?) {
        val params = HashMap<String, Any>()
        params["id"]= id
        val sign = RequestSigner.buildSignedParams(params,"default_address",token)
        viewModelScope.launch {
            try {
                val response = ApiService.create().setDefaultAddress(sign)
                if (response != null) {
                    if (response.code != 1) {
                        messageData.value = "出错了：${response.msg}"
                        return@launch
                    }
                    addressPairData.value = Pair(1,position)
                }
            } catch (e: Exception) {
                messageData.value = "err:${e.message}"
            }
        }
    }
}
