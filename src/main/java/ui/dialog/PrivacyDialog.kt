/*
 * Shows a privacy prompt in a full-width window with a fixed 611 dp height, and a WebView that
 * loads a fixed page forms its body. The confirm button closes the dialog and then calls listener.
 * The cancel button closes it and ends the whole process with System.exit(0). onViewCreated
 * connects both buttons, starts the page load and turns off closing by outside taps, and onStart
 * sizes the window.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import app.media.DensityUtils
import com.pelrira.sneakers.R

//隐私协议提示框
class PrivacyDialog(var listener: () -> Unit = {}) : DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_yinsi, container, false)
    }

    override fun onStart() {
        val window:Window? = dialog?.window
        val attr = window?.attributes
        if (attr != null){
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = DensityUtils.dpToPx(requireActivity(),611F)
        }
        if (window != null && attr != null) {
            window.attributes = attr
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelBtn = view.findViewById<Button>(R.id.cancel)
        cancelBtn.setOnClickListener {
            exitApp(it)
        }
        view.findViewById<Button>(R.id.confirm).setOnClickListener {
           onConfirmClick(it)
        }

        val webView = view.findViewById<WebView>(R.id.web_view)
        // Loading starts as soon as the view exists, and the page is fetched over the network, so
        // what shows depends on connectivity.
        webView.loadUrl("http://www.privacy.example/editor-4")



        // Taps outside the dialog no longer close it, so the two buttons are the choices it
        // offers.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun onConfirmClick(view:View){
        // Unlike the other dialogs, this one calls dismiss before listener, so listener runs after
        // the close has been requested.
        dismiss()
        listener.invoke()
    }

    private fun exitApp(view:View){
        // System.exit(0) ends the whole process and not just this screen, so nothing after this
        // line runs.
        dismiss()
        System.exit(0)
    }
}
