/*
 * Builds the "Me" profile screen inside MainActivity, which it casts to without checking, so any
 * other host activity throws ClassCastException. On every resume it reads the stored token. With
 * no token it resets counters and badges to zero or hidden. With a token it loads the avatar and
 * nickname from AppHelper, shows the loading view and calls MeViewModel.getMy. The view model's
 * userInfo LiveData then fills the screen through bindUserInfo, and its messages LiveData toasts
 * through showMessage; both hide the loading view. Every click listener is attached in
 * onCreateView, and the binding is valid only until onDestroyView.
 */
package com.pelrira.sneakers.ui.me

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import app.binding.FragmentMeBinding
import app.finance.MeViewModel
import app.media.AppHelper
import app.media.ToastHelper
import app.model.MeResp
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.address.AddressActivity
import com.pelrira.sneakers.ui.coupon.CouponActivity
import com.pelrira.sneakers.ui.myinfo.MyInfoActivity
import com.pelrira.sneakers.ui.notice.NoticeActivity
import com.pelrira.sneakers.ui.order.OrderListActivity
import com.pelrira.sneakers.ui.regmerchant.RegMerchantActivity
import com.pelrira.sneakers.ui.userinfo.UserInfoActivity
import com.pelrira.sneakers.util.SPUtil

class MeFragment : Fragment() {
    private var headUrl: String? = null
    /**
     * Backing field for the view binding; it is non-null only from onCreateView until
     * onDestroyView, so the fragment does not keep views after they are destroyed.
     */
    private var _binding: FragmentMeBinding? = null
    /**
     * Throws NullPointerException if read outside that window, for example from a callback that
     * outlives the view.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateView before anything reads it; onResume depends on that order to call
     * getMy.
     */
    private lateinit var viewModel: MeViewModel

    /**
     * Runs for each value on viewModel.messages. It hides the loading view first, so a failed
     * getMy does not leave the spinner on screen. context!! throws if the fragment is detached.
     */
    private fun showMessage(message: String) {
        (activity as MainActivity).hideLoadingView()
        ToastHelper.show(message, context!!)
    }

    /**
     * Runs for each MeResp on viewModel.userInfo and clears the loading view that onResume showed.
     * Count fields are copied to the view unchanged.
     */
    private fun bindUserInfo(info: MeResp) {
        (activity as MainActivity).hideLoadingView()
        binding.attentionCount.text = info.guanzhu
        binding.funsCount.text = info.fensi
        binding.likeCount.text = info.beizan
        binding.myCylatiaCount.text = info.moments
        binding.myCollectionCount.text = info.goods_collection
        binding.myJifenCount.text = info.integral
        binding.myHistoryCount.text = info.goods_browse
        // A badge is shown only for a positive count. The mapping is order1 to Daifa, order3 to
        // Daiping and order2 to Daishou, so order1=0 and order3=2 hides Daifa and shows "2" on
        // Daiping. Text is set even when the badge is hidden.
        binding.noticeDaifa.visibility = if (info.order1 > 0) View.VISIBLE else View.GONE
        binding.noticeDaifa.text = info.order1.toString()
        binding.noticeDaiping.visibility = if (info.order3 > 0) View.VISIBLE else View.GONE
        binding.noticeDaiping.text = info.order3.toString()
        binding.noticeDaishou.visibility = if (info.order2 > 0) View.VISIBLE else View.GONE
        binding.noticeDaishou.text = info.order2.toString()
        binding.myServiceNoticeCount.visibility =
            if (info.notice > 0) View.VISIBLE else View.GONE
        // headUrl is assigned here from vipPrice; the same value is also stored through SPUtil
        // under the key "vipPrice".
        headUrl = info.vipPrice
        SPUtil.setInfo("vipPrice", info.vipPrice)


        // Unlike the order badges, the coupon text is written only when the badge is visible.
        if (info.coupon > 0) {
            binding.myServiceCouponCount.visibility = View.VISIBLE
            binding.myServiceCouponCount.text = info.coupon.toString()
        } else {
            binding.myServiceCouponCount.visibility = View.GONE
        }

        binding.myServiceNoticeCount.text = info.notice.toString()
        // The price is interpolated as it is, with no decimal formatting, so a price of 12.5 shows
        // "￥12.5". The logged-out state in onResume writes a fixed "￥0.00".
        binding.myWalletMoney.text = "￥${info.price}"
    }

