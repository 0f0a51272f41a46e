/*
 * Logs out through SettingsRepository and splits the result. The returned LiveData emits the
 * response data only when the code is 1. An exception message or the server's msg goes to
 * logoutResult instead.
 */
package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * @Description: 设置 ViewModel
 */
class SettingsViewModel : ViewModel() {
    val logoutResult = MutableLiveData<String>()

    fun logout(token: String?): LiveData<Any?> {
        return liveData {
            SettingsRepository.logout(token)
                .catch {
                    logoutResult.value = it.message
                }
                .collect {
                    if (it.code == 1) {
                        // A success whose data is null is still emitted, as null.
                        emit(it.data)
                    } else {
                        logoutResult.value = it.msg
                    }
                }
        }
    }
}
