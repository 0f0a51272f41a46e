/*
 * Shows a list of orders in a RecyclerView and picks a row layout by how many goods an order
 * holds. Exactly one good gets a row with its image, title, price and size. Any other count gets a
 * row with a horizontal image strip, run by the nested ImageListAdapter. When a row is bound,
 * order.status sets the status label, its color and up to three buttons, and each button is wired
 * to a private handler. Every handler, and a tap on the row, ends in one call to listener with the
 * bound position and an ACTION_ code, so the caller does the real work.
 */
package com.pelrira.sneakers.ui.order

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.DensityUtils
import app.model.OrderData
import app.model.OrderGoodsData
import coil.load
import coil.transform.RoundedCornersTransformation
import com.pelrira.sneakers.R

/**
 * list and listener are var, so a caller may swap them. The adapter reads list again on every
 * getItemCount, getItemViewType and bind. RecyclerView only asks again after it is notified of a
 * change.
 */
class OrderAdapter(
    var list: List<OrderData>,
    var listener: (index: Int, action: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Codes passed as the action argument of listener. Several handlers share one code:
     * ACTION_BUY_AGAIN comes from status 3, status 4 and the refund branch alike, and
     * ACTION_DELETE likewise. The listener gets only index and action, so it must read the order
     * at that index to tell these cases apart.
     */
    companion object {
        const val ACTION_REMIND_SHIP = 1 // 提醒发货
        const val ACTION_CONFIRM_RECEIPT = 2 // 确认收货
        const val ACTION_BUY_AGAIN = 3 // 再次购买
        const val ACTION_VIEW_LOGISTICS = 4 // 查看物流
        const val ACTION_COMMENT = 5 // 评价晒单
        const val ACTION_DELETE = 6 // 删除
        const val ACTION_OPEN_DETAIL = 7 // 订单项点击
        const val ACTION_RESERVED = 8
    }

    /**
     * Holder for orders with exactly one good. The view ids are looked up once here, so binding
     * only sets values.
     */
    class SingleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val status: TextView = itemView.findViewById(R.id.status)
        val orderNum: TextView = itemView.findViewById(R.id.order_num)
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
        val goodsPrice: TextView = itemView.findViewById(R.id.goods_price)
        val goodsSize: TextView = itemView.findViewById(R.id.goods_size)
        val price: TextView = itemView.findViewById(R.id.price)
        val number: TextView = itemView.findViewById(R.id.number)
        val buttonRight: Button = itemView.findViewById(R.id.button_right)
        val buttonMiddle: Button = itemView.findViewById(R.id.button_middle)
        val buttonLeft: Button = itemView.findViewById(R.id.button_left)
    }

    /**
     * Holder for every other goods count. In place of a single image it holds a nested horizontal
     * RecyclerView with all of the order's goods images.
     */
    class DuoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val status: TextView = itemView.findViewById(R.id.status)
        val orderNum: TextView = itemView.findViewById(R.id.order_num)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
        val price: TextView = itemView.findViewById(R.id.price)
        val number: TextView = itemView.findViewById(R.id.number)
        val buttonRight: Button = itemView.findViewById(R.id.button_right)
        val buttonMiddle: Button = itemView.findViewById(R.id.button_middle)
        val buttonLeft: Button = itemView.findViewById(R.id.button_left)
    }

    /**
     * Assigned in onCreateViewHolder from the parent. onBindViewHolder reads it for the image
     * corner radius, which works because RecyclerView creates a holder before it binds one.
     */
    private lateinit var context: Context // 上下文

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // viewType here is the goods count from getItemViewType, so 1 picks the single layout and
        // any other count, 0 included, picks the multi layout. This test and the goods.size == 1
        // test in onBindViewHolder must stay in step, or the holder cast there throws
        // ClassCastException.
        return if (viewType == 1) {
            val single =
                LayoutInflater.from(context).inflate(R.layout.item_order_list_single, parent, false)
            SingleViewHolder(single)
        } else {
            val duo =
                LayoutInflater.from(context).inflate(R.layout.item_order_list_duo, parent, false)
            DuoViewHolder(duo)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the goods count itself as the view type. Orders with 1, 2 and 3 goods give types 1,
        // 2 and 3. Types 2 and 3 both create a DuoViewHolder, but RecyclerView pools them
        // separately.
        return list[position].goods.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row and button listeners are set anew on every bind, so a recycled holder never
        // keeps handlers from the order it showed before.
        val order = list[position]

        // 整体订单项点击
        holder.itemView.setOnClickListener {
            // position is captured when the row is bound, so the index sent to listener is the one
            // at bind time. The same holds for every button handler below.
            onItemClick(position, it)
        }

        // 根据goods的数量来判断是单个还是多个
        if (order.goods.size == 1) {
            // 单个
            val single = holder as SingleViewHolder
            single.orderNum.text = "订单编号:${order.orderNo}"
            // Coil loads the first good's image and shows image_loading until it arrives. The
            // corner radius passed to RoundedCornersTransformation comes from
            // DensityUtils.dpToPx(context, 10f), turned into a Float.
            single.image.load(order.goods[0].image) {
                placeholder(R.drawable.image_loading)
                transformations(RoundedCornersTransformation(DensityUtils.dpToPx(context, 10f).toFloat()))
            }
            // The good's own price, prefixed with ￥. A price of 299 shows as ￥299.
            single.goodsPrice.text = "￥${order.goods[0].price}"
            // priceTitle fills the size view with 码 appended. A priceTitle of 42 shows as 42码.
            single.goodsSize.text = "${order.goods[0].priceTitle}码"
            // The totals come from the order, not the good. order.price 598 and order.num 2 give
            // 共598元 and 2件.
            single.price.text = "共${order.price}元"
            single.number.text = "${order.num}件"
            single.title.text = order.goods[0].title
            // Every branch sets the visibility of all three buttons. This matters because holders
            // are reused: a row first bound as status 3, with all buttons shown, and then rebound
            // as status 1 would otherwise keep its left and middle buttons. Any status other than
            // 1 to 4 falls into else.
            when (order.status) {
                1 -> {
                    single.status.text = "待发货"
                    single.status.setTextColor(Color.parseColor("#FA6503"))

                    single.buttonLeft.visibility = View.GONE
                    single.buttonMiddle.visibility = View.GONE
                    single.buttonRight.text = "提醒发货"
                    single.buttonRight.visibility = View.VISIBLE
                    single.buttonRight.setOnClickListener {
                        onRemindShipClick(position, it)
                    }
                }
                2 -> {
                    single.status.text = "待收货"
                    single.status.setTextColor(Color.parseColor("#FA6503"))

                    single.buttonRight.visibility = View.VISIBLE
                    single.buttonRight.text = "确认收货"
                    single.buttonRight.setOnClickListener {
                        onConfirmReceiptClick(position, it)
                    }

                    single.buttonMiddle.visibility = View.VISIBLE
                    single.buttonMiddle.text = "查看物流"
                    // The middle button's background is set in each branch that shows it, because
                    // it switches between the black and green drawables by status.
                    single.buttonMiddle.setBackgroundResource(R.drawable.bg_button_black_5)
                    single.buttonMiddle.setOnClickListener {
                        onLogisticsClick(position, it)
                    }

                    single.buttonLeft.visibility = View.GONE
                }
                3 -> {
                    single.status.text = "已收货"
                    single.status.setTextColor(Color.parseColor("#C4C4C4"))

                    single.buttonRight.visibility = View.VISIBLE
                    single.buttonRight.text = "再次购买"
                    single.buttonRight.setOnClickListener {
                        onReceivedBuyAgainClick(position, it)
                    }

                    single.buttonMiddle.visibility = View.VISIBLE
                    single.buttonMiddle.text = "评价晒单"
                    // Status 3 is the only branch that gives the middle button the green drawable
                    // and a comment action in place of logistics.
                    single.buttonMiddle.setBackgroundResource(R.drawable.bg_button_green_5)
                    single.buttonMiddle.setOnClickListener {
                        onReceivedCommentClick(position, it)
                    }

                    // The text of buttonLeft is never set here, so it keeps the label from the
                    // layout. Only its visibility and listener change with the status.
                    single.buttonLeft.visibility = View.VISIBLE
                    single.buttonLeft.setOnClickListener {
                        onReceivedDeleteClick(position, it)
                    }
                }
                4 -> {
                    single.status.text = "已完成"
                    single.status.setTextColor(Color.parseColor("#C4C4C4"))

                    single.buttonRight.visibility = View.VISIBLE
                    single.buttonRight.text = "再次购买"
                    single.buttonRight.setOnClickListener {
                        onCompletedBuyAgainClick(position, it)
                    }

                    single.buttonMiddle.visibility = View.VISIBLE
                    single.buttonMiddle.text = "查看物流"
                    single.buttonMiddle.setBackgroundResource(R.drawable.bg_button_black_5)
                    single.buttonMiddle.setOnClickListener {
                        onCompletedLogisticsClick(position, it)
                    }

                    single.buttonLeft.visibility = View.VISIBLE
                    single.buttonLeft.setOnClickListener {
                        onCompletedDeleteClick(position, it)
                    }
                }
                else -> {
                    // Reached by any status outside 1 to 4, including 0 or negative values, which
                    // are all shown with this label and the grey color.
                    single.status.text = "已退款"
                    single.status.setTextColor(Color.parseColor("#C4C4C4"))

                    single.buttonRight.visibility = View.VISIBLE
                    single.buttonRight.text = "再次购买"
                    single.buttonRight.setOnClickListener {
                        onRefundBuyAgainClick(position, it)
                    }

                    single.buttonMiddle.visibility = View.GONE

                    single.buttonLeft.visibility = View.VISIBLE
                    single.buttonLeft.setOnClickListener {
                        onRefundDeleteClick(position, it)
                    }
                }
            }

        } else {
            // 多个
            val duo = holder as DuoViewHolder
            duo.orderNum.text = "订单编号:${order.orderNo}"
            // The layout manager and adapter are replaced on every bind, so a recycled row shows
            // only the goods of the order now bound. A new ImageListAdapter is built each time.
            duo.recyclerView.layoutManager =
                LinearLayoutManager(context).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
            // The strip gets the order's whole goods list. An order with no goods also lands in
            // this branch and shows an empty strip.
            duo.recyclerView.adapter = ImageListAdapter(order.goods)

            // 处理触摸逻辑解决图片列表存在时的点击逻辑
            duo.recyclerView.setOnTouchListener { v, event ->
                onRecyclerTouch(duo, v, event)
            }

            // The same order-level totals as the single row. There is no per-good price or size in
            // this layout.
            duo.price.text = "共${order.price}元"
            duo.number.text = "${order.num}件"
            // The same status table as the single row, with the same button texts, colors and
            // visibility. Only the handler methods differ, and they send the same action codes.
            when (order.status) {
                1 -> {
                    duo.status.text = "待发货"
                    duo.status.setTextColor(Color.parseColor("#FA6503"))

                    duo.buttonLeft.visibility = View.GONE
                    duo.buttonMiddle.visibility = View.GONE
                    duo.buttonRight.text = "提醒发货"
                    duo.buttonRight.visibility = View.VISIBLE
                    duo.buttonRight.setOnClickListener {
                        onRemindShipDuoClick(position, it)
                    }
                }
                2 -> {
                    duo.status.text = "待收货"
                    duo.status.setTextColor(Color.parseColor("#FA6503"))

                    duo.buttonRight.visibility = View.VISIBLE
                    duo.buttonRight.text = "确认收货"
                    duo.buttonRight.setOnClickListener {
                        onConfirmReceiptDuoClick(position, it)
                    }

                    duo.buttonMiddle.visibility = View.VISIBLE
                    duo.buttonMiddle.text = "查看物流"
                    duo.buttonMiddle.setBackgroundResource(R.drawable.bg_button_black_5)
                    duo.buttonMiddle.setOnClickListener {
                        onLogisticsDuoClick(position, it)
                    }

                    duo.buttonLeft.visibility = View.GONE
                }
                3 -> {
                    duo.status.text = "已收货"
                    duo.status.setTextColor(Color.parseColor("#C4C4C4"))

                    duo.buttonRight.visibility = View.VISIBLE
                    duo.buttonRight.text = "再次购买"
                    duo.buttonRight.setOnClickListener {
                        onBuyAgainDuoClick(position, it)
                    }

                    duo.buttonMiddle.visibility = View.VISIBLE
                    duo.buttonMiddle.text = "评价晒单"
                    duo.buttonMiddle.setBackgroundResource(R.drawable.bg_button_green_5)
                    duo.buttonMiddle.setOnClickListener {
                        onCommentDuoClick(position, it)
                    }

                    duo.buttonLeft.visibility = View.VISIBLE
                    duo.buttonLeft.setOnClickListener {
                        onReceivedDeleteDuoClick(position, it)
                    }
                }
                4 -> {
                    duo.status.text = "已完成"
                    duo.status.setTextColor(Color.parseColor("#C4C4C4"))

                    duo.buttonRight.visibility = View.VISIBLE
                    duo.buttonRight.text = "再次购买"
                    duo.buttonRight.setOnClickListener {
                        onCompletedBuyAgainDuoClick(position, it)
                    }

                    duo.buttonMiddle.visibility = View.VISIBLE
                    duo.buttonMiddle.text = "查看物流"
                    duo.buttonMiddle.setBackgroundResource(R.drawable.bg_button_black_5)
                    duo.buttonMiddle.setOnClickListener {
                        onCompletedLogisticsDuoClick(position, it)
                    }

                    duo.buttonLeft.visibility = View.VISIBLE
                    duo.buttonLeft.setOnClickListener {
                        onCompletedDeleteDuoClick(position, it)
                    }
                }
                else -> {
                    duo.status.text = "已退款"
                    duo.status.setTextColor(Color.parseColor("#C4C4C4"))

                    duo.buttonRight.visibility = View.VISIBLE
                    duo.buttonRight.text = "再次购买"
                    duo.buttonRight.setOnClickListener {
                        onRefundBuyAgainDuoClick(position, it)
                    }

                    duo.buttonMiddle.visibility = View.GONE

                    duo.buttonLeft.visibility = View.VISIBLE
                    duo.buttonLeft.setOnClickListener {
                        onRefundDeleteDuoClick(position, it)
                    }
                }
            }
        }
    }

    /**
     * Lists one image per OrderGoodsData of a single order, for the strip inside a DuoViewHolder.
     * It sets no click listeners of its own; taps reach the order row through onRecyclerTouch.
     */
    class ImageListAdapter(var list: List<OrderGoodsData>) :
        RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

        /**
         * Set in onCreateViewHolder, before any bind reads it for the corner radius.
         */
        private lateinit var context: Context

        class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: AppCompatImageView = itemView.findViewById(R.id.image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            context = parent.context
            return ImageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_jifen_use_duo_image, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // The same Coil options as the single row: the image_loading placeholder and a 10f
            // radius converted by DensityUtils.
            holder.image.load(list[position].image) {
                placeholder(R.drawable.image_loading)
                transformations(RoundedCornersTransformation(DensityUtils.dpToPx(context, 10f).toFloat()))
            }
        }

        /**
         * One item per good, so a list of 3 goods gives 3 images.
         */
        override fun getItemCount(): Int = list.size

    }

    // 子项点击事件
    private fun onItemClick(position: Int, view: View) {
        // Sent for a tap anywhere on the order row, in both layouts. For the multi layout it is
        // also reached when onRecyclerTouch calls performClick.
        listener(position, ACTION_OPEN_DETAIL)
    }

    // 抬起时触发整个订单项的点击，其余事件交给图片列表自行处理
    private fun onRecyclerTouch(holder: DuoViewHolder, v: View, event: MotionEvent): Boolean {
        // An ACTION_UP that does not end a scroll calls performClick. That click runs the row's
        // listener set in onBindViewHolder, which sends ACTION_OPEN_DETAIL.
        if (event.action == MotionEvent.ACTION_UP &&
            holder.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            // For a plain tap the strip is idle when the finger lifts, so the row opens. After a
            // swipe the strip is still dragging or settling, so no click is made and the list just
            // scrolls.
            holder.itemView.performClick()
        }
        // 返回 false 让图片列表继续处理滚动事件
        return false
    }


    /**
     * Each multi-row handler below forwards only position and a fixed code. The view argument is
     * not passed to listener.
     */
    private fun onRemindShipDuoClick(position: Int, view: View) {
        // 多个-提醒发货
        listener(position, ACTION_REMIND_SHIP)
    }

    private fun onConfirmReceiptDuoClick(position: Int, view: View) {
        // 多个-确认收货
        listener(position, ACTION_CONFIRM_RECEIPT)
    }

    private fun onLogisticsDuoClick(position: Int, view: View) {
        // 多个-查看物流
        listener(position, ACTION_VIEW_LOGISTICS)
    }

    private fun onBuyAgainDuoClick(position: Int, view: View) {
        // 多个-再次购买
        listener(position, ACTION_BUY_AGAIN)
    }

    private fun onCommentDuoClick(position: Int, view: View) {
        // 多个-评价晒单
        listener(position, ACTION_COMMENT)
    }

    /**
     * The single-row handlers send the same codes as their multi-row counterparts, so the listener
     * cannot tell which layout was tapped.
     */
    private fun onRemindShipClick(position: Int, view: View) {
        // 单个，提醒发货
        listener(position, ACTION_REMIND_SHIP)
    }

    private fun onConfirmReceiptClick(position: Int, view: View) {
        // 单个，确认收货
        listener(position, ACTION_CONFIRM_RECEIPT)
    }

    /**
     * Only the status 3 branch of the multi row calls this. Statuses 4 and else have their own
     * delete handlers that send the same code.
     */
    private fun onReceivedDeleteDuoClick(position: Int, view: View) {
        // 多个-已收货-删除订单
        listener(position, ACTION_DELETE)
    }

    private fun onCompletedBuyAgainDuoClick(position: Int, view: View) {
        // 多个-已完成-再次购买
        listener(position, ACTION_BUY_AGAIN)
    }

    private fun onCompletedLogisticsDuoClick(position: Int, view: View) {
        // 多个-已完成-查看物流
        listener(position, ACTION_VIEW_LOGISTICS)
    }

    private fun onCompletedDeleteDuoClick(position: Int, view: View) {
        // 多个-已完成-删除订单
        listener(position, ACTION_DELETE)
    }

    private fun onRefundBuyAgainDuoClick(position: Int, view: View) {
        // 多个-已退款-再次购买
        listener(position, ACTION_BUY_AGAIN)
    }

    private fun onRefundDeleteDuoClick(position: Int, view: View) {
        // 多个-已退款-删除订单
        listener(position, ACTION_DELETE)
    }

    /**
     * Only status 2 of the single row calls this. Status 4 uses onCompletedLogisticsClick, which
     * sends the same code.
     */
    private fun onLogisticsClick(position: Int, view: View) {
        // 单个，查看物流
        listener(position, ACTION_VIEW_LOGISTICS)
    }

    private fun onReceivedBuyAgainClick(position: Int, view: View) {
        // 单个-已收货-再次购买
        listener(position, ACTION_BUY_AGAIN)
    }

    /**
     * Only the status 3 branch of the single row calls this. It is the single-row source of
     * ACTION_COMMENT.
     */
    private fun onReceivedCommentClick(position: Int, view: View) {
        // 评价晒单
        listener(position, ACTION_COMMENT)
    }

    private fun onReceivedDeleteClick(position: Int, view: View) {
        // 单个-已收货-删除订单
        listener(position, ACTION_DELETE)
    }

    private fun onCompletedBuyAgainClick(position: Int, view: View) {
        // 单个-已完成-再次购买
        listener(position, ACTION_BUY_AGAIN)
    }

    private fun onCompletedLogisticsClick(position: Int, view: View) {
        // 单个-已完成-查看物流
        listener(position, ACTION_VIEW_LOGISTICS)
    }

    private fun onCompletedDeleteClick(position: Int, view: View) {
        // 单个-已完成-删除订单
        listener(position, ACTION_DELETE)
    }

    private fun onRefundBuyAgainClick(position: Int, view: View) {
        // 单个-已退款-再次购买
        listener(position, ACTION_BUY_AGAIN)
    }

    /**
     * The refund branch hides the middle button, so on refunded rows only this handler and
     * onRefundBuyAgainClick can be reached from the buttons.
     */
    private fun onRefundDeleteClick(position: Int, view: View) {
        // 单个-已退款-删除订单
        listener(position, ACTION_DELETE)
    }

}
