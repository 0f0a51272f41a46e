/*
 * Fetches a user's invitation data as a LiveData that emits the response data only when code is 1.
 */
package app.finance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.InvitationResp
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch

class InvitationViewModel : ViewModel() {

    val messages = MutableLiveData<String>()

    fun invitation(userID: String?): LiveData<InvitationResp?> = liveData {
        UserRepository.getInvitation(userID)
            .catch { messages.value = "网络错误" }
            .collect { resp ->
                if (resp.code == 1) {
                    this@liveData.emit(resp.data)
                } else {
                    messages.value = resp.msg
                }
            }
    }

}
