/*
 * Shows the shopping cart as one flat list in which each merchant header row is followed by its
 * goods rows, and keeps the check boxes, totals and empty view in step with that list. onResume
 * asks CartViewModel for the cart, and onCartLoaded flattens the response into cartList, which
 * CartAdapter displays and reports on through the CartActionListener callbacks. Quantity changes,
 * deletions and clearing are sent to the view model, and their results come back through the
 * LiveData observers set in onCreateView, which edit cartList in place and refresh the adapter.
 * Most edits end in updateSummary, which recomputes price, count and the select-all box from the
 * checked goods rows.
 */
package com.pelrira.sneakers.ui.car

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentCarBinding
import app.cart.CartViewModel
import app.media.AppHelper
import app.media.ToastHelper
import app.model.CartItemData
import app.model.CartResp
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity
import com.pelrira.sneakers.ui.merchant.MerchantActivity
import com.pelrira.sneakers.ui.settlement.SettlementActivity
import ui.dialog.ConfirmDialog
import java.text.DecimalFormat

class CarFragment : Fragment(), CartAdapter.CartActionListener {

    private var binding: FragmentCarBinding? = null
    /**
     * Holds two row kinds: itemType 1 is a merchant header with null goods, and itemType 2 carries
     * one goods entry. Positions from the adapter and the view model index into this list.
     */
    private val cartList = ArrayList<CartItemData>()
    private lateinit var cartListAdapter: CartAdapter

