/*
 * Shows a courier tracking timeline in a RecyclerView with three row layouts: start, middle and
 * end. getItemViewType picks the layout from the row's position, and onCreateViewHolder inflates
 * the matching holder. onBindViewHolder then casts the holder to the class for that same type and
 * fills its content and time text, so both methods must keep the same type-to-class mapping.
 */
package app.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CourierChildData
import com.pelrira.sneakers.R

class CourierInfoAdapter(var items: List<CourierChildData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type 1 is the first row, or the only row; type 3 is the last row when there are at least
     * two; every other row is type 2. For example, four items give 1, 2, 2, 3, two items give 1,
     * 3, and one item gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.size > 1 && position != 0) {
            if (position == items.size - 1) 3 else 2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val s = items[position]
        // Each cast is safe only because onCreateViewHolder builds StartViewHolder for type 1,
        // MiddleViewHolder for type 2 and EndViewHolder otherwise.
        when(getItemViewType(position)) {
            1 -> {
                (holder as StartViewHolder).apply {
                    content.text = s.content
                    time.text = s.time
                }
            }
            2 -> {
                (holder as MiddleViewHolder).apply {
                    content.text = s.content
                    time.text = s.time
                }
            }
            3 -> {
                (holder as EndViewHolder).apply {
                    content.text = s.content
                    time.text = s.time
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                StartViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_courier_info_list_start,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                MiddleViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_courier_info_list_middle,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // The else branch covers type 3, the last row of a list with two or more items.
                EndViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_courier_info_list_end,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * All three holders look up R.id.content and R.id.time, so each of the three row layouts must
     * define both ids.
     */
    class StartViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val content: TextView = itemView.findViewById(R.id.content)
        val time: TextView = itemView.findViewById(R.id.time)
    }

    class MiddleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val content: TextView = itemView.findViewById(R.id.content)
        val time: TextView = itemView.findViewById(R.id.time)
    }

    class EndViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val content: TextView = itemView.findViewById(R.id.content)
        val time: TextView = itemView.findViewById(R.id.time)
    }
}
