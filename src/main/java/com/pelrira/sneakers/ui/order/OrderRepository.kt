package com.pelrira.sneakers.ui.order

import app.model.AddressData
import net.ApiService
import net.RequestSigner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method signs its parameter map with the token and endpoint name, then wraps a single API
 * call in a flow that emits one response.
 */
class OrderRepository {
    /**
     * Nothing is sent until the flow is collected, and each collection makes a fresh signed
     * request. flowOn runs that call on the IO dispatcher while the collector stays on its own.
     */
    suspend fun order(page: Int, type: Int, authToken:String?)= flow {
        emit(
            ApiService.get()
                .orderList(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            // Page is sent as a string while type keeps its Int value, and limit
                            // asks for 20 orders per page.
                            this["page"] = page.toString()
                            this["type"] = type
                            this["limit"] = "20"
                        }, authToken = authToken, requestUrl = "order"))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderAgain(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.get()
                .orderAgain(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, authToken = authToken, requestUrl = "order_again"))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderConfirm(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.get()
                .orderConfirm(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, authToken = authToken, requestUrl = "order_confirm"))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderCourier(orderNO: String?, courierCom: String?, courierNumber:String?, authToken:String?)= flow {
        emit(
            ApiService.get()
                .orderCourier(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            // A null argument is left out of the map rather than sent, because the
                            // map's values are non-null Any. The request then carries only the
                            // fields that were given.
                            orderNO?.let { this["order_no"] = it }
                            courierCom?.let { this["courier_com"] = it }
                            courierNumber?.let { this["courier_number"] = it }
                        }, authToken = authToken, requestUrl = "order_courier"))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderDel(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.get()
                .orderDelete(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, authToken = authToken, requestUrl = "order_delete"))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderEvaluate(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.get()
                .orderEvaluate(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, authToken = authToken, requestUrl = "order_courier"))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderRemind(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.get()
                .orderRemind(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, authToken = authToken, requestUrl = "order_remind"))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun refund(orderNO: String, goodsId: String, priceId:String, authToken:String?)= flow {
        emit(
            ApiService.get()
                .refund(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                            this["goods_id"] = goodsId
                            this["price_id"] = priceId
                        }, authToken = authToken, requestUrl = "refund"))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun shouhou(orderNO: String, goodsId: String, priceId:String, why:String, type:Int, mode:Int, num:Int, price:String?, address:AddressData?, authToken:String?)= flow {
        emit(
            ApiService.get()
                .afterSale(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                            this["goods_id"] = goodsId
                            this["price_id"] = priceId
                            this["why"] = why
                            this["type"] = type
                            this["mode"] = mode
                            this["num"] = num
                            // Price is sent only when given; without it the request carries no
                            // price key at all.
                            price?.let { this["price"] = it }
                            // The four address fields are added together or not at all, so a null
                            // address sends none of them.
                            address?.let {
                                this["name"] = it.name
                                this["phone"] = it.phone
                                this["region"] = it.region
                                this["address"] = it.address
                            }
                        }, authToken = authToken, requestUrl = "sq_shouhou"))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun shouhouInfo(orderNO: String, goodsId: String, priceId:String, authToken:String?)= flow {
        emit(
            ApiService.get()
                .afterSaleInfo(
                    RequestSigner.sign(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                            this["goods_id"] = goodsId
                            this["price_id"] = priceId
                        }, authToken = authToken, requestUrl = "shouhou_info"))
        )
    }.flowOn(Dispatchers.IO)
}
