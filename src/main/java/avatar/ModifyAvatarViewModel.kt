/*
 * Backs the avatar change with two signed calls whose outcomes land in LiveData:
 * requestUploadToken publishes the upload token and updateAvatar publishes the updated user. A
 * refusal message or a network failure from either call goes to messageLiveData. The caller
 * observes tokenLiveData, uploads the picture itself, then passes the resulting key to
 * updateAvatar.
 */
package avatar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.QiniuToken
import app.model.UserData
import kotlinx.coroutines.launch

/** Fetches a Qiniu upload token (func `getQiniuToken`), then sets the uploaded key as the avatar (func `update`). */
class ModifyAvatarViewModel : ViewModel() {

    /**
     * Shared by both calls: it carries either a refusal's msg or the fixed network-error text.
     */
    val messageLiveData = MutableLiveData<String>()
    val tokenLiveData = MutableLiveData<QiniuToken?>()
    val updateLiveData = MutableLiveData<UserData?>()

    fun requestUploadToken(token: String?) {
        val params = RequestSigner.buildSignedParams(HashMap(), "getQiniuToken", token)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().getQiniuToken(params)
                // A code other than 1 leaves tokenLiveData untouched, so observers learn of the
                // refusal only through messageLiveData.
                if (resp.code == 1) tokenLiveData.value = resp.data else messageLiveData.value = resp.msg
            } catch (e: Exception) {
                messageLiveData.value = "网络错误，请检查网络..."
            }
        }
    }

    fun updateAvatar(key: String, token: String?) {
        // The key goes in as avatarurl, and the params are signed with the func name update and
        // the caller's token.
        val params = RequestSigner.buildSignedParams(hashMapOf("avatarurl" to key, "type" to "2"), "update", token)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().updateUser(params)
                if (resp.code == 1) updateLiveData.value = resp.data else messageLiveData.value = resp.msg
            } catch (e: Exception) {
                messageLiveData.value = "网络错误，请检查网络..."
            }
        }
    }
}
