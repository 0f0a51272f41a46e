/*
 * Turns the repository's paged goods flows into LiveData for the view. Each query collects its
 * flow, emits the response's data when code is 1, and otherwise writes to errorMessage, which
 * observers watch separately; thrown errors are reported there too.
 */
package app.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.MallGoodsData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class GoodsListViewModel : ViewModel() {
    val errorMessage = MutableLiveData<String>()
    val repository: GoodsRepository = GoodsRepository()

    /**
     * Each call returns a new LiveData whose block runs once it is observed.
     */
    fun brandInfo(page: Int, id: String, godssort: String?): LiveData<List<MallGoodsData>?> = liveData {
        repository.brandInfo(page, id, godssort)
            .catch { errorMessage.value = it.message }
            .collect {
                // Any other code emits nothing, so the returned LiveData gets no value.
                if (it.code == 1) {
                    emit(it.data)
                } else errorMessage.value = "出错了：${it.msg}"
            }
    }

    fun fenleiGoods(page: Int, id: String, godssort: String?): LiveData<List<MallGoodsData>?> = liveData {
        // The third argument is fixed at 0.
        repository.goodsFenlei(page, id, 0, godssort)
            .catch { errorMessage.value = it.message }
            .collect {
                if (it.code == 1) {
                    emit(it.data)
                } else errorMessage.value = "出错了：${it.msg}"
            }
    }

}
