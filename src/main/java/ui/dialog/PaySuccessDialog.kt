/*
 * Shows a fixed alert that reports a successful payment and has a single button. Pressing the
 * button calls listener with 0 and closes the dialog. onStart stops taps outside the dialog from
 * closing it.
 */
package ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class PaySuccessDialog( var listener: (Int) -> Unit = {}) : DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = context?.let {
            AlertDialog.Builder(it)
                .setTitle("提示")
                .setMessage("支付成功")
                .setNegativeButton("返回") { dialog, which ->
                    onReturnClick(dialog,which)
                }.create()
        }
        return alertDialog!!
    }

    private fun onReturnClick(dialog:DialogInterface, which:Int){
        // Listener always receives 0, because this dialog passes no other value.
        listener.invoke(0)
        dismiss()
    }

    override fun onStart() {
        // This is set in onStart because the dialog object exists by then. After this, taps
        // outside the alert are ignored.
        dialog?.setCanceledOnTouchOutside(false)
        super.onStart()
    }
}