    private fun openJifen(view: View) {
        // Every open* handler uses this gate and does nothing further when ensureLoggedIn returns
        // false.
        if (!(activity as MainActivity).ensureLoggedIn()) return
        // The action id belongs to the me destination; NavController throws
        // IllegalArgumentException if another destination is current when this runs.
        findNavController().navigate(R.id.action_navigation_me_to_myjifenFragment)
    }

    private fun openNotice(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        startActivity(
            Intent(
                (activity as MainActivity),
                NoticeActivity::class.java
            )
        )
    }

    private fun openRegMerchant(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        startActivity(
            Intent(
                (activity as MainActivity), RegMerchantActivity::class.java
            )
        )
    }

    /**
     * Starts OrderListActivity with extra "from" = 0 for the all-orders button. The three handlers
     * below pass 1 for Daifa, 2 for Daishou and 3 for Daiping.
     */
    private fun openOrderListTab0(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        val intent = Intent((activity as MainActivity), OrderListActivity::class.java)
        intent.putExtra("from", 0)
        startActivity(intent)

    }

    private fun openOrderListTab1(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return

        val intent = Intent((activity as MainActivity), OrderListActivity::class.java);
        intent.putExtra("from", 1);
        startActivity(intent);
    }

    private fun openOrderListTab2(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return

        val intent = Intent((activity as MainActivity), OrderListActivity::class.java);
        intent.putExtra("from", 2);
        startActivity(intent);
    }

    private fun openSettings(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return

        // Resolves the NavController from the settings view's nav host ancestor rather than from
        // the fragment, then follows the settings action from the me destination.
        Navigation.findNavController(binding.settings)
            .navigate(R.id.action_navigation_me_to_settingsFragment)

    }

    private fun openOrderListTab3(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return

        val intent = Intent((activity as MainActivity), OrderListActivity::class.java);
        intent.putExtra("from", 3);
        startActivity(intent);

    }

    /**
     * The funs button opens FriendActivity with TYPE_FANS, and the attention button opens it with
     * TYPE_FOLLOW in openFriendTab1.
     */
    private fun openFriendTab2(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        FriendActivity.start(activity as MainActivity, FriendActivity.TYPE_FANS)
    }

    private fun openFriendTab1(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return

        FriendActivity.start(activity as MainActivity, FriendActivity.TYPE_FOLLOW)

    }

    private fun openVip(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return

        startActivity(
            Intent(
                (activity as MainActivity),
                VipActivity::class.java
            )
        )
    }

    private fun openWallet(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        startActivity(
            Intent(
                (activity as MainActivity),
                MyWalletActivity::class.java
            )
        )
    }

    private fun openMyShowOrder(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return

        startActivity(

            Intent(
                (activity as MainActivity),
                MyShowOrderActivity::class.java
            )
        )
    }

    private fun openInvite(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        startActivity(
            Intent(
                (activity as MainActivity),
                InviteActivity::class.java
            )
        )
    }

    private fun openUserInfo(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        // If AppHelper returns no user id, the click does nothing, even after passing the login
        // gate.
        val userId: String? = AppHelper.getUserId((activity as MainActivity))
        userId?.let {
            UserInfoActivity.start(activity as MainActivity, it)
        }
    }

    /**
     * Calls ensureLoggedIn only for its effect and ignores the result; the head image and nickname
     * have no other action.
     */
    private fun requireLoginForHead(view: View) {
        (activity as MainActivity).ensureLoggedIn()
    }

    private fun requireLoginForName(view: View) {
        (activity as MainActivity).ensureLoggedIn()
    }

    private fun openAddress(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        startActivity(
            Intent(
                (activity as MainActivity),
                AddressActivity::class.java
            )
        )
    }

    private fun openCoupon(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        startActivity(
            Intent(
                (activity as MainActivity),
                CouponActivity::class.java
            )
        )
    }

    /**
     * myCylatia, myCollection and myHistory open MyInfoActivity with TYPE_CIRCLE, TYPE_FAVORITE
     * and TYPE_HISTORY.
     */
    private fun openMyInfoTab1(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        MyInfoActivity.start(activity as MainActivity, MyInfoActivity.TYPE_CIRCLE)
    }

    private fun openMyInfoTab2(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        MyInfoActivity.start(activity as MainActivity, MyInfoActivity.TYPE_FAVORITE)
    }

