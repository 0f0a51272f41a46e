/*
 * Turns CommentRepository's list and send flows into LiveData, and each call returns a new
 * LiveData whose flow runs once it is observed. Code 1 counts as success. Any other code puts the
 * server's msg in errorMessage, and a thrown error puts its message, or a fixed fallback, there
 * too.
 */
package gd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.CommentData
import com.pelrira.sneakers.ui.comments.CommentRepository
import kotlinx.coroutines.flow.catch

/** Comment list and sending a comment (type 1 article, 2 moment, 3 goods), over CommentRepository. */
class CommentViewModel : ViewModel() {

    val errorMessage = MutableLiveData<String>()

    fun loadComments(type: Int, id: String, page: Int, token: String?): LiveData<List<CommentData>?> = liveData {
        CommentRepository.commentAll(type, id, page, token)
            .catch { errorMessage.value = it.message ?: "网络错误" }
            .collect {
                if (it.code == 1) emit(it.data) else errorMessage.value = it.msg
            }
    }

    fun sendComment(type: Int, id: String, content: String, pid: String?, beUserId: String?, token: String?): LiveData<Boolean> = liveData {
        CommentRepository.comment(type, id, content, pid, beUserId, token)
            .catch { errorMessage.value = it.message ?: "网络错误" }
            .collect {
                // Emits only true, so a failed send leaves the returned LiveData silent and shows
                // up only in errorMessage.
                if (it.code == 1) emit(true) else errorMessage.value = it.msg
            }
    }
}
