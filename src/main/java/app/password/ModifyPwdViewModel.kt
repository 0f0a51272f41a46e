/*
 * Sends the old and new password as signed parameters and reports the outcome through two
 * LiveData. passwordChanged becomes true when the server answers code 1; otherwise errorMessage
 * gets the server's msg. Any thrown exception gives a fixed network-error text instead.
 */
package app.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import kotlinx.coroutines.launch

/** Changes the password (func `password`). */
class ModifyPwdViewModel : ViewModel() {

    val errorMessage = MutableLiveData<String>()
    val passwordChanged = MutableLiveData<Boolean>()

    fun changePassword(oldPassword: String, newPassword: String, token: String?) {
        val params = RequestSigner.buildSignedParams(
            hashMapOf("old_password" to oldPassword, "new_password" to newPassword), "password", token
        )
        // Signing happens on the caller's thread before the coroutine starts. The request runs in
        // viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val resp = ApiService.create().changePassword(params)
                if (resp.code == 1) passwordChanged.value = true else errorMessage.value = resp.msg
            } catch (e: Exception) {
                errorMessage.value = "网络错误，请检查网络..."
            }
        }
    }
}
