/*
 * Offers two payment options in a full-width, bottom-anchored window. The chosen option is
 * reported to listener as one of the companion constants, and then the dialog closes.
 * onViewCreated connects the wx and ali views of the layout to their handlers, and onStart adjusts
 * the window every time the dialog starts.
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

/// 选择支付方式
class PayChooseDialog(var listener: (Int) -> Unit = {}): DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // These are the codes listener receives: WECHAT_PAY, which is 0, for the wx view and ALI_PAY,
    // which is 1, for the ali view.
    companion object{

        const val WECHAT_PAY = 0
        const val ALI_PAY = 1
    }


    // Each handler reports its code before it dismisses, so listener is always called once for
    // each click.
    private fun onWechatClick(view:View){
        listener.invoke(WECHAT_PAY)
        dismiss()
    }

    private fun onAliClick(view:View){
        listener.invoke(ALI_PAY)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_choose_pay, container, false)
    }

    // No height is set here, so the window keeps the height that its layout and theme give it.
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

        view.findViewById<TextView>(R.id.wx).setOnClickListener {
            onWechatClick(it)
        }

        view.findViewById<TextView>(R.id.ali).setOnClickListener {
            onAliClick(it)
        }

        super.onViewCreated(view, savedInstanceState)
    }

}
