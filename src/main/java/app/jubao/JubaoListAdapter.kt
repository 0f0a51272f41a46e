/*
 * Shows each JubaoListData in list as an inflated row whose text and checkbox mirror the item's
 * content and checked values. Row taps go to the shared listener as the raw row View, not as a
 * position.
 */
package app.jubao

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickListener
import app.model.JubaoListData
import com.pelrira.sneakers.R

class JubaoListAdapter(
    var list: List<JubaoListData>,
    var listOnItemClickedListener: OnItemClickListener
) : RecyclerView.Adapter<JubaoListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jubao_list, parent, false)
        // The listener is attached once, when the view is created, so recycled rows keep it; the
        // receiver must work out from the view which item was tapped.
        view.setOnClickListener {
            listOnItemClickedListener.onItemClicked(view)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.contentView.text = item.content
        holder.checkBox.isChecked = item.checked
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView = itemView.findViewById(R.id.content)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    }
}
