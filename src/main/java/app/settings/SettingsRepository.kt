/*
 * Builds signed request parameters for the check-update, feedback and logout calls and performs
 * each request through ApiService. Each function returns a cold flow, so signing and the network
 * request run only when a caller collects it. flowOn moves that work to the IO dispatcher, while
 * the single response is delivered in the collector's context.
 */
package app.settings

import app.model.BaseResp
import app.model.CheckAPPResp
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object SettingsRepository {
    /**
     * 检查更新
     */
    suspend fun checkAPP(token: String?): Flow<BaseResp<CheckAPPResp>> {
        return flow {
            val params = hashMapOf<String, Any>()
            // The map starts empty here, so only the action name and token are passed to the
            // signing.
            val map = RequestSigner.buildSignedParams(params, "check_app", token)
            val data = ApiService.create().checkApp(map)
            emit(data)
        }.flowOn(Dispatchers.IO)
    }
    /**
     * 意见反馈
     * @param content 反馈内容
     */
    suspend fun feedback(content: String, token: String?): Flow<BaseResp<List<Any>>> {
        return flow {
            val params = hashMapOf<String, Any>()
            params["content"] = content

            val map = RequestSigner.buildSignedParams(params, "feedback", token)
            val data = ApiService.create().submitFeedback(map)
            emit(data)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 登出
     * @param appToken: AppToken
     */
    suspend fun logout(appToken: String?): Flow<BaseResp<Any>> {
        return flow {
            val params = hashMapOf<String, Any>()
            val map = RequestSigner.buildSignedParams(params, "logout", appToken)
            val data = ApiService.create().logout(map)
            emit(data)
        }.flowOn(Dispatchers.IO)
    }

}
