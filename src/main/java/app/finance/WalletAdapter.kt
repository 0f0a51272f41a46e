/*
 * Shows money records in a RecyclerView, one item_my_wallet row per record. onCreateViewHolder
 * inflates a row, and the holder looks up its three TextViews once. onBindViewHolder then fills
 * them from the record at that position, putting a yuan sign before the price and choosing the
 * time label by type.
 */
package app.finance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.MoneyRecordData
import com.pelrira.sneakers.R

class WalletAdapter(list: List<MoneyRecordData>, type: Int) :
    RecyclerView.Adapter<WalletAdapter.WalletViewHolder>() {
    /**
     * The list is held by reference; after swapping or changing it, a notify call is needed before
     * the rows redraw.
     */
    var items: List<MoneyRecordData>
    var type: Int

    class WalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val price: TextView
        val time: TextView
        val content: TextView

        init {
            price = itemView.findViewById(R.id.price)
            time = itemView.findViewById(R.id.time)
            content = itemView.findViewById(R.id.content)
        }
    }

    init {
        this.items = list
        this.type = type
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val data = items[position]
        holder.price.text = "￥" + data.price
        holder.content.text = data.title
        // type 1 lists withdrawals, any other value lists earnings
        holder.time.text =
            (if (type == 1) "提现时间：" else "获得时间：") + data.add_time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_wallet, parent, false)
        return WalletViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
