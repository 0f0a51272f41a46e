/*
 * Collects a reply to a comment in a full-width, bottom-anchored window. onViewCreated titles the
 * window with nickname, focuses the text field and asks for the soft keyboard. The send view
 * builds a SendChildCommentOBData from commentId, the trimmed text, userId and parentId and hands
 * it to onReplyCommentListener. dismiss is overridden so that the keyboard is hidden before the
 * dialog closes, whether the close comes from a send or from the restore check in onCreate.
 */
package ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.model.SendChildCommentOBData
import com.pelrira.sneakers.R

class ReplyCommentDialog(var commentId:Int = 0, var nickname:String = "", var userId:Int = 0, var parentId:Int = 0, var onReplyCommentListener:OnReplyCommentListener? = null): DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    /**
     * This is the callback for a finished reply, and it only ever receives text that is not blank.
     */
    interface OnReplyCommentListener{
        fun onSendChildComment(data: SendChildCommentOBData)
    }

    private fun onSendClick(text:EditText,view:View){
        // The text is trimmed first, so whitespace-only input such as three spaces becomes empty.
        // The click then does nothing and the dialog stays open.
        val s = text.text.toString().trim()
        if (s.isNotEmpty()){
            // When no listener is set, the reply is dropped, but the dialog still closes.
            onReplyCommentListener?.onSendChildComment(SendChildCommentOBData(commentId,s,userId,parentId))
            dismiss()
        }
    }

    override fun dismiss() {
        // The keyboard is hidden only when the focused view is a TextView, and the EditText counts
        // as one. With no focus or no dialog, the step is skipped.
        val view = dialog?.currentFocus
        if (view is TextView){
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // The keyboard is hidden while the focused view still has its window token, before the
        // dialog is torn down.
        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.diaog_reply_comment, container, false)
    }

    override fun onStart() {
        val window: Window? = dialog?.window
        val attr = window?.attributes
        if (attr != null) {
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.gravity = Gravity.BOTTOM
        }
        if (window != null && attr != null) {
            window.attributes = attr
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<TextView>(R.id.title).text = "回复@${nickname}："

        val text = view.findViewById<EditText>(R.id.edit_content)


        view.findViewById<TextView>(R.id.send).setOnClickListener {
            onSendClick(text,it)
        }

        // Focusing the field first lets the visible soft-input mode set below open the keyboard
        // onto it when the window appears.
        text.requestFocus()



        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        super.onViewCreated(view, savedInstanceState)
    }

}