    private fun openMyInfoTab3(view: View) {
        if (!(activity as MainActivity).ensureLoggedIn()) return
        MyInfoActivity.start(activity as MainActivity, MyInfoActivity.TYPE_HISTORY)
    }


    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // NewInstanceFactory builds MeViewModel with its no-argument constructor. Scoping it to
        // the fragment keeps one instance across view recreations.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(MeViewModel::class.java)
        _binding = FragmentMeBinding.inflate(inflater, container, false)
        val root = binding.root
        // Observers bind to viewLifecycleOwner, so they stop when the view is destroyed and never
        // touch a null binding. LiveData delivers only once the view is started, which is after
        // _binding is set.
        viewModel.messages.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel.userInfo.observe(viewLifecycleOwner) { info -> bindUserInfo(info) }

        // Each view is routed to one handler; all listeners are set again whenever the view is
        // recreated.
        binding.settings.setOnClickListener { openSettings(it) }
        binding.headImage.setOnClickListener { requireLoginForHead(it) }
        binding.headNickname.setOnClickListener { requireLoginForName(it) }
        binding.myServiceAddress.setOnClickListener { openAddress(it) }
        binding.myServiceCoupon.setOnClickListener { openCoupon(it) }
        binding.myCylatia.setOnClickListener { openMyInfoTab1(it) }
        binding.myCollection.setOnClickListener { openMyInfoTab2(it) }
        binding.myHistory.setOnClickListener { openMyInfoTab3(it) }
        binding.myJifen.setOnClickListener { openJifen(it) }
        binding.myServiceNotice.setOnClickListener { openNotice(it) }
        binding.auth.setOnClickListener { openRegMerchant(it) }
        binding.myOrderAll.setOnClickListener { openOrderListTab0(it) }
        binding.myOrderDaifa.setOnClickListener { openOrderListTab1(it) }
        binding.myOrderDaishou.setOnClickListener { openOrderListTab2(it) }
        binding.myOrderDaiping.setOnClickListener { openOrderListTab3(it) }
        binding.funs.setOnClickListener { openFriendTab2(it) }
        binding.attention.setOnClickListener { openFriendTab1(it) }
        binding.myServiceVip.setOnClickListener { openVip(it) }
        binding.myWallet.setOnClickListener { openWallet(it) }
        binding.myServiceShow.setOnClickListener { openMyShowOrder(it) }
        binding.invite.setOnClickListener { openInvite(it) }
        binding.like.setOnClickListener { openUserInfo(it) }
        return root
    }

    /**
     * Refreshes on every resume, so returning from login or any opened screen reloads the profile.
     */
    override fun onResume() {
        super.onResume()
        val token = AppHelper.getToken((activity as MainActivity))
        // A null or empty token is treated as logged out and the screen is reset to placeholders
        // without a network call.
        if (token.isNullOrEmpty()) {
            binding.headImage.load(R.drawable.image_loading) {
                transformations(CircleCropTransformation())
            }
            // Placeholder nickname shown while logged out.
            binding.headNickname.text = "点击登录"
            binding.attentionCount.text = "0"
            binding.funsCount.text = "0"
            binding.likeCount.text = "0"
            binding.myCylatiaCount.text = "0"
            binding.myCollectionCount.text = "0"
            binding.myJifenCount.text = "0"
            binding.myHistoryCount.text = "0"
            // Hides all five badges so counts from an earlier session do not remain visible.
            binding.noticeDaifa.visibility = View.GONE
            binding.noticeDaiping.visibility = View.GONE
            binding.noticeDaishou.visibility = View.GONE
            binding.myServiceNoticeCount.visibility = View.GONE
            binding.myServiceCouponCount.visibility = View.GONE
            binding.myWalletMoney.text = "￥0.00"
        } else {
            val avatarUrl = AppHelper.getAvatarUrl((activity as MainActivity))
            // A null avatar URL skips the load, so the head image keeps whatever it showed before.
            if (avatarUrl != null) {
                binding.headImage.load(avatarUrl) {
                    placeholder(R.drawable.image_loading)
                    transformations(CircleCropTransformation())
                }
            }
            binding.headNickname.text = AppHelper.getNickname((activity as MainActivity))
            // Shows the loading view before getMy; it stays up until bindUserInfo or showMessage
            // receives a result.
            AppHelper.getToken((activity as MainActivity))?.let {
                (activity as MainActivity).showLoadingView()
                viewModel.getMy(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment instance can outlive its view, for example when
        // it is on the back stack.
        _binding = null
    }


}
