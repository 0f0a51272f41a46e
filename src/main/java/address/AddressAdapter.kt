/*
 * Shows a mutable list of AddressData as item_address_list rows and sends every row action to one
 * callback as an event code plus the row's position. The view holder finds each row's views once,
 * onBindViewHolder fills those views and sets the listeners, and the private handlers turn each
 * gesture into a listener call.
 */
package address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.AddressData
import com.pelrira.sneakers.R

// listener 参数：(事件类型, 位置)；1 点击条目，2 删除，3 编辑，4 勾选默认
class AddressAdapter(var list: MutableList<AddressData>, var listener: (Int, Int) -> Unit) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address_list, parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = list[position]
        holder.name.text = address.name
        holder.phone.text = address.hide_phone
        // Region and address are joined with no separator, so "X" and "Y" display as "XY".
        holder.content.text = address.region + address.address
        // Only an isDefault of exactly 1 checks the box. On a recycled row the previous row's
        // check listener is still attached at this point, so it sees this change.
        holder.checkBox.isChecked   = address.isDefault == 1
        // Tag codes 1 to 3 get their own label; any other code, including 0, shows the fallback
        // label.
        holder.tag.text = when (address.tag) {
            1->"家"
            2->"公司"
            3->"学校"
            else -> {"其他"}
        }

        // 设置点击事件监听器
        holder.itemView.setOnClickListener { onItemClick(position,it) }
        holder.delButton.setOnClickListener { onDeleteClick(position,it) }
        holder.editButton.setOnClickListener { onEditClick(position,it) }
        holder.checkBox.setOnCheckedChangeListener{ it,isb->
            onCheckChanged(position,it,isb)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun onItemClick(position: Int, view: View) {
        listener.invoke(1, position)
    }

    private fun onDeleteClick(position: Int, view: View) {
        listener.invoke(2, position)
    }

    private fun onEditClick(position: Int, view: View) {
        listener.invoke(3, position)
    }

    private fun onCheckChanged(position: Int, view: CompoundButton, isCheck: Boolean) {
        // isPressed is true only while the user touches the box, so changes made by code while
        // binding do not send event 4.
        if (view.isPressed) {
            listener.invoke(4, position)
        }
    }
    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val phone: TextView = itemView.findViewById(R.id.phone)
        val delButton: ImageView = itemView.findViewById(R.id.del)
        val editButton: ImageView = itemView.findViewById(R.id.edit)
        val tag: TextView = itemView.findViewById(R.id.tag)
        val content: TextView = itemView.findViewById(R.id.content)
        val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
    }
}
