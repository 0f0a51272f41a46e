/*
 * Builds a parameter map for posting a comment, listing comments, fetching a Qiniu upload token or
 * posting an order review, signs it with RequestSigner under an action name and the caller's
 * token, and emits the one API response. Each call returns a cold Flow that runs on the IO
 * dispatcher. Nothing is sent until that flow is collected, and each collection sends a new
 * request.
 */
package com.pelrira.sneakers.ui.comments

import app.model.BaseResp
import app.model.CommentData
import app.model.QiniuToken
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object CommentRepository {

    suspend fun comment(
        type: Int,
        id: String,
        content: String,
        pid: String?,
        beUserId: String?,
        token: String?
    ):Flow<BaseResp<List<Any>>>{
        return flow {
            val map = hashMapOf<String, Any>()
            map["id"] = id
            map["type"] = type
            map["content"] = content
            // The pid and be_user_id keys are added only when their values are non-null, so a
            // comment without them sends neither key.
            pid?.apply {
                map["pid"] = pid
            }
            beUserId?.apply {
                map["be_user_id"] = beUserId
            }
            val signedMap = RequestSigner.buildSignedParams(map,"comment", token)
            emit(ApiService.create().comment(signedMap))
        }.flowOn(Dispatchers.IO)
    }
    suspend fun commentAll(
        type: Int,
        id: String,
        page:Int,
        token:String?
    ):Flow<BaseResp<List<CommentData>>>{
        return flow{
            val map = hashMapOf<String, Any>()
            map["type"] = type
            map["id"] = id
            map["page"] = page
            // The page size is fixed at 20, while page is passed through unchanged.
            map["limit"] = 20
            val signedMap = RequestSigner.buildSignedParams(map,"comment_all",token)
            emit(ApiService.create().getAllComments(signedMap))
        }.flowOn(Dispatchers.IO)
    }
    suspend fun getQiniuToken(token:String?):Flow<BaseResp<QiniuToken>>{
        return flow{
            // The map starts empty, so the request carries only what buildSignedParams returns.
            val map = hashMapOf<String,Any>()
            val signedMap = RequestSigner.buildSignedParams(map,"getQiniuToken",token)
            emit(ApiService.create().getQiniuToken(signedMap))
        }.flowOn(Dispatchers.IO)

    }
    //晒单
    suspend fun showOrder(
        id:String,
        content: String,
        imageJson:String?,
        star:Float,
        orderNo:String,
        price:Float,
        priceTitle: String,
        token: String?
    ):Flow<BaseResp<List<Any>>>{
        return flow {
            val map = hashMapOf<String, Any>()
            map["id"] = id
            // Type is fixed at 3 here, and the request goes through the same "comment" action and
            // endpoint as comment().
            map["type"] = 3
            map["content"] = content
            map["star"] = star
            map["order_no"] = orderNo
            map["price"] = price
            map["price_title"] = priceTitle
            // When imageJson is null, the image_json key is left out entirely.
            imageJson?.apply {
                map["image_json"] = imageJson
            }
            val signedMap = RequestSigner.buildSignedParams(map,"comment", token)
            emit(ApiService.create().comment(signedMap))
        }.flowOn(Dispatchers.IO)
    }
}
