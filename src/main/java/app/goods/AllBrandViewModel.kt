/*
 * Loads brand categories for a uid as LiveData, emitting data when code is 1 and posting to
 * toastMessage when the code differs or the flow throws.
 */
package app.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.MallCategoryData
import kotlinx.coroutines.flow.catch

class AllBrandViewModel : ViewModel() {

    val toastMessage: MutableLiveData<String> = MutableLiveData()

    private val repository = GoodsRepository()

    /**
     * Each call returns a new LiveData whose block starts only once it is observed.
     */
    fun brand(uid: String?): LiveData<List<MallCategoryData>> = liveData {
        repository.brand(uid)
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
