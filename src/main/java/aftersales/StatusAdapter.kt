/*
 * Shows a list of after-sales status strings as a vertical timeline. The first row uses a start
 * layout, the last row an end layout, and the rows between use a middle layout. getItemViewType
 * chooses the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder writes
 * the string into that layout's content TextView.
 */
package aftersales

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrira.sneakers.R

/**
 * Assigning a new list does not refresh the RecyclerView; the new list is only read on the next
 * count or bind.
 */
class StatusAdapter(var list: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size
    /**
     * Three items give types 1, 2, 3; two items give 1, 3; a single item gives 1, so it uses the
     * start layout and never the end one.
     */
    override fun getItemViewType(position: Int): Int {
        if (list.size > 1) {
            if (position == 0) return 1
            else if (position == list.size - 1) return 3
            else return 2
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        // Reuses getItemViewType so each cast matches the holder built for that type; the two must
        // stay in step or a cast fails.
        when (getItemViewType(position)) {
            1 -> {
                //设置头部样式
                holder as StartViewHolder
                holder.contentView.text = data
            }
            2 -> {
                holder as MiddleViewHolder
                holder.contentView.text = data
            }
            3 -> {
                holder as EndViewHolder
                holder.contentView.text = data
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch also catches type 3 and any other value.
        return when (viewType) {
            1 -> {
                val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_aftersales_detail_status_start, parent, false)
                StartViewHolder(itemView)
            }
            2 -> {
                val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_aftersales_detail_status_middle, parent, false)
                MiddleViewHolder(itemView)
            }
            else -> {
                val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_aftersales_detail_status_end, parent, false)
                EndViewHolder(itemView)
            }
        }

    }

    /**
     * The three holder classes share a shape; the separate classes let onBindViewHolder check the
     * type with each cast.
     */
    class StartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView

        init {
            this.contentView = itemView.findViewById(R.id.content)
        }
    }

    class MiddleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView

        init {
            this.contentView = itemView.findViewById(R.id.content)
        }
    }

    class EndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView

        init {
            this.contentView = itemView.findViewById(R.id.content)
        }
    }
}
