/*
 * Shows notices as rows of a RecyclerView. onCreateViewHolder inflates a row and keeps its four
 * text views in NoticeViewHolder, and onBindViewHolder fills them from the notice at each position
 * and reports row clicks to listener. list is read on every count and bind, so after replacing it
 * the caller must notify the adapter before rows change.
 */
package app.notice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.NoticeData
import com.pelrira.sneakers.R

class NoticeAdapter(var list: List<NoticeData>, var listener: (Int) -> Unit) : RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notice_list, parent, false)
        return NoticeViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        val notice = list[position]
        holder.title.text = notice.title
        holder.time.text = notice.add_time
        holder.content.text = notice.content
        // The more label is hidden only for type 0; any other type shows it.
        holder.more.visibility = if (notice.type == 0) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener{
            // The position is captured at bind time, so the listener gets the index the row had
            // when it was last bound.
            listener.invoke(position)
        }
    }

    class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val time: TextView = view.findViewById(R.id.time)
        val content: TextView = view.findViewById(R.id.content)
        val more: TextView = view.findViewById(R.id.more)
    }
}
