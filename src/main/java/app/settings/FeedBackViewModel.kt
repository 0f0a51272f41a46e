/*
 * Sends feedback and reports the outcome on two channels. The returned LiveData emits true only
 * when the response code is 1. A thrown error or any other code writes a message to feedbackResult
 * and leaves the returned LiveData without a value.
 */
package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * @Description: 意见反馈 ViewModel
 */
class FeedBackViewModel : ViewModel() {
    val feedbackResult = MutableLiveData<String>()

    fun feedback(content: String, token: String?): LiveData<Boolean> {
        return liveData {
            SettingsRepository.feedback(content, token)
                .catch {
                    feedbackResult.value = it.message
                }
                .collect {
                    if (it.code == 1) {
                        emit(true)
                    } else {
                        // The server's msg is shown with a prefix, while exception messages at the
                        // catch are passed on as they are.
                        feedbackResult.value = "出错了：${it.msg}"
                    }
                }
        }
    }

}
