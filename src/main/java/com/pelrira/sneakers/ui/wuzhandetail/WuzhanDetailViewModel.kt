/*
 * Backs a detail screen for moments and articles by sending signed requests and publishing their
 * outcomes through LiveData. Each public method builds a parameter map and passes it, with an
 * action name and the optional secret, to RequestSigner.buildSignedParams. It then sends the
 * signed body through a new ApiService.create() instance inside viewModelScope, so pending calls
 * are cancelled when the ViewModel is cleared. A successful like, forward, comment or add-friend
 * posts a numeric code to actionResult, a deletion sets delSuccess, and detail loads publish their
 * data. Any non-1 response code or thrown exception posts text to message instead, and no call
 * depends on another having run first.
 */
package com.pelrira.sneakers.ui.wuzhandetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ArticleDetail
import app.model.MomentDetailResp
import kotlinx.coroutines.launch
import app.api.ApiService
import app.api.RequestSigner

class WuzhanDetailViewModel : ViewModel() {
    /**
     * Codes posted on success are 1 for addFriend, 2 for likeMoment, 3 for forwardMoment and 4 for
     * submitComment, so one observer tells the actions apart by number alone.
     */
    private val actionResultData = MutableLiveData<Int>()
    val actionResult: MutableLiveData<Int>
        get() = actionResultData

    /**
     * Only ever set to true, by a successful deleteMoment, and kept apart from the numeric action
     * codes.
     */
    private val delSuccessData = MutableLiveData<Boolean>()
    val delSuccess: MutableLiveData<Boolean>
        get() = delSuccessData

    /**
     * Carries both server-side failures, prefixed text plus the response msg, and exception text
     * prefixed with "err:".
     */
    private val messageData = MutableLiveData<String>()
    val message: MutableLiveData<String>
        get() = messageData

    private val momentInfoData = MutableLiveData<MomentDetailResp>()
    val momentInfoLiveData: MutableLiveData<MomentDetailResp>
        get() = momentInfoData

    private val articleInfoData = MutableLiveData<ArticleDetail>()
    val articleInfoLiveData: MutableLiveData<ArticleDetail>
        get() = articleInfoData

    fun submitComment(
        type: Int,
        id: String,
        content: String,
        pid: String?,
        beUserId: String?,
        secret: String?
    ) {
        // pid and beUserId are added only when non-null; for example, pid null and beUserId "7"
        // yields a map holding id, type, content and be_user_id.
        val params = hashMapOf<String, Any>()
        params["id"] = id
        params["type"] = type
        params["content"] = content
        pid?.let {
            params["pid"] = it
        }
        beUserId?.let {
            params["be_user_id"] = it
        }

        // Signing runs synchronously on the calling thread before the coroutine starts; each
        // method passes its own action name, here "comment".
        val body = RequestSigner.buildSignedParams(params, "comment", secret)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().comment(body)
                // A null response posts nothing at all, so observers see neither a result nor a
                // message.
                resp?.let {
                    // Only code 1 counts as success; any other value, such as 0, forwards the
                    // server's msg.
                    if (it.code != 1) {
                        messageData.value = "出错了：${it.msg}"
                    } else {
                        actionResultData.value = 4
                    }
                }
            } catch (e: Exception) {
                // Network and parsing exceptions land here; an exception without a message
                // produces "err:null" through the string template.
                messageData.value = "err:${e.message}"
            }
        }
    }

    fun deleteMoment(id: String, secret: String?) {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        val body = RequestSigner.buildSignedParams(params, "del_moments", secret)

        viewModelScope.launch {
            try {
                val resp = ApiService.create().deleteMoments(body)
                resp?.let {
                    if (it.code != 1) {
                        messageData.value = "出错了：${it.msg}"
                    } else {
                        // Reports deletion separately from actionResult.
                        delSuccessData.value = true
                    }
                }
            } catch (e: Exception) {
                messageData.value = "err:${e.message}"
            }
        }
    }

    fun likeMoment(type: Int, id: String, secret: String?) {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        params["type"] = type
        val body = RequestSigner.buildSignedParams(params, "dianzan", secret)

        viewModelScope.launch {
            try {
                val resp = ApiService.create().like(body)
                resp?.let {
                    if (it.code != 1) {
                        messageData.value = "出错了：${it.msg}"
                    } else {
                        actionResultData.value = 2
                    }
                }
            } catch (e: Exception) {
                messageData.value = "err:${e.message}"
            }
        }

    }

    fun forwardMoment(type: Int, id: String, secret: String?) {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        params["type"] = type
        val body = RequestSigner.buildSignedParams(params, "forward", secret)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().forward(body)
                resp?.let {
                    if (it.code != 1) {
                        messageData.value = "出错了：${it.msg}"
                    } else {
                        actionResultData.value = 3
                    }
                }
            } catch (e: Exception) {
                messageData.value = "err:${e.message}"
            }
        }

    }
    /**
     * The user is sent under the key user_id rather than id, with action name "friend".
     */
    fun addFriend(user_id: String, secret: String?) {
        val params = hashMapOf<String, Any>()
        params["user_id"] = user_id
        val body = RequestSigner.buildSignedParams(params, "friend", secret)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getFriends(body)
                resp?.let {
                    if (it.code != 1) {
                        messageData.value = "出错了：${it.msg}"
                    } else {
                        actionResultData.value = 1
                    }
                }
            } catch (e: Exception) {
                messageData.value = "err:${e.message}"
            }
        }
    }

    fun loadMomentInfo(id: String, secret: String?) {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        val body = RequestSigner.buildSignedParams(params, "moments_info", secret)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getMomentsInfo(body)
                resp?.let {
                    if (it.code != 1) {
                        messageData.value = "出错了：${it.msg}"
                    } else {
                        // Each successful load replaces the previous detail and re-notifies
                        // observers, even when the same id is loaded twice.
                        momentInfoData.value = it.data
                    }
                }
            } catch (e: Exception) {
                messageData.value = "err:${e.message}"
            }
        }
    }

    /**
     * Follows loadMomentInfo step for step but signs with "article_info" and publishes on
     * articleInfoLiveData.
     */
    fun loadArticleInfo(id: String, secret: String?) {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        val body = RequestSigner.buildSignedParams(params, "article_info", secret)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getArticleInfo(body)
                resp?.let {
                    if (it.code != 1) {
                        messageData.value = "出错了：${it.msg}"
                    } else {
                        articleInfoData.value = it.data
                    }
                }
            } catch (e: Exception) {
                messageData.value = "err:${e.message}"
            }
        }
    }
}
