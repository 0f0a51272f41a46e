/*
 * Runs two independent jobs for the start screen. One is a signed "start" request that publishes
 * its data to adResult, and the other is a 3-second timer that sets timeout to true. Both live in
 * viewModelScope, so clearing the ViewModel cancels them.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.RequestSigner
import app.model.StartResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The splash ad (func `start`) and the countdown that ends the splash. */
class StartViewModel : ViewModel() {
    val adResult = MutableLiveData<StartResp>()
    val errorMessage = MutableLiveData<String>()
    val timeout = MutableLiveData<Boolean>()

    fun loadAd(channel: String?) {
        val params = HashMap<String, Any>()
        // A null channel is still sent under the channel key, so the key is always present.
        params["channel"] = channel ?: ""
        val signed = RequestSigner.buildSignedParams(params, "start", null)
        viewModelScope.launch {
            try {
                val resp = ApiService.create().start(signed)
                val ad = resp.data
                // Code 1 with no data also counts as a failure and reports the msg.
                if (resp.code == 1 && ad != null) adResult.value = ad
                else errorMessage.value = resp.msg
            } catch (e: Exception) {
                errorMessage.value = "网络错误，请检查网络连接..."
            }
        }
    }

    fun startCountdown() {
        viewModelScope.launch {
            delay(COUNTDOWN_MILLIS)
            timeout.value = true
        }
    }

    companion object {
        const val COUNTDOWN_MILLIS = 3000L
    }
}
