/*
 * Renders a shopping cart as one flat list that mixes store header rows (itemType 1) with goods
 * rows (any other itemType), choosing the layout and holder from each CartItemData's own itemType.
 * User actions are not handled here. Clicks, long clicks, plus and minus taps and checkbox toggles
 * go to the CartActionListener with the bound position, so the listener owns quantity and
 * selection changes and must notify the adapter afterwards. Checkbox toggles write item.checked
 * into the shared list before the listener runs.
 */
package com.pelrira.sneakers.ui.car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.pelrira.sneakers.R
import app.model.CartItemData

/**
 * Both constructor values are public vars, so a caller can swap the list or listener; a replaced
 * list is shown only after a notify call.
 */
class CartAdapter(var list: List<CartItemData>, var cartListListener: CartActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback gets the adapter position captured at bind time; onCheckChanged fires after
     * item.checked already holds the new value.
     */
    interface CartActionListener {
        fun onCheckChanged(position: Int)
        fun onItemClick(position: Int)
        fun onPlusClick(position: Int)
        fun onMinusClick(position: Int)
        fun onItemLongClick(position: Int)
    }

    /**
     * Returning itemType as the view type lets onCreateViewHolder and onViewRecycled branch on it:
     * 1 gives a store header, anything else a goods row.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cart_store, parent, false)
            StoreViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cart_goods_list, parent, false)
            GoodsViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast below relies on this itemType matching the view type the holder was created
        // for.
        if (item.itemType == 1) {
            val storeHolder = holder as StoreViewHolder
            storeHolder.checkBox.isChecked = item.checked
            storeHolder.image.load(item.merchant_image) {
                placeholder(R.drawable.image_loading)
            }
            storeHolder.title.text = item.merchant_title
            storeHolder.itemView.setOnClickListener { cartListListener.onItemClick(position) }
            // Only real taps count: isPressed is false when isChecked is set in code, as bind does
            // above, so rebinding neither writes back into the item nor calls the listener.
            storeHolder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.checked = isChecked
                    cartListListener.onCheckChanged(position)
                }
            }
        } else {
            val goodsHolder = holder as GoodsViewHolder
            goodsHolder.checkBox.isChecked = item.checked
            goodsHolder.image.load(item.goods?.goodsImage)
            goodsHolder.title.text = item.goods?.goodsTitle
            goodsHolder.price.text = "￥${item.goods?.price}"
            goodsHolder.size.text = item.goods?.goodsSize
            goodsHolder.count.text = item.goods?.num.toString()
            goodsHolder.minus.setOnClickListener { cartListListener.onMinusClick(position) }
            goodsHolder.plus.setOnClickListener { cartListListener.onPlusClick(position) }
            goodsHolder.itemView.setOnClickListener { cartListListener.onItemClick(position) }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            goodsHolder.itemView.setOnLongClickListener {
                cartListListener.onItemLongClick(position)
                true
            }
            goodsHolder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.checked = isChecked
                    cartListListener.onCheckChanged(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
    }

    class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
        val price: TextView = itemView.findViewById(R.id.price)
        val size: TextView = itemView.findViewById(R.id.size)
        val minus: ImageView = itemView.findViewById(R.id.minus)
        val plus: ImageView = itemView.findViewById(R.id.plus)
        val count: TextView = itemView.findViewById(R.id.count)
    }

    /**
     * Detaching the checkbox listeners stops a recycled holder's old closure, which holds the
     * previous item and position, from reacting before the next bind attaches fresh ones.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder.itemViewType == 1) {
            holder as StoreViewHolder
            holder.checkBox.setOnCheckedChangeListener(null)
        } else {
            holder as GoodsViewHolder
            holder.checkBox.setOnCheckedChangeListener(null)
        }
        super.onViewRecycled(holder)
    }

}
