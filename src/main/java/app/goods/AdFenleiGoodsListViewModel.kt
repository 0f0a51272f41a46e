/*
 * Turns the repository's paged goods-list flow into LiveData for the UI, emitting only successful
 * payloads and sending failures to toastMessage.
 */
package app.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.MallGoodsData
import kotlinx.coroutines.flow.catch

class AdFenleiGoodsListViewModel : ViewModel() {

    val toastMessage: MutableLiveData<String> = MutableLiveData()
    val repository = GoodsRepository()

    fun fenleiGoods(page: Int, id: String, brand_id: Int, sort_field: String?): LiveData<List<MallGoodsData>> = liveData {
        // Because catch comes before collect, it handles only errors thrown by the repository
        // flow, and the LiveData then gets no further values from this call.
        repository.goodsFenlei(page, id, brand_id, sort_field)
            .catch { toastMessage.postValue(it.message) }
            .collect {
                if (it.code != 1) {
                    toastMessage.postValue("出错了：" + it.msg)
                } else {
                    emit(it.data)
                }
            }
    }
}
