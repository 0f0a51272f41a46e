/*
 * Binds CouponData items to RecyclerView rows inflated from item_coupon_list, filling text fields
 * and a price whose first character is shrunk. The mode field switches each row between an active
 * look (mode 0: black text, visible button, clickable row) and a greyed look for any other value.
 * Row and button taps both call listener with the bound position.
 */
package app.coupon

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CouponData
import com.pelrira.sneakers.R

/**
 * coupons and mode are read only at bind or click time, so changing them affects rows bound or
 * tapped afterwards.
 */
class CouponListAdapter(
    var coupons: List<CouponData>,
    var mode: Int,
    var listener: (Int) -> Unit ) : RecyclerView.Adapter<CouponListAdapter.CouponViewHolder>() {

    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(holder: CouponListAdapter.CouponViewHolder, position: Int) {
        val coupon = coupons[position]

        // mode is checked when the tap happens, so a later change to mode stops row clicks even
        // before the row is rebound.
        holder.itemView.setOnClickListener {
            if (mode == 0) {
                listener(position)
            }
        }
        holder.title.text = coupon.title
        holder.note.text = coupon.note
        holder.time.text = coupon.validity
        holder.priceMeet.text = "满${coupon.meet}可用"

        val priceText = "￥${coupon.reduceAmount}"
        val sp = SpannableString(priceText)
        // The span covers index 0 only, so in "￥20" the currency sign is drawn at 60% size while
        // the digits stay full size.
        sp.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.priceReduce.text = sp

        // Any mode other than 0 greys out title, price, threshold and time; note keeps its layout
        // color.
        holder.title.setTextColor(
            if (mode == 0) Color.parseColor("#000000") else Color.parseColor(
                "#A2A2A2"
            ))
        holder.priceReduce.setTextColor(
            if (mode == 0) Color.parseColor("#000000") else Color.parseColor(
                "#A2A2A2"
            ))
        holder.priceMeet.setTextColor(
            if (mode == 0) Color.parseColor("#000000") else Color.parseColor(
                "#A2A2A2"
            ))
        holder.time.setTextColor(
            if (mode == 0) Color.parseColor("#000000") else Color.parseColor(
                "#A2A2A2"
            ))
        holder.button.visibility = if (mode != 0) View.GONE else View.VISIBLE
        // The button listener is attached in every mode; mode only changes the button's
        // visibility.
        holder.button.setOnClickListener { listener(position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListAdapter.CouponViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_list, parent, false)
        return CouponViewHolder(root)
    }

    class CouponViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val title: TextView = root.findViewById(R.id.title)
        val time: TextView = root.findViewById(R.id.time)
        val priceReduce: TextView = root.findViewById(R.id.price_reduce)
        val priceMeet: TextView = root.findViewById(R.id.price_meet)
        val note: TextView = root.findViewById(R.id.note)
        val button: Button = root.findViewById(R.id.button)
    }

}
