/*
 * Submits a withdrawal through UserRepository and exposes the outcome as LiveData, while failure
 * text goes to message.
 */
package app.finance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class WithdrawViewModel : ViewModel() {

    val message = MutableLiveData<String>()

    /**
     * 请求提现
     */
    fun requestWithdraw(
        type: Int,
        money: Float,
        account: String,
        name: String,
        zfb: String?,
        sid: String?
    ) = liveData {
        UserRepository.tixian(type, money, account, name, zfb, sid).catch {
                message.value = it.message
            }.collect {
                if (it.code == 1) {
                    // Only true is ever emitted, so after a failed request the returned LiveData
                    // stays without a value and observers learn of the failure only through
                    // message.
                    emit(true)
                } else {
                    message.value = it.msg
                }
            }
    }

}
