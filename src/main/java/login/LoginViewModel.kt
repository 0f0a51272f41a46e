/*
 * Sends a signed login request and publishes the outcome: the user data on code 1, the server's
 * msg otherwise, and a fixed network text for any exception.
 */
package login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.UserData
import kotlinx.coroutines.launch

/** Logs in with phone and password (func `login`). */
class LoginViewModel : ViewModel() {

    val messages = MutableLiveData<String>()
    val loginResult = MutableLiveData<UserData?>()

    fun login(phone: String, password: String, key: String?) {
        // The params are signed under func "login", with key passed in the token slot, before the
        // coroutine starts.
        val params = RequestSigner.buildSignedParams(hashMapOf("phone" to phone, "password" to password), "login", key)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().login(params)
                if (resp.code == 1) loginResult.value = resp.data else messages.value = resp.msg
            } catch (e: Exception) {
                messages.value = "网络错误，请检查网络..."
            }
        }
    }
}
