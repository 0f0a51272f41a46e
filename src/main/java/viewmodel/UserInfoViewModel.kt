/*
 * Reads a user's profile with their moment list through UserRepository and toggles following that
 * user. Both calls report failures on toastMessage, using the server's msg or the thrown error's
 * message.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.MomentUserResp
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** A user's profile header with their moments (type 1) or liked moments (type 2), and following them. */
class UserInfoViewModel : ViewModel() {

    val toastMessage = MutableLiveData<String>()

    /** Carries the backend's message after each follow toggle. */
    val followState = MutableLiveData<String>()

    fun fetchUserInfo(type: Int, userId: String, token: String?): LiveData<MomentUserResp> = liveData {
        UserRepository.momentUser(1, 20, type, userId, token)
            .catch { toastMessage.value = it.message ?: "网络错误" }
            .collect {
                // Emits only on code 1 with data present. Anything else becomes a toast and leaves
                // the returned LiveData silent.
                if (it.code == 1 && it.data != null) emit(it.data!!) else toastMessage.value = it.msg
            }
    }

    fun follow(userId: String, token: String?) {
        viewModelScope.launch {
            UserRepository.friend(userId, token)
                .catch { toastMessage.value = it.message ?: "网络错误" }
                .collect {
                    // The success message goes to followState. setValue notifies observers even
                    // when the text repeats, so each toggle reaches the screen.
                    if (it.code == 1) followState.value = it.msg else toastMessage.value = it.msg
                }
        }
    }
}
