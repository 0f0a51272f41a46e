/*
 * Shows a bottom-anchored add-to-cart dialog where the user picks a color, then a size within that
 * color, then a quantity, and confirms. onViewCreated binds the views, shows the first color's
 * image and sizes, and wires ColorAdapter clicks to swap the sizes list in place. SizeAdapter
 * forwards clicks to onItemClicked, which checks stock, marks the choice and clamps the quantity.
 * The shared state is sizes, selectedSize, count and maxCount. onConfirmedListener is called only
 * once a size is selected.
 */
package ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickListener
import app.media.DensityUtils
import app.media.ToastHelper
import app.model.GoodsDetailPriceProduct
import app.model.PriceData
import coil.Coil
import coil.request.ImageRequest
import com.pelrira.sneakers.R

/**
 * Callers pass the product data and listener through the constructor, so these values live only in
 * the instance and are not restored from saved state.
 */
class AddCartDialog(
    var productId: Int = 0,
    var image: String = "",
    var title: String = "",
    var price: String = "",
    var list: List<GoodsDetailPriceProduct> = emptyList(),
    var onConfirmedListener: OnConfirmedListener? = null,
) : DialogFragment(), OnItemClickListener {

    /** A dialog that the system recreates has lost its listener, so it closes instead. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * These views and adapters are assigned in onViewCreated, and the click handlers that use them
     * run only after that.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewColor: RecyclerView
    private lateinit var adapter: SizeAdapter
    private lateinit var colorAdapter: ColorAdapter
    private lateinit var countT: TextView
    private lateinit var priceT: TextView

    /**
     * Holds the price_id of the checked size; null means nothing is chosen, and the confirm button
     * refuses to proceed.
     */
    private var selectedSize: String? = null
    private var count = 1
    /**
     * Upper bound for count, taken from the chosen size's num; before any size is picked it stays
     * 1, so plus does nothing.
     */
    private var maxCount = 1

    /**
     * SizeAdapter keeps this same list object, so clearing and refilling it in place lets
     * notifyDataSetChanged show the new color's sizes.
     */
    private val sizes = ArrayList<PriceData>()

    /**
     * The listener receives productId, the selected size's price_id and the quantity.
     */
    interface OnConfirmedListener {
        fun onConfirmed(productId: Int, title: String, count: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_add_cart, container, false)


    override fun onDismiss(dialog: DialogInterface) {
        // sizes holds the PriceData objects from the caller's list, so their isChecked flags are
        // cleared here to avoid showing a stale check if the same data is shown again.
        sizes.forEach { it.isChecked = false }
        selectedSize = null
        super.onDismiss(dialog)
    }

    /**
     * Sizes act as single-choice items: all flags are cleared first, then the clicked item is
     * checked only if it has stock.
     */
    override fun onItemClicked(itemView: View) {
        val position = recyclerView.getChildAdapterPosition(itemView)
        // 取消其他选中项
        sizes.forEach { it.isChecked = false }
        if (sizes[position].num == 0) {
            activity?.let { it1 -> ToastHelper.show("所选尺码无货", it1) }
            selectedSize = null
        } else {
            // 标记选中项
            sizes[position].isChecked = true
            maxCount = sizes[position].num
            // Example: count 4 with a size whose num is 2 gives count 2, shown at once in countT.
            if (count > maxCount) {
                count = maxCount
                countT.text = count.toString()
            }
            selectedSize = sizes[position].price_id
            priceT.text = "￥${sizes[position].price}"
        }

        // 更新适配器数据集
        adapter.notifyDataSetChanged()
    }

    /**
     * Draws size cells, greying out sold-out ones, and passes raw item views back to the listener,
     * which works out the position itself.
     */
    class SizeAdapter(var list: MutableList<PriceData>, var listOnItemClickedListener: OnItemClickListener) :
        RecyclerView.Adapter<SizeAdapter.SizeViewHolder>() {
        /**
         * Captured from the parent in onCreateViewHolder so that onBindViewHolder can read the
         * screen width.
         */
        private lateinit var context: Context

        class SizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.text)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
            context = parent.context
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_add_cart_price, parent, false)
            return SizeViewHolder(view)
        }

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
            val item = list[position]
            // 设置动态宽度
            val screenWidth = context.resources.displayMetrics.widthPixels
            val recyclerViewWidth = screenWidth - DensityUtils.dpToPx(context, 84f)
            // Example: on a 1080px screen where dpToPx(84) gives 252, the grid width is 828 and
            // each cell is 828 / 5 = 165px wide.
            val itemWidth = (recyclerViewWidth) / 5 // 每个item占1/5
            val lp = holder.textView.layoutParams
            lp.width = itemWidth
            // Keeps a 69:32 width-to-height ratio with integer division, so a 165px cell is 5280 /
            // 69 = 76px tall.
            lp.height = (itemWidth * 32) / 69
            holder.textView.layoutParams = lp

            // 设置文本内容
            holder.textView.text = item.size

            // 根据选中状态设置背景
            holder.textView.setBackgroundResource(
                if (item.isChecked) R.drawable.bg_button_login_on
                else R.drawable.bg_me_my_wallet
            )

            // Checked takes priority over out of stock, although onItemClicked never checks an
            // item whose num is 0.
            holder.textView.setTextColor(
                when {
                    item.isChecked -> Color.parseColor("#ffffff")
                    item.num == 0 -> Color.parseColor("#D1D1D1")
                    else -> Color.parseColor("#393939")
                }
            )

            // 点击事件
            holder.itemView.setOnClickListener {
                listOnItemClickedListener.onItemClicked(it)
            }
        }
    }

    /**
     * Draws one cell per color entry and reports the tapped position to the lambda supplied by
     * onViewCreated.
     */
    class ColorAdapter(var list: List<GoodsDetailPriceProduct>, var listener: (Int) -> Unit) :
        RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
        private lateinit var context: Context

        class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.text)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            context = parent.context
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_add_cart_price, parent, false)
            return ColorViewHolder(view)
        }

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            val item = list[position]
            // 设置动态宽度
            val screenWidth = context.resources.displayMetrics.widthPixels
            val recyclerViewWidth = screenWidth - DensityUtils.dpToPx(context, 84f)

            val itemWidth = (recyclerViewWidth) / 5 // 每个item占1/5
            val lp = holder.textView.layoutParams
            lp.width = itemWidth
            lp.height = (itemWidth * 32) / 69
            holder.textView.layoutParams = lp

            // 设置文本内容
            holder.textView.text = item.title

            // 根据选中状态设置背景
            holder.textView.setBackgroundResource(
                if (item.isSelected) R.drawable.bg_button_login_on
                else R.drawable.bg_me_my_wallet
            )
            holder.textView.setTextColor(
                if (item.isSelected) Color.parseColor("#ffffff") else Color.parseColor("#393939")
            )

            // 点击事件
            holder.itemView.setOnClickListener {
                // Uses the position captured at bind time, which matches the item because the list
                // is only re-rendered with notifyDataSetChanged.
                listener(position)
            }
        }
    }

    /**
     * Makes the window full width, 611dp tall and anchored to the bottom, with a transparent decor
     * background so only the layout's own background shows.
     */
    override fun onStart() {
        val lp = dialog?.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = DensityUtils.dpToPx(requireActivity(), 611f)
        lp?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = lp
        dialog?.window?.decorView?.background = ColorDrawable(Color.TRANSPARENT)

        super.onStart()
    }

    /**
     * Everything is built from the first color entry, list[0], when the dialog first opens.
     */
    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        // A recreated dialog has no sizes to show and closes (see onCreate).
        if (savedInstanceState != null) return
        val image: ImageView = rootView.findViewById(R.id.image)
        val title: TextView = rootView.findViewById(R.id.title)
        priceT = rootView.findViewById<TextView>(R.id.price)
        countT = rootView.findViewById<TextView>(R.id.count)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerViewColor = rootView.findViewById<RecyclerView>(R.id.recycler_view_color)
        var minus = rootView.findViewById<ImageView>(R.id.minus)
        var plus = rootView.findViewById<ImageView>(R.id.plus)
        // The quantity never drops below 1.
        minus.setOnClickListener {
            if (count > 1) {
                count--
                countT.text = count.toString()
            }
        }
        plus.setOnClickListener {
            // The quantity never rises above the stock of the selected size.
            if (count < maxCount) {
                count++
                countT.text = count.toString()
            }
        }

        // 图片
        val imageUrl = list[0].image
        // Coil shows the loading placeholder until the first color's image arrives in the header
        // ImageView.
        val imageLoader = Coil.imageLoader(image.context)
        val request = ImageRequest.Builder(image.context)
            .data(imageUrl)
            .target(image).apply {
                placeholder(R.drawable.image_loading)
            }.build()
        imageLoader.enqueue(request)
        title.text = this.title
        priceT.text = "￥${this.price}"

        // 设置 RecyclerView 的布局管理器为五列网格
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        recyclerViewColor.layoutManager = GridLayoutManager(context, 5)
        // Fills the shared sizes list with the first color's sizes before the adapter is attached.
        sizes.clear()
        sizes.addAll(list[0].price)
        adapter = SizeAdapter(sizes, this)
        recyclerView.adapter = adapter
        // Exactly one color is marked selected, so that the first one is highlighted.
        list.forEach { it.isSelected = false }
        list[0].isSelected = true
        // Switching color replaces sizes and clears the chosen size, but count and maxCount keep
        // their old values.
        colorAdapter = ColorAdapter(list) { position ->
            sizes.clear()
            sizes.addAll(list[position].price)
            // The new color's sizes may keep checks left from an earlier visit, so they are all
            // cleared.
            sizes.forEach {
                it.isChecked = false
            }
            list.forEach {
                it.isSelected = false
            }
            list[position].isSelected = true
            colorAdapter.notifyDataSetChanged()
            // The previous price_id belongs to the old color, so it is dropped and the user must
            // pick a size again.
            selectedSize = null
            adapter.notifyDataSetChanged()

            // 图片
            val imageUrlChild = list[position].image
            // Loads the tapped color's image into the same header view and reuses the placeholder.
            val imageLoaderChild = Coil.imageLoader(image.context)
            val requestChild = ImageRequest.Builder(image.context)
                .data(imageUrlChild)
                .target(image).apply {
                    placeholder(R.drawable.image_loading)
                }.build()
            imageLoaderChild.enqueue(requestChild)
        }
        recyclerViewColor.adapter = colorAdapter
        var button = rootView.findViewById<Button>(R.id.button)
        button.setOnClickListener {
            // Shows a toast asking the user to choose a size and keeps the dialog open.
            if (selectedSize == null) {
                activity?.let { it1 -> ToastHelper.show("还没有选择尺码", it1) }
            } else {
                // Passes the selected price_id in the listener's title argument, then closes, and
                // onDismiss resets the size flags.
                onConfirmedListener?.onConfirmed(productId, selectedSize!!, count)
                dismiss()
            }
        }

        // The base class is called only after all views are bound, so nothing here depends on it
        // running first.
        super.onViewCreated(rootView, savedInstanceState)
    }

}
