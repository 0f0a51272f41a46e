/*
 * Wraps a paged money query from UserRepository in LiveData that carries only successful data,
 * while failure text goes to message.
 */
package app.finance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class WalletViewModel : ViewModel() {

    val message = MutableLiveData<String>()

    /**
     * Failures and non-1 codes emit nothing and report their text through message instead.
     */
    fun fetchMoney(page: Int, type: Int, sid: String?) = liveData {
        UserRepository.getMoney(page, type, sid).catch {
            // Setting value directly works because the liveData block runs on the main dispatcher
            // by default, and catch only covers upstream flow errors.
            message.value = it.message
        }.collect {
            if (it.code == 1) {
                emit(it.data)
            } else {
                message.value = it.msg
            }
        }
    }

}
