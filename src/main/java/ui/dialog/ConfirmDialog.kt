/*
 * Shows a two-button alert built from the title and message fields. The positive button runs
 * listener and then closes the dialog, and the negative button only closes it. Both values are
 * plain fields read when the dialog is built, so they must be set before the fragment is shown.
 */
package ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class ConfirmDialog(var title:String = "",var message:String = "",var listener: () -> Unit = {}):DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定") { dialog, which ->
                    onOkClick(dialog,which)
                }
                .setNegativeButton("取消") { dialog, which ->
                    onCancelClick(dialog,which)
                }.create()
        }
        // The alert exists only when the fragment has a context, and it is returned as this
        // fragment's dialog.
        return alertDialog!!
    }

    // The dialog and which arguments are not read, so every positive click gives the same result.
    private fun onOkClick(dialog:DialogInterface, which:Int){
        listener.invoke()
        dismiss()
    }

    private fun onCancelClick(dialog:DialogInterface, which:Int){
        dismiss()
    }
}
