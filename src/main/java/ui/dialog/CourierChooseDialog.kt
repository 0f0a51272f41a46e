/*
 * Shows a bottom-anchored list of the CourierData entries in list. Tapping an entry passes that
 * entry to listener and closes the dialog. onCreateView inflates the layout, and onViewCreated
 * attaches a vertical RecyclerView whose adapter shares the same list instance and calls back into
 * the dialog. Before the dialog appears, onStart stretches the window to full width, gives it a
 * fixed height and anchors it to the bottom.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.DensityUtils
import app.model.CourierData
import com.pelrira.sneakers.R

//选择配送
class CourierChooseDialog(var list: ArrayList<CourierData> = ArrayList(), var listener: (CourierData) -> Unit = {}):
    DialogFragment() {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return  inflater.inflate(R.layout.dialog_choose_courier, container, false)
    }

    override fun onStart() {
        val window:Window? = dialog?.window
        val attr = window?.attributes
        if (attr != null) {
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is a fixed 611 dp converted to pixels for the device density, whatever
            // the number of couriers, so a long list scrolls inside it.
            attr.height = DensityUtils.dpToPx(requireActivity(),611F)
            attr.gravity = Gravity.BOTTOM
        }
        if (window != null && attr != null) {
            // Writing the attributes back to the window is what applies the changed width, height
            // and gravity.
            window.attributes = attr
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val itemList = view.findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(activity)
        itemList.layoutManager = layoutManager
        // The adapter callback forwards the chosen courier first and then dismisses, so one tap
        // both reports the choice and closes the dialog.
        itemList.adapter = CourierAdapter(list){
            listener.invoke(it)
            dismiss()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    // Turns each CourierData into one text row showing courierName and reports taps through
    // listener with the item at the tapped position.
    class CourierAdapter(var list: ArrayList<CourierData>, var listener: (CourierData) -> Unit):
        RecyclerView.Adapter<CourierAdapter.CourierViewHolder>() {


        class CourierViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

            val textView: TextView

            init {
                // The root of the row layout must itself be a TextView, because any other root
                // type makes this cast throw.
                textView = itemView as TextView
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourierViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_courier_list, parent, false)
            return CourierViewHolder(view)
        }

        override fun onBindViewHolder(holder: CourierViewHolder, position: Int) {
            val courierData = list[position]
            holder.textView.text = courierData.courierName
            // The lambda captures the position at bind time, and onItemClick looks the item up in
            // list again at that index.
            holder.textView.setOnClickListener {
                onItemClick(position,it)
            }
        }

        private fun onItemClick(position: Int, view: View) {
            val courierData = list[position]
            listener.invoke(courierData)
        }

        override fun getItemCount(): Int {
            return list.size
        }


    }

}
