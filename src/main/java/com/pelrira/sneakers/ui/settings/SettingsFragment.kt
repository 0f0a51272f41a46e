/*
 * Builds the settings page in the main navigation, with each row wired to a navigation action, a
 * dialog or another activity. The binding lives from onCreateView to onDestroyView. The view model
 * is created in onActivityCreated, so click handlers that use viewModel depend on that having run.
 * Logout and account cancellation both end by clearing the session through AppHelper and
 * navigating up; cancellation first sends the current token through the view model. Several
 * handlers cast the host to MainActivity to use its loading view.
 */
package com.pelrira.sneakers.ui.settings

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.main.MainPageFragment
import app.binding.FragmentSettingsBinding
import com.google.android.material.snackbar.Snackbar
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.WebViewActivity
import ui.dialog.ConfirmDialog
import app.media.AppHelper
import util.CacheHelper
import app.media.ToastHelper
import app.settings.SettingsViewModel

class SettingsFragment : MainPageFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentSettingsBinding? = null

    private val binding get() = _binding!!

    private lateinit var viewModel: SettingsViewModel

    @SuppressLint("UseRequireInsteadOfGet")
    private fun bindViews() {
        binding.root.findViewById<TextView>(R.id.title_text).text = "设置"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            onBackClick(it)
        }
        // The size text is filled once when the view is created, and only clearCache changes it
        // again, setting it to 0B.
        binding.cacheSize.text = CacheHelper.getCacheSize(context)
        binding.modifyPwd.setOnClickListener {
            navigateToModifyPassword(it)
        }

        binding.modifyNickname.setOnClickListener {
            navigateToModifyNickname(it)
        }

        binding.modifyAvatar.setOnClickListener {
            navigateToModifyAvatar(it)
        }

        binding.clearCache.setOnClickListener {
            showClearCacheDialog(it)
        }

        binding.feedback.setOnClickListener {
            openFeedback(it)
        }

        binding.button.setOnClickListener {
            showLogoutDialog(it)
        }

        binding.userXieyi.setOnClickListener {
            openUserAgreement(it)
        }
        binding.about.setOnClickListener {
            openAbout(it)
        }

        binding.deactivateAccount.setOnClickListener {
            showCancelAccountDialog(it)
        }
        binding.contact.setOnClickListener {
            dialPhone(it)
        }
    }

    private fun onBackClick(v: View) {
        findNavController().navigateUp()
    }

    private fun navigateToModifyPassword(v: View) {
        findNavController().navigate(R.id.action_settingsFragment_to_modifyPwdFragment)
    }

    private fun showLogoutDialog(v: View) {
        AlertDialog.Builder(context!!)
            .setTitle("提示")
            .setMessage("确定要退出账号吗？")
            .setNegativeButton(
                "取消"
            ) { dialogInterface, i -> dismissLogoutDialog(dialogInterface, i) }
            .setPositiveButton(
                "确定"
            ) { dialogInterface, i -> logout(dialogInterface, i) }
            .show()
    }

    /**
     * Dismisses the dialog, clears the stored session and leaves settings by navigating up. No
     * view model call is made here, unlike in account cancellation.
     */
    private fun logout(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        AppHelper.clearSession(context!!)
        findNavController().navigateUp()
    }

    private fun dismissLogoutDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    private fun openUserAgreement(v: View) {

        WebViewActivity.start(activity as MainActivity, "用户协议", "http://www.app-site.example/editor-3")

    }

    private fun openAbout(v: View) {
        startActivity(Intent(activity as MainActivity, AboutActivity::class.java))
    }

    private fun showCancelAccountDialog(v: View) {
        // The confirm callback shows the loading view and passes the token to the view model. On
        // each emission of the returned LiveData, it hides the loading, clears the session,
        // navigates up and shows a toast. Observing with viewLifecycleOwner stops this once the
        // view is destroyed.
        ConfirmDialog(
            "提示",
            "注销账号将会删除该账号所有的信息，包括该账号下的优惠券、积分等资产以及发布的潮圈信息，请谨慎操作，确定注销吗？"
        ) {
            (activity as MainActivity).showLoadingView()
            viewModel.logout(AppHelper.getToken(activity as MainActivity))
                .observe(viewLifecycleOwner) {
                    (activity as MainActivity).hideLoadingView()
                    AppHelper.clearSession(context!!)
                    findNavController().navigateUp()
                    ToastHelper.show("账号注销成功，感谢使用", activity as MainActivity)
                }
        }.show(activity!!.supportFragmentManager, "Notice")
    }

    private fun dialPhone(v: View) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call.
        startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:" + "10000000000")
        })
    }

    private fun navigateToModifyNickname(v: View) {
        findNavController().navigate(R.id.action_settingsFragment_to_modifyNicknameFragment)
    }

    private fun navigateToModifyAvatar(v: View) {
        findNavController().navigate(R.id.action_settingsFragment_to_modifyAvatarFragment)
    }

    private fun showClearCacheDialog(v: View) {
        AlertDialog.Builder(context!!)
            .setTitle("提示")
            .setMessage("确定要清除本应用缓存吗？")
            .setNegativeButton(
                "取消"
            ) { dialogInterface, i -> dismissClearCacheDialog(dialogInterface, i) }
            .setPositiveButton(
                "确定"
            ) { dialogInterface, i -> clearCache(dialogInterface, i) }
            .show()
    }

    private fun dismissClearCacheDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    private fun clearCache(dialogInterface: DialogInterface, i: Int) {
        // The steps run in order on the calling thread: dismiss, show loading, clear through
        // CacheHelper, hide loading, toast, then reset the size label.
        dialogInterface.dismiss()
        (activity as MainActivity).showLoadingView()
        CacheHelper.clearCache(context)
        (activity as MainActivity).hideLoadingView()
        ToastHelper.show("清除成功", context!!)
        binding.cacheSize.text = "0B"
    }

    private fun openFeedback(v: View) {
        startActivity(Intent(activity as MainActivity, FeedBackActivity::class.java))
    }

    /**
     * Hides the loading view and shows the message in a short Snackbar on this fragment's root. A
     * null message is printed as null by the string template.
     */
    private fun showError(errorMessage: String?) {
        (activity as MainActivity).hideLoadingView()
        Snackbar.make(binding.root, "错误：$errorMessage", Snackbar.LENGTH_SHORT).show()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[SettingsViewModel::class.java]

        // Every value posted to logoutResult is passed to showError while the view exists.
        viewModel.logoutResult.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        // bindViews must run after inflation because it reads binding.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        bindViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment, which can outlive its view, from holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
