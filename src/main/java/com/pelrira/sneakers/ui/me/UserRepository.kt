package com.pelrira.sneakers.ui.me

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.model.BaseResp
import app.model.BuyResp
import app.model.BuyWXResp
import app.model.InvitationResp
import app.model.MyInviteHistoryListResp
import app.model.MomentUserResp
import app.model.MyShowOrderData
import app.model.UserData
import app.model.MyWalletResp
import app.api.ApiService
import app.api.RequestSigner

/**
 * Every call builds a cold Flow, so nothing is sent until it is collected, and each new collection
 * sends the request again. flowOn moves the signing and the network call onto Dispatchers.IO.
 * Errors from the call reach the collector.
 */
object UserRepository {
    /**
     * pay_type 2 selects this Alipay purchase. The WeChat variant signs the same "vip_buy" action
     * with pay_type 1 and parses a different response type.
     */
    suspend fun buyVIPAli(price: String, tk: String?): Flow<BaseResp<BuyResp>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>("price" to price, "pay_type" to 2)
            // The map is handed to the signer complete. Any field added after this line would not
            // be part of the signed body.
            val body = RequestSigner.buildSignedParams(raw, "vip_buy", tk)
            emit(ApiService.create().buyVip(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun buyVIPWx(price: String, tk: String?): Flow<BaseResp<BuyWXResp>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>("price" to price, "pay_type" to 1)
            val body = RequestSigner.buildSignedParams(raw, "vip_buy", tk)
            emit(ApiService.create().payVip(body))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun friend(uid: String, tk: String?): Flow<BaseResp<List<Any?>?>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>("user_id" to uid)
            val body = RequestSigner.buildSignedParams(raw, "friend", tk)
            emit(ApiService.create().getFriends(body))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * page and limit are sent as strings here, while type stays an Int. Keep these value types as
     * they are, because they go to the signer unchanged.
     */
    suspend fun friendInfo(page: Int, type: Int, tk: String?): Flow<BaseResp<List<UserData>>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "page" to page.toString(),
                "type" to type,
                "limit" to "20"
            )
            val body = RequestSigner.buildSignedParams(raw, "friend_info", tk)
            emit(ApiService.create().getFriendInfo(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getMyInvitation(page: Int, tk: String?): Flow<BaseResp<List<MyInviteHistoryListResp?>?>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "page" to page,
                "limit" to 20,
            )
            val body = RequestSigner.buildSignedParams(raw, "my_invitation", tk)
            emit(ApiService.create().getMyInvitations(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun invitation(tk: String?): Flow<BaseResp<InvitationResp>> {
        return flow {
            // The map stays empty, but it is still signed, so the action name and token still go
            // with the request.
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>()
            val body = RequestSigner.buildSignedParams(raw, "invitation", tk)
            emit(ApiService.create().getInvitation(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun momentUser(
        page: Int,
        limit: Int,
        type: Int,
        userId: String,
        tk: String?
    ): Flow<BaseResp<MomentUserResp>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "page" to page.toString(),
                "type" to type,
                "user_id" to userId,
                "limit" to limit
            )
            val body = RequestSigner.buildSignedParams(raw, "moments_user", tk)
            emit(ApiService.create().getUserMoments(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun money(
        type: Int,
        page: Int,
        tk: String?
    ): Flow<BaseResp<MyWalletResp>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "type" to type,
                "page" to page,
                "limit" to 20
            )
            val body = RequestSigner.buildSignedParams(raw, "money", tk)
            emit(ApiService.create().getMoney(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun myEvaluate(
        page: Int,
        tk: String?
    ): Flow<BaseResp<List<MyShowOrderData?>?>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "page" to page,
                "limit" to 20
            )
            val body = RequestSigner.buildSignedParams(raw, "my_evaluate", tk)
            emit(ApiService.create().getMyEvaluations(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun tixian(
        type: Int,
        price: Float,
        account: String,
        name: String,
        bank: String?,
        tk: String?
    ): Flow<BaseResp<List<Any>>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "type" to type,
                "price" to price,
                "account" to account,
                "name" to name
            )
            // "kaihu" is left out entirely when bank is null, instead of being sent with a null
            // value. It has to be added before signing.
            if (bank != null) {
                raw["kaihu"] = bank
            }
            val body = RequestSigner.buildSignedParams(raw, "tixian", tk)
            emit(ApiService.create().withdraw(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateNickname(value: String, tk: String?): Flow<BaseResp<UserData>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "nickname" to value,
                "type" to "1"
            )
            val body = RequestSigner.buildSignedParams(raw, "update", tk)
            emit(ApiService.create().updateUser(body))
        }.flowOn(Dispatchers.IO)
    }

}
