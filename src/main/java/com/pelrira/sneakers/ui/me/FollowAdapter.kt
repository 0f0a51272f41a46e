/*
 * Shows a list of users as rows with a round avatar, a nickname and a follow button, and reports
 * taps through one callback. Each button's label and style depend on the user's guanzhu flag and
 * the adapter-wide mode. A tap on the row sends ACTION_OPEN and a tap on the button sends
 * ACTION_FOLLOW, each with the row position, so the caller looks up the item itself.
 */
package com.pelrira.sneakers.ui.me

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.UserData
import coil.load
import coil.transform.CircleCropTransformation
import com.pelrira.sneakers.R

class FollowAdapter(
    var items: List<UserData>,
    var mode: Int,
    var listener: (position: Int, action: Int) -> Unit
) :
    RecyclerView.Adapter<FollowAdapter.FollowViewHolder>() {

    /**
     * Action codes passed as the listener's second argument.
     */
    companion object {
        const val ACTION_OPEN = 1
        const val ACTION_FOLLOW = 2
    }

    /**
     * Set from the parent in onCreateViewHolder; reading it before the first holder is created
     * throws.
     */
    private lateinit var context: Context

    class FollowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.image)
        val nickname: TextView = itemView.findViewById(R.id.nickname)
        val followButton: Button = itemView.findViewById(R.id.button)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * When guanzhu is not 1, the button reads "+关注" whatever the mode. When guanzhu is 1, mode 1
     * gives "取消关注" and any other mode gives "互相关注", both with the same off-style background and
     * text color.
     */
    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        items[position].let { item ->
            holder.avatar.load(item.avatarUrl) {
                placeholder(R.drawable.image_loading)
                transformations(CircleCropTransformation())
            }
            holder.nickname.text = item.nickname

            //区分关注还是互关
            if (item.guanzhu != 1) {
                //关注
                holder.followButton.text = "+关注"
                holder.followButton.setBackgroundColor(Color.parseColor("#FA6503"))
                holder.followButton.setTextColor(Color.parseColor("#ffffff"))
            } else if (mode == 1) {
                //取消关注
                holder.followButton.text = "取消关注"
                holder.followButton.setBackgroundResource(R.drawable.bg_tag_address_off)
                holder.followButton.setTextColor(Color.parseColor("#999999"))
            } else {
                //已关注
                holder.followButton.text = "互相关注"
                holder.followButton.setBackgroundResource(R.drawable.bg_tag_address_off)
                holder.followButton.setTextColor(Color.parseColor("#999999"))
            }
            // Both listeners capture the position given at bind time, not the holder's current
            // position.
            holder.itemView.setOnClickListener { listener(position, ACTION_OPEN) }
            holder.followButton.setOnClickListener { listener(position, ACTION_FOLLOW) }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_friend_list, parent, false)

        return FollowViewHolder(view)
    }


}
