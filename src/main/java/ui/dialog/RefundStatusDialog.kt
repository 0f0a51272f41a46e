/*
 * Offers two status choices in a full-width, bottom-anchored window. It reports the chosen status
 * to listener as 1 for the item1 view or 2 for the item2 view, and then closes. onCreateView
 * supplies the layout, onViewCreated connects the two views to their handlers, and onStart adjusts
 * the window before the dialog shows.
 */
package ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelrira.sneakers.R

//退单收货状态
class RefundStatusDialog(var listener: (Int) -> Unit = {}): DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // The status codes start at 1, not 0, so a caller checking for 0 never matches a choice made
    // here.
    private  fun onStatusOneClick(view:View){
        listener.invoke(1)
        dismiss()
    }


    // Like the first handler, this one reports its code before dismissing, so listener receives
    // exactly one value, 2, for each tap on item2.
    private  fun onStatusTwoClick(view:View){
        listener.invoke(2)
        dismiss()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_refund_choose_status, container, false)
    }

    override fun onStart() {
        val window: Window? = dialog?.window
        val attr = window?.attributes
        if (attr != null) {
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.gravity = Gravity.BOTTOM
        }
        // The width and gravity take effect only once the changed attributes are written back to
        // the window.
        if (window != null && attr != null) window.attributes = attr
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.item1).setOnClickListener {

            onStatusOneClick(it)
        }

        view.findViewById<TextView>(R.id.item2).setOnClickListener {
            onStatusTwoClick(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }

}