    private lateinit var carViewModel: CartViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        carViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CartViewModel::class.java)
        binding = FragmentCarBinding.inflate(inflater, container, false)
        val root = binding!!.root

        binding!!.empty.setOnClickListener { view -> navigateToShopping(view) }
        binding!!.checkAll.setOnCheckedChangeListener { button, checked -> onSelectAllChanged(button, checked) }
        binding!!.titleClear.setOnClickListener { view -> onClearCartClick(view) }
        binding!!.bottomJiesuan.setOnClickListener { view -> onSettleClick(view) }

        // These observers are bound to viewLifecycleOwner, so they stop once the view is
        // destroyed. count delivers the position of a deleted row, and amountRange delivers a pair
        // of position and new quantity.
        carViewModel.messages.observe(viewLifecycleOwner) { message -> showToast(message) }
        carViewModel.count.observe(viewLifecycleOwner) { delta -> onItemRemoved(delta) }
        carViewModel.amountRange.observe(viewLifecycleOwner) { change -> onQuantityChanged(change) }
        carViewModel.clearResult.observe(viewLifecycleOwner) { result -> onCartCleared(result) }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter gets this same list instance, so the in-place edits below only need
        // notifyDataSetChanged.
        cartListAdapter = CartAdapter(cartList, this)
        binding!!.recyclerView.adapter = cartListAdapter

        return root
    }

    private fun navigateToShopping(view: View) {
        val main = activity as MainActivity
        if (!main.ensureLoggedIn()) return
        main.getNavView().setSelectedItemId(R.id.navigation_chaogou)
    }

    private fun onSelectAllChanged(button: CompoundButton, checked: Boolean) {
        // Setting checkAll.isChecked from code, as updateSummary and onCartLoaded do, also fires
        // this listener. The isPressed check stops those programmatic changes from rewriting every
        // row.
        if (!button.isPressed) return
        // Header rows are set too, so the merchant boxes match their goods.
        for (item in cartList) {
            item.checked = checked
        }
        cartListAdapter.notifyDataSetChanged()
        updateSummary()
    }

    private fun onClearCartClick(view: View) {
        if (cartList.isEmpty()) return
        val act = activity ?: return
        val dialog = ConfirmDialog(
            "提示",
            "确定要清空购物车吗？"
        ) {
            (act as MainActivity).showLoadingView()
            // The token is read when the user confirms, and the outcome comes back through
            // clearResult or messages.
            carViewModel.clearCart(AppHelper.getToken(act))
        }
        dialog.show(act.supportFragmentManager, "ClearCart")
    }

    private fun onSettleClick(view: View) {
        val selected = ArrayList<CartItemData>()
        for (item in cartList) {
            // Only goods rows are settled. Header rows are skipped whatever their state.
            if (item.itemType != 2) continue
            if (item.checked) {
                selected.add(item)
            }
        }
        if (selected.isEmpty()) return

        // Joins the goods ids with commas and leaves no trailing comma, so ids 7 and 9 give "7,9".
        val ids = StringBuilder()
        for (i in selected.indices) {
            ids.append(selected[i].goods?.id)
            if (i != selected.size - 1) {
                ids.append(",")
            }
        }
        val intent = Intent(activity as MainActivity, SettlementActivity::class.java)
        intent.putExtra("id", ids.toString())
        startActivity(intent)
    }

    private fun onCartLoaded(response: CartResp) {
        (activity as MainActivity).hideLoadingView()
        if (response.list.size > 0) {
            binding!!.empty.visibility = View.GONE
            // Every row below is built checked, so the select-all box starts checked and the
            // response's own totals are shown without calling updateSummary.
            binding!!.checkAll.isChecked = true
            binding!!.bottomPrice.text = "总计:￥" + response.total_price
            binding!!.bottomJiesuan.text = "去结算(" + response.total_num + ")"

            // Each merchant entry becomes one header row followed by one row per goods entry, and
            // all of them share its merchant id, title and image.
            cartList.clear()
            for (entry in response.list) {
                cartList.add(
                    CartItemData(
                        1, true,
                        entry.merchantId, entry.merchantTitle, entry.merchantImage, null
                    )
                )
                for (product in entry.goods) {
                    cartList.add(
                        CartItemData(
                            2, true,
                            entry.merchantId, entry.merchantTitle, entry.merchantImage, product
                        )
                    )
                }
            }
            cartListAdapter.notifyDataSetChanged()
        } else {
            cartList.clear()
            cartListAdapter.notifyDataSetChanged()
            binding!!.empty.visibility = View.VISIBLE
        }
    }

    private fun showToast(message: String) {
        (activity as MainActivity).hideLoadingView()
        ToastHelper.show(message, activity as MainActivity)
    }

    private fun onItemRemoved(count: Int?) {
        (activity as MainActivity).hideLoadingView()
        // -1 is the reset value this method writes back below, so receiving it means there is no
        // row to remove.
        if (count != null && count == -1) return

        // The merchant id is read before the removal so that the row's group can still be found
        // afterwards.
        val merchantId = cartList[count!!].merchantId
        cartList.removeAt(count)

        // After the removal, the group holds the header plus any goods that remain. For example,
        // with rows [H(A), G(A), H(B), G(B)] and position 3 removed, B's group is just H(B), so
        // that header is dropped.
        val group = ArrayList<CartItemData>()
        for (item in cartList) {
            if (item.merchantId == merchantId) {
                group.add(item)
            }
        }

        // Only the merchant header is left, so drop it as well
        if (group.size == 1) {
            cartList.remove(group[0])
        }

        cartListAdapter.notifyDataSetChanged()
        // Writing -1 notifies this observer again, and the guard at the top returns on that value.
        carViewModel.count.value = -1

        if (cartList.isEmpty()) {
            binding!!.empty.visibility = View.VISIBLE
        } else {
            updateSummary()
        }
    }

    private fun onQuantityChanged(data: Pair<Int, Int>) {
        (activity as MainActivity).hideLoadingView()
        // position is the one passed to updateCart by onPlusClick or onMinusClick. Rows without
        // goods are left unchanged.
        val position = data.first
        val quantity = data.second
        val product = cartList[position].goods
        if (product != null) {
            product.num = quantity
            cartListAdapter.notifyDataSetChanged()
            updateSummary()
        }
    }

    private fun onCartCleared(result: Any?) {
        (activity as MainActivity).hideLoadingView()
        // The list is emptied locally, and no reload is requested.
        cartList.clear()
        cartListAdapter.notifyDataSetChanged()
        binding!!.empty.visibility = View.VISIBLE
    }

    override fun onCheckChanged(position: Int) {
        // target.checked is read as the row's current state, which the adapter is expected to have
        // set before calling this.
        val target = cartList[position]
        if (target.itemType == 1) {
            // A merchant header passes its state on to all of its goods
            val children = ArrayList<CartItemData>()
            for (item in cartList) {
                if (item.itemType != 1) {
                    if (item.merchantId == target.merchantId) {
                        children.add(item)
                    }
                }
            }
            if (children.isNotEmpty()) {
                for (item in children) {
                    item.checked = target.checked
                }
                cartListAdapter.notifyDataSetChanged()
            }
        } else {
            // The header is checked only while all goods of its merchant agree
            val unchecked = ArrayList<CartItemData>()
            // Collects goods of the same merchant whose state differs from the target's. If none
            // differ, the header takes the target's state; otherwise the header is unchecked.
            for (item in cartList) {
                if (item.itemType != 1) {
                    if (item.checked == target.checked) continue
                    if (item.merchantId == target.merchantId) {
                        unchecked.add(item)
                    }
                }
            }

            val headers = ArrayList<CartItemData>()
            for (item in cartList) {
                if (item.itemType == 1) {
                    if (item.merchantId == target.merchantId) {
                        headers.add(item)
                    }
                }
            }

            if (unchecked.isEmpty()) {
                if (headers.isNotEmpty()) {
                    headers[0].checked = target.checked
                    cartListAdapter.notifyDataSetChanged()
                }
            } else {
                if (headers.isNotEmpty()) {
                    headers[0].checked = false
                    cartListAdapter.notifyDataSetChanged()
                }
            }
        }

        // Runs for both row kinds, so the totals and the select-all box follow every toggle.
        updateSummary()
    }

    private fun updateSummary() {
        val checked = ArrayList<CartItemData>()
        for (item in cartList) {
            if (item.itemType != 2) continue
            if (item.checked) {
                checked.add(item)
            }
        }

        // With no goods checked, the totals reset to zero and the select-all box is cleared.
        if (checked.isEmpty()) {
            binding!!.bottomPrice.text = "总计:￥0.00"
            binding!!.checkAll.isChecked = false
            binding!!.bottomJiesuan.text = "去结算(0)"
        } else {
            // Sums price times quantity as a Float. For example, checked goods at 10.5 × 2 and 3.0
            // × 1 show 24.00 and a count of 3.
            var total = 0.0f
            var count = 0
            for (item in checked) {
                val product = item.goods ?: continue
                total += (product.price * product.num)
                count += product.num
            }
            val df = DecimalFormat("#0.00")
            binding!!.bottomPrice.text = "总计:￥" + df.format(total.toDouble())
            binding!!.bottomJiesuan.text = "去结算($count)"
        }

        // Header rows count here as well, so select-all is checked only when every row, header or
        // goods, is checked.
        val unselected = ArrayList<CartItemData>()
        for (item in cartList) {
            if (item.checked) continue
            unselected.add(item)
        }
        binding!!.checkAll.isChecked = unselected.isEmpty()
    }

    override fun onItemClick(position: Int) {
        val item = cartList[position]
        // A header row opens the merchant page when its id is present. A goods row opens the
        // detail page using goods_id, while the cart calls use the goods entry's id.
        if (item.itemType == 1) {
            val shopId = item.merchantId
            if (shopId != null) {
                MerchantActivity.start(activity as MainActivity, shopId)
            }
        } else {
            val product = item.goods
            if (product != null) {
                GoodsDetailActivity.start(activity as MainActivity, product.goods_id)
            }
        }
    }

    override fun onPlusClick(position: Int) {
        val product = cartList[position].goods
        if (product == null) return
        (activity as MainActivity).showLoadingView()
        // The shown quantity changes only when the view model answers through amountRange.
        val newQuantity = product.num + 1
        carViewModel.updateCart(product.id, newQuantity, position, AppHelper.getToken(activity as MainActivity))
    }

    override fun onMinusClick(position: Int) {
        val product = cartList[position].goods ?: return
        // Minus never takes the quantity below 1. Removing a row goes through the long-press
        // delete instead.
        if (product.num <= 1) return
        (activity as MainActivity).showLoadingView()
        val newQuantity = product.num - 1
        carViewModel.updateCart(product.id, newQuantity, position, AppHelper.getToken(activity as MainActivity))
    }

    override fun onItemLongClick(position: Int) {
        // Header rows have no goods, so a long press on them opens no dialog.
        val item = cartList[position].goods ?: return
        val act = activity ?: return
        val dialog = ConfirmDialog(
            "提示",
            "确定要删除此商品吗？"
        ) {
            (activity as MainActivity).showLoadingView()
            // The position captured when the dialog is opened returns through count and picks the
            // row to remove.
            carViewModel.delCart(item.id, position, AppHelper.getToken(activity as MainActivity))
        }
        dialog.show(act.supportFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        val act = activity ?: return
        val token = AppHelper.getToken(act)
        // Without a token, the cart is not requested and the empty view is shown. Rows already in
        // cartList are left as they are.
        if (token.isNullOrEmpty()) {
            binding!!.empty.visibility = View.VISIBLE
            return
        }
        (activity as MainActivity).showLoadingView()
        // Each resume calls loadCart again and observes the returned LiveData with the fragment as
        // lifecycle owner.
        carViewModel.loadCart(AppHelper.getToken(activity as MainActivity)).observe(this) { loaded -> onCartLoaded(loaded) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every binding access above uses !!, so these callbacks assume the view exists whenever
        // they run.
        binding = null
    }
}
