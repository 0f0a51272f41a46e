package com.pelrira.sneakers.ui.me

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.model.BaseResp
import app.model.BuyResp
import app.model.BuyWXResp
import app.model.InvitationResp
import app.model.InviteHistory
import app.model.MomentUserResp
import app.model.ShowOrderData
import app.model.UserData
import app.model.WalletResp
import net.ApiService
import net.RequestSigner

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
            val body = RequestSigner.sign(raw, "vip_buy", tk)
            emit(ApiService.create().buyVipAli(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun buyVIPWx(price: String, tk: String?): Flow<BaseResp<BuyWXResp>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>("price" to price, "pay_type" to 1)
            val body = RequestSigner.sign(raw, "vip_buy", tk)
            emit(ApiService.create().buyVipWx(body))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun friend(uid: String, tk: String?): Flow<BaseResp<List<Any?>?>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>("user_id" to uid)
            val body = RequestSigner.sign(raw, "friend", tk)
            emit(ApiService.create().friend(body))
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
            val body = RequestSigner.sign(raw, "friend_info", tk)
            emit(ApiService.create().friendInfo(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getMyInvitation(page: Int, tk: String?): Flow<BaseResp<List<InviteHistory?>?>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "page" to page,
                "limit" to 20,
            )
            val body = RequestSigner.sign(raw, "my_invitation", tk)
            emit(ApiService.create().myInvitation(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun invitation(tk: String?): Flow<BaseResp<InvitationResp>> {
        return flow {
            // The map stays empty, but it is still signed, so the action name and token still go
            // with the request.
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>()
            val body = RequestSigner.sign(raw, "invitation", tk)
            emit(ApiService.create().invitation(body))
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
            val body = RequestSigner.sign(raw, "moments_user", tk)
            emit(ApiService.create().momentUser(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun money(
        type: Int,
        page: Int,
        tk: String?
    ): Flow<BaseResp<WalletResp>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "type" to type,
                "page" to page,
                "limit" to 20
            )
            val body = RequestSigner.sign(raw, "money", tk)
            emit(ApiService.create().money(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun myEvaluate(
        page: Int,
        tk: String?
    ): Flow<BaseResp<List<ShowOrderData?>?>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "page" to page,
                "limit" to 20
            )
            val body = RequestSigner.sign(raw, "my_evaluate", tk)
            emit(ApiService.create().myEvaluate(body))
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
            val body = RequestSigner.sign(raw, "tixian", tk)
            emit(ApiService.create().tixian(body))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateNickname(value: String, tk: String?): Flow<BaseResp<UserData>> {
        return flow {
            val raw = hashMapOf<String, @JvmSuppressWildcards Any?>(
                "nickname" to value,
                "type" to "1"
            )
            val body = RequestSigner.sign(raw, "update", tk)
            emit(ApiService.create().updateNickname(body))
        }.flowOn(Dispatchers.IO)
    }

}
