/*
 * Shows a two-level comment thread. Each top-level CommentData row shows an avatar, nickname, time
 * and text, plus a nested vertical list of its children drawn by ReplyAdapter. A tap on a row
 * reaches the listener as that row's position. A tap on a reply is turned by the outer adapter
 * into the parent position plus the reply's index in the nested list. Both adapters store the
 * context in onCreateViewHolder and read it while binding, so creation must come before binding,
 * which RecyclerView's call order ensures.
 */
package com.pelrira.sneakers.ui.comments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.pelrira.sneakers.R
import app.listener.OnCommentClickListener
import app.listener.OnItemClickListener
import app.model.CommentData

/**
 * The list and listener are plain replaceable properties; assigning a new list does not notify the
 * RecyclerView on its own.
 */
class CommentAdapter(list: List<CommentData>, onCommentClickedListener: OnCommentClickListener) : RecyclerView.Adapter<CommentAdapter.CommentHolder>() {
    lateinit var context: Context
    var comments = list
    var clickListener = onCommentClickedListener

    /**
     * Adapter for the child replies of one comment; it tracks no positions and hands the tapped
     * view up to the listener it was given.
     */
    class ReplyAdapter(dataList: List<CommentData>, listOnItemClickedListener: OnItemClickListener) : RecyclerView.Adapter<ReplyAdapter.ReplyHolder>() {
        lateinit var context: Context
        var comments = dataList
        var listener = listOnItemClickedListener
        override fun onBindViewHolder(holder: ReplyHolder, position: Int) {
            val data = comments[position]
            data.avatarUrl.run {
                holder.avatar.load(this) {
                    placeholder(R.drawable.image_loading)
                    transformations(CircleCropTransformation())
                }
            }
            holder.nickname.text = data.nickname
            holder.time.text = data.time
            val sb = StringBuilder()
            // The prefix is built first so that its length marks where the colouring stops. For
            // example, with be_nickname "Ann" the prefix is 2 + 3 + 1 = 6 characters, so the span
            // covers indices 0 to 5 and the content keeps the default colour.
            sb.append("回复").append(data.be_nickname)?.append("：")
            val head = sb.toString()
            sb.append(data.content)
            // Grey out the "reply to <name>:" prefix
            val spannableString = SpannableString(sb.toString())
            val color = Color.parseColor("#989898")
            // INCLUSIVE_EXCLUSIVE means text inserted at index 0 would take the colour, while text
            // inserted at the prefix end would not.
            spannableString.setSpan(ForegroundColorSpan(color),0, head.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.content.text = spannableString
        }

        override fun getItemCount(): Int {
            return comments.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyHolder {
            context = parent.context
            val inflater = LayoutInflater.from(context)
            val commentChildView = inflater.inflate(R.layout.item_comment_child,parent,false)
            // The listener is attached once per created view, not per bind, so it passes the view
            // itself and leaves the position lookup to the caller.
            commentChildView.setOnClickListener {
                listener.onItemClicked(commentChildView)
            }
            return ReplyHolder(commentChildView)
        }

        class ReplyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val avatar: ImageView = itemView.findViewById(R.id.avatar)
            val nickname: TextView = itemView.findViewById(R.id.nickname)
            val time: TextView = itemView.findViewById(R.id.time)
            val content: TextView = itemView.findViewById(R.id.content)
        }
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val data = comments[position]
        holder.itemView.setOnClickListener {
            clickListener.onCommentItemClicked(position)
        }
        // A null avatarUrl still goes through the loader, which cancels any earlier request and
        // clears the image the view already shows.
        data.avatarUrl.run {
            holder.avatar.load(this) {
                placeholder(R.drawable.image_loading)
                transformations(CircleCropTransformation())
            }
        }
        holder.nickname.text = data.nickname
        holder.time.text = data.time
        holder.content.text = data.content
        // Each bind builds a fresh layout manager and ReplyAdapter for this row's children, so a
        // recycled holder never keeps the previous comment's replies.
        holder.replyList.run {
            layoutManager = LinearLayoutManager(this@CommentAdapter.context)
            adapter = ReplyAdapter(data.children, object : OnItemClickListener{
                override fun onItemClicked(view: View) {
                    // getChildAdapterPosition maps the tapped reply view back to its index in
                    // data.children; for a view no longer in the list it returns
                    // RecyclerView.NO_POSITION (-1).
                    clickListener.onChildCommentClicked(position,holder.replyList.getChildAdapterPosition(view))
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        // Stored here because onBindViewHolder needs it to build the nested LinearLayoutManager.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val commentOriginView = inflater.inflate(R.layout.item_comment,parent,false)
        return CommentHolder(commentOriginView)
    }

    class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.avatar)
        val nickname: TextView = itemView.findViewById(R.id.nickname)
        val time: TextView = itemView.findViewById(R.id.time)
        val content: TextView = itemView.findViewById(R.id.content)
        val replyList: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }
}
