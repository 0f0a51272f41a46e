/*
 * Lets the user change their password from three text fields. The fragment is its own TextWatcher
 * on all three fields, so every edit re-runs updateSubmitButton. On submit it checks that the two
 * new entries match, shows the loading view, and sends the old and new password with the value
 * from AppHelper.getToken to ModifyPwdViewModel. The view model answers through two LiveData
 * streams observed in onActivityCreated, and each answer hides the loading view. Success also
 * shows a toast and navigates up.
 */
package com.pelrira.sneakers.ui.modifypwd

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.ModifyPwdFragmentBinding
import app.main.MainPageFragment
import app.media.AppHelper
import app.media.ToastHelper
import app.password.ModifyPwdViewModel
import com.pelrira.sneakers.MainActivity
import com.pelrira.sneakers.R
import androidx.navigation.fragment.findNavController

class ModifyPwdFragment :
    MainPageFragment(),
    TextWatcher {
    /**
     * Assigned in onActivityCreated; onSubmitClicked and the observers rely on that having run
     * first.
     */
    private lateinit var viewModel: ModifyPwdViewModel
    /**
     * Set in onCreateView, so every binding!! use assumes the view has already been inflated.
     */
    private var binding: ModifyPwdFragmentBinding? = null

    private fun navigateBack(view: View?) {
        val navController = findNavController()
        navController.navigateUp()
    }

    /**
     * Only the two new-password fields are compared with each other; the current password is sent
     * trimmed with no local check.
     */
    private fun onSubmitClicked(view: View?) {
        val pwd = binding!!.editPwd.text.toString().trim()
        val newPwd1 = binding!!.editPwd2.text.toString().trim()
        val newPwd2 = binding!!.editPwd3.text.toString().trim()
        if (newPwd1 != newPwd2) {
            ToastHelper.show("两次输入的新密码不一致", context!!)
        } else {
            // If no token is stored, the method returns before showLoadingView, so no loading view
            // is left on screen waiting for a reply.
            val userId = AppHelper.getToken(activity!!) ?: return
            (activity as MainActivity).showLoadingView()
            viewModel.changePassword(pwd, newPwd1, userId)
        }
    }

    // The submit button is only enabled while all three fields hold text
    private fun updateSubmitButton() {
        // Trimming makes a field holding only spaces count as empty, e.g. "   " becomes "" and
        // keeps the button off.
        val pwd = binding!!.editPwd.text.toString().trim()
        val pwd2 = binding!!.editPwd2.text.toString().trim()
        val pwd3 = binding!!.editPwd3.text.toString().trim()
        if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwd2) && !TextUtils.isEmpty(pwd3)) {
            binding!!.button.isClickable = true
            // The drawable swap mirrors the clickable flag so the button looks disabled whenever
            // it is set unclickable.
            binding!!.button.setBackgroundResource(R.drawable.bg_button_login_on)
        } else {
            binding!!.button.isClickable = false
            binding!!.button.setBackgroundResource(R.drawable.bg_button_login_off)
        }
    }

    /**
     * Left empty because the check reads the full text of all three fields after the edit, which
     * afterTextChanged already provides.
     */
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    /**
     * Fires for edits in any of the three fields, since the same watcher is registered on each;
     * the Editable argument is not needed.
     */
    override fun afterTextChanged(editable: Editable?) {
        updateSubmitButton()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ModifyPwdViewModel::class.java)
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a late reply cannot reach a dead binding.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            Observer { newErrorMsg: String -> onErrorMessage(newErrorMsg) },
        )
        viewModel.passwordChanged.observe(
            viewLifecycleOwner,
            Observer { newStateChangePwd: Boolean ->
                onPasswordChanged(
                    newStateChangePwd,
                )
            },
        )
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the returned root becomes the fragment's view.
        binding = ModifyPwdFragmentBinding.inflate(layoutInflater)
        binding!!.root.findViewById<TextView>(R.id.title_text).text = "修改密码"
        binding!!.root.findViewById<ImageView>(R.id.title_back)
            .setOnClickListener { view: View -> navigateBack(view) }
        binding!!.editPwd.addTextChangedListener(this)
        binding!!.editPwd2.addTextChangedListener(this)
        binding!!.editPwd3.addTextChangedListener(this)
        binding!!.button.setOnClickListener { view: View -> onSubmitClicked(view) }
        // Sets the initial button state for whatever the fields hold before any edit has fired the
        // watcher.
        updateSubmitButton()
        return binding!!.root
    }

    private fun onErrorMessage(errorMsg: String) {
        (activity as MainActivity).hideLoadingView()
        ToastHelper.show(errorMsg, context!!)
    }

    /**
     * The Boolean value is not inspected: any emission hides loading, shows the success toast and
     * pops back to the previous screen.
     */
    private fun onPasswordChanged(changed: Boolean) {
        (activity as MainActivity).hideLoadingView()
        ToastHelper.show("修改成功", context!!)
        val navController = findNavController()
        navController.navigateUp()
    }
}
