/*
 * Wraps two repository flows, a friend request and a paged friend list, as LiveData, and each call
 * builds a new LiveData that runs its flow once observed. Flow errors and non-1 response codes go
 * to the shared messages LiveData, not to the returned one.
 */
package app.finance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.UserData
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch

class FriendViewModel : ViewModel() {

    val messages = MutableLiveData<String?>()

    fun friend(userID: String, remark: String?): LiveData<Boolean> = liveData {
        UserRepository.friend(userID, remark)
            .catch { messages.value = it.message }
            .collect {
                // Only code 1 emits, and any other code posts msg, so the returned LiveData then
                // gets no value.
                if (it.code == 1) {
                    emit(true)
                } else {
                    messages.value = it.msg
                }
            }
    }

    fun getFriendList(page: Int, pagesize: Int, userID: String?): LiveData<List<UserData>?> = liveData {
        UserRepository.friendInfo(page, pagesize, userID)
            .catch { messages.value = it.message }
            .collect {
                if (it.code == 1) {
                    emit(it.data)
                } else {
                    messages.value = it.msg
                }
            }
    }
}
