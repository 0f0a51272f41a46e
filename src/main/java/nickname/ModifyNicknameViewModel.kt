/*
 * Sends a nickname change through UserRepository and reports back on two LiveData: the updated
 * user on code 1, otherwise the server's msg.
 */
package nickname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.UserData
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** Changes the nickname (func `update`). */
class ModifyNicknameViewModel : ViewModel() {

    val messageLiveData = MutableLiveData<String>()
    val updateLiveData = MutableLiveData<UserData>()

    fun updateNickname(nickname: String, token: String?) {
        viewModelScope.launch {
            // Any flow error becomes the same fixed text, whatever its message, while a failing
            // code passes the server's msg through.
            UserRepository.updateNickname(nickname, token)
                .catch { messageLiveData.value = "网络错误" }
                .collect { if (it.code == 1) updateLiveData.value = it.data else messageLiveData.value = it.msg }
        }
    }
}
