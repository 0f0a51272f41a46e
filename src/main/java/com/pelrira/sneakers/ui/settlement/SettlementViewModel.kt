/*
 * Builds signed request parameters for settling a cart and placing an order, sends them from
 * viewModelScope coroutines and publishes the outcome through LiveData fields. Each method fills a
 * plain map and passes it, with an action name and the channel, to
 * RequestSigner.buildSignedParams. It then calls one ApiService endpoint. A response whose code is
 * 1 posts its data to the matching result field. Any other code posts msg to errorMessage, and a
 * thrown exception posts its message there too. The UI observes errorMessage plus whichever result
 * field fits the call it made.
 */
package com.pelrira.sneakers.ui.settlement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AddressData
import app.model.BuyResp
import app.model.BuyWXResp
import app.model.SettlementResp
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.launch

class SettlementViewModel : ViewModel() {
    /**
     * All three calls share this field, so an observer cannot tell from it alone which request
     * failed. Server errors start with "出错了：" and exceptions with "err:".
     */
    val errorMessage = MutableLiveData<String>()
    val settlementResult = MutableLiveData<SettlementResp>()
    val buyResult = MutableLiveData<BuyResp>()
    val buyWxResult = MutableLiveData<BuyWXResp>()

    /**
     * Settles the given cart under the action "cart_settlement". A null response posts nothing to
     * any field, so the caller gets neither a result nor an error.
     */
    fun cartSettlement(cartID: String, channel: String?) {
        val data: MutableMap<String, Any> = HashMap()
        data["cart_id"] = cartID

        val map = RequestSigner.buildSignedParams(data, "cart_settlement", channel)
        // viewModelScope runs on the main dispatcher, which is why the LiveData values below can
        // be set directly instead of posted.
        viewModelScope.launch {
            try {
                val resp = ApiService.create().settleCart(map)
                resp?.let {
                    if (it.code != 1) {
                        errorMessage.value = "出错了：" + it.msg
                        return@let
                    }
                    settlementResult.value = it.data
                }
            } catch (e: Exception) {
                errorMessage.value = "err:" + e.message
            }
        }
    }

    fun buy(
        cartID: String,
        address: AddressData,
        price: Float,
        freightPrice: Float,
        couponId: String?,
        integral: Int,
        note: String?,
        payType: Int,
        channel: String?
    ) {
        // 组装参数
        val data: MutableMap<String, Any> = HashMap()
        data["cart_id"] = cartID
        // Each cast throws at once if that address field is null, before any request is sent, so
        // every address field must be set.
        data["name"] = address.name as Any
        data["phone"] = address.phone as Any
        data["region"] = address.region as Any
        data["address"] =  address.address as Any
        data["price"] = price
        data["freight_price"] = freightPrice
        // Optional keys are left out of the map rather than sent as null, since the map holds only
        // non-null values.
        if (couponId != null) {
            data["coupon_id"] = couponId
        }
        data["integral"] = integral

        if (note != null) {
            data["note"] = note
        }
        data["pay_type"] = payType

        val map = RequestSigner.buildSignedParams(data, "buy", channel)

        viewModelScope.launch {
            try {
                val resp = ApiService.create().buy(map)
                resp?.let {
                    if (it.code != 1) {
                        errorMessage.value = "出错了：" + it.msg
                        return@let
                    }
                    buyResult.value = it.data
                }
            } catch (e: Exception) {
                errorMessage.value = "err:" + e.message
            }
        }
    }

    /**
     * Takes the same parameters and uses the same "buy" action as buy, but calls placeOrder and
     * publishes a BuyWXResp on buyWxResult.
     */
    fun buyWX(
        cartID: String,
        address: AddressData,
        price: Float,
        freightPrice: Float,
        couponId: String?,
        integral: Int,
        note: String?,
        payType: Int,
        channel: String?
    ) {
        // 组装参数
        val data: MutableMap<String, Any> = HashMap()
        data["cart_id"] = cartID
        data["name"] = address.name as Any
        data["phone"] = address.phone as Any
        data["region"] = address.region as Any
        data["address"] =  address.address as Any
        data["price"] = price
        data["freight_price"] = freightPrice
        if (couponId != null) {
            data["coupon_id"] = couponId
        }
        data["integral"] = integral

        if (note != null) {
            data["note"] = note
        }
        data["pay_type"] = payType

        val map = RequestSigner.buildSignedParams(data, "buy", channel)

        viewModelScope.launch {
            try {
                val resp = ApiService.create().placeOrder(map)
                resp?.let {
                    if (it.code != 1) {
                        errorMessage.value = "出错了：" + it.msg
                        return@let
                    }
                    buyWxResult.value = it.data
                }
            } catch (e: Exception) {
                errorMessage.value = "err:" + e.message
            }
        }
    }
}
