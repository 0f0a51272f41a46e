package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.DialogTitleMoreBinding

/** The title bar's "more" menu of a moment or article: 1 report, 2 delete (own moments only). */
class TitleMoreDialog(var isMyself: Boolean = false, var listener: TitleMoreListener? = null) : DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    interface TitleMoreListener {
        fun onMoreItemSelected(order: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogTitleMoreBinding.inflate(inflater, container, false)
        binding.report.text = "举报"
        binding.del.text = "删除"
        binding.del.visibility = if (isMyself) View.VISIBLE else View.GONE
        binding.report.setOnClickListener { select(1) }
        binding.del.setOnClickListener { select(2) }
        return binding.root
    }

    private fun select(order: Int) {
        dismiss()
        listener?.onMoreItemSelected(order)
    }
}
