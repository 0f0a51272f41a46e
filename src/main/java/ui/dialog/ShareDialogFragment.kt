package ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelrira.sneakers.R

class ShareDialogFragment(
    var listener: (Int) -> Unit = {}
) : DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_share, container, false)
    }

    override fun onStart() {
        // Reassigning the attributes makes the window apply the new width and bottom gravity. The
        // dialog window already exists by onStart.
        val attributes = dialog?.window?.attributes
        attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }
        dialog?.window?.attributes = attributes
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener receives 0 for the friend option, 1 for the timeline option and 2 for the
        // favourites option. The dialog closes after each choice.
        view.findViewById<TextView>(R.id.friend).setOnClickListener {
            listener(0)
            dismiss()
        }
        view.findViewById<TextView>(R.id.timeline).setOnClickListener {
            listener(1)
            dismiss()
        }
        view.findViewById<View>(R.id.favor).setOnClickListener {
            listener(2)
            dismiss()
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
