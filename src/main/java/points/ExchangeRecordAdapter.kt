/*
 * Binds a list of JifenData records to rows, one row per item, filling the time, points and order
 * amount texts from each record.
 */
package points

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemJifenGetBinding
import app.model.JifenData

/** Rows of points earned (MyjifenFragment's second tab). */
class ExchangeRecordAdapter(private val items: List<JifenData>) : RecyclerView.Adapter<ExchangeRecordAdapter.Holder>() {

    class Holder(val binding: ItemJifenGetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemJifenGetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.time.text = item.addTime
        /**
         * The number is set inside fixed text, so num 50 gives "获得50积分". The list is given once at
         * construction and nothing here changes it.
         */
        holder.binding.jifen.text = "获得${item.num}积分"
        holder.binding.price.text = "订单总金额：￥${item.price}"
    }

    override fun getItemCount(): Int = items.size
}
