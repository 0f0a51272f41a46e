package ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * One line of text (an after-sales reason or a waybill number), starting from initial; OK hands it to callback.
 */
class AfterSalesReasonDialog(var initial: String? = null, var callback: (String) -> Unit = {}) : DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val edit = EditText(requireContext())
        edit.setText(initial)
        return AlertDialog.Builder(requireContext())
            .setView(edit)
            .setPositiveButton("确定") { _, _ -> callback(edit.text.toString().trim()) }
            .setNegativeButton("取消", null)
            .create()
    }
}
