/*
 * Requests the user's invitation history for a type and optional keyword and returns the rows as
 * LiveData, while failure text goes to a separate inviteMessage LiveData. The list LiveData only
 * receives data on success; thrown flow errors and non-success codes only update the message.
 */
package app.finance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.MyInviteHistoryListResp
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class InviteHistoryViewModel : ViewModel() {

    val inviteMessage = MutableLiveData<String>()

    /**
     * Each call builds a new LiveData whose block starts the request once it gains an active
     * observer.
     */
    fun getInviteHistory(type: Int, keyword: String?): LiveData<List<MyInviteHistoryListResp>> = liveData {
        UserRepository.getMyInvitation(type, keyword)
            .catch { inviteMessage.value = "网络错误" }
            .collectLatest { result ->
                // code 1 marks a successful response
                if (result.code == 1) {
                    emit(result.data)
                } else {
                    inviteMessage.value = result.msg
                }
            }
    }
}
