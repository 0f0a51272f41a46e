/*
 * Fetches coupons for a type and optional cart and reports the outcome through two LiveData
 * streams observed by CouponActivity. The parameters are signed with RequestSigner and the request
 * runs in viewModelScope. A reply with code 1 publishes its data, while any other code or a thrown
 * exception publishes a message.
 */
package com.pelrira.sneakers.ui.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CouponData
import kotlinx.coroutines.launch
import app.api.ApiService
import app.api.RequestSigner

class CouponViewModel : ViewModel() {
    private val messageLiveData = MutableLiveData<String>()
    private val couponsLiveData = MutableLiveData<List<CouponData>>()

    fun getMessage(): MutableLiveData<String> = messageLiveData

    fun getCoupons(): MutableLiveData<List<CouponData>> = couponsLiveData

    fun fetchCoupons(type: Int, cartId: String?, userId: String?) {
        val data = hashMapOf<String, Any>(
            "type" to type
        )
        // cart_id is added only when present; for example, type 0 with cart "abc" sends {type=0,
        // cart_id=abc} to the signer.
        cartId?.let { data["cart_id"] = it }

        val requestMap = RequestSigner.buildSignedParams(data, "coupon", userId)

        viewModelScope.launch {
            try {
                val response = ApiService.create().getCoupons(requestMap)
                // A null response publishes nothing to either stream.
                response?.let {
                    if (it.code != 1) {
                        messageLiveData.value = "出错了：${it.msg}"
                    } else {
                        couponsLiveData.value = it.data
                    }
                }
            } catch (e: Exception) {
                messageLiveData.value = "err:${e.message}"
            }
        }
    }
}
