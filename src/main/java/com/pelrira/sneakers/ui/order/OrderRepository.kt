package com.pelrira.sneakers.ui.order

import app.model.AddressData
import app.api.ApiService
import app.api.RequestSigner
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
            ApiService.create()
                .getOrders(
                    RequestSigner.buildSignedParams(
                        hashMapOf<String, Any>().apply {
                            // Page is sent as a string while type keeps its Int value, and limit
                            // asks for 20 orders per page.
                            this["page"] = page.toString()
                            this["type"] = type
                            this["limit"] = "20"
                        }, "order", authToken))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderAgain(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.create()
                .reorder(
                    RequestSigner.buildSignedParams(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, "order_again", authToken))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderConfirm(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.create()
                .confirmOrder(
                    RequestSigner.buildSignedParams(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, "order_confirm", authToken))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderCourier(orderNO: String?, courierCom: String?, courierNumber:String?, authToken:String?)= flow {
        emit(
            ApiService.create()
                .getOrderCourier(
                    RequestSigner.buildSignedParams(
                        hashMapOf<String, Any>().apply {
                            // A null argument is left out of the map rather than sent, because the
                            // map's values are non-null Any. The request then carries only the
                            // fields that were given.
                            orderNO?.let { this["order_no"] = it }
                            courierCom?.let { this["courier_com"] = it }
                            courierNumber?.let { this["courier_number"] = it }
                        }, "order_courier", authToken))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderDel(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.create()
                .deleteOrder(
                    RequestSigner.buildSignedParams(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, "order_delete", authToken))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderEvaluate(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.create()
                .getOrderEvaluations(
                    RequestSigner.buildSignedParams(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, "order_courier", authToken))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun orderRemind(orderNO: String, authToken:String?)= flow {
        emit(
            ApiService.create()
                .remindOrder(
                    RequestSigner.buildSignedParams(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                        }, "order_remind", authToken))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun refund(orderNO: String, goodsId: String, priceId:String, authToken:String?)= flow {
        emit(
            ApiService.create()
                .refund(
                    RequestSigner.buildSignedParams(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                            this["goods_id"] = goodsId
                            this["price_id"] = priceId
                        }, "refund", authToken))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun shouhou(orderNO: String, goodsId: String, priceId:String, why:String, type:Int, mode:Int, num:Int, price:String?, address:AddressData?, authToken:String?)= flow {
        emit(
            ApiService.create()
                .afterSalesApply(
                    RequestSigner.buildSignedParams(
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
                        }, "sq_shouhou", authToken))
        )
    }.flowOn(Dispatchers.IO)

    suspend fun shouhouInfo(orderNO: String, goodsId: String, priceId:String, authToken:String?)= flow {
        emit(
            ApiService.create()
                .getAfterSalesInfo(
                    RequestSigner.buildSignedParams(
                        hashMapOf<String, Any>().apply {
                            this["order_no"] = orderNO
                            this["goods_id"] = goodsId
                            this["price_id"] = priceId
                        }, "shouhou_info", authToken))
        )
    }.flowOn(Dispatchers.IO)
}
