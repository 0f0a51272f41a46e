package app.finance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.MeResp
import com.pelrira.sneakers.ui.me.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.api.ApiService
import app.api.RequestSigner

class VipViewModel: ViewModel() {
    val messages = MutableLiveData<String>()
    val vipInfo = MutableLiveData<MeResp>()
    fun buyVIPAli(price:String,token:String?) = liveData {
        UserRepository.buyVipAli(price,token)
            .catch {
                messages.value = "网络错误"
            }
            .collect {
                // Only code 1 counts as success; any other code emits nothing to the returned
                // LiveData and reports msg instead.
                if (it.code == 1){
                    emit(it.data)
                }else{
                    messages.value = it.msg
                }
            }
    }
    fun buyVIPWx(price:String,token:String?) = liveData {
        UserRepository.buyVipWx(price, token)
            .catch {
                messages.value = "网络错误"
            }
            .collect {
                if (it.code == 1){
                    emit(it.data)
                }else{
                    messages.value = it.msg
                }
            }
    }
    fun getMy(token:String?){
        // Signing happens on the calling thread, before launching.
        val params = RequestSigner.buildSignedParams(HashMap(), "my", token)
        viewModelScope.launch {
            try {
                val response =
                    ApiService.create().getMy(params)
                // A null response leaves both vipInfo and messages unchanged.
                response?.let {
                    if (it.code != 1){
                        messages.value = "出错了：${it.msg}"
                    }else{
                        vipInfo.value = it.data
                    }
                }
            }catch (e:Exception){
                messages.value = "网络错误，请检查网络连接..."
            }
        }
    }
    fun update(nickname:String,token:String?) = liveData {
        UserRepository.updateNickname(nickname, token)
            .catch {
                messages.value = "网络错误"
            }
            .collect {
                if (it.code == 1){
                    emit(it.data)
                }else{
                    messages.value = it.msg
                }
            }
    }
}
