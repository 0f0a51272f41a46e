/*
 * Collects free-text feedback and sends it with the stored token through FeedBackViewModel.
 * Submitting shows a loading indicator. The LiveData returned by feedback() then drives
 * onFeedbackSubmitted, which hides the loading, shows a toast, hides the keyboard and closes the
 * screen. Separately, every message posted to the view model's feedbackResult hides the loading
 * and is toasted. The view model is created in onCreate before the button listener is set, so
 * submitFeedback can rely on it.
 */
package com.pelrira.sneakers.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.main.LoginCheckActivity
import app.binding.ActivityFeedBackBinding
import com.pelrira.sneakers.R
import app.media.AppHelper
import app.media.ToastHelper
import app.settings.FeedBackViewModel

class FeedBackActivity : LoginCheckActivity() {
    private lateinit var binding: ActivityFeedBackBinding
    private lateinit var viewModel: FeedBackViewModel

    private fun finishOnClick(v: View) {
        finish()
    }

    private fun submitFeedback(v: View) {
        // The text is trimmed, so input of only spaces counts as empty: nothing is sent and no
        // message is shown.
        val content = binding.editText.text.toString().trim()
        if (content.isNotEmpty()) {
            showLoading()
            viewModel.feedback(content, AppHelper.getToken(this@FeedBackActivity))
                .observe(this) {
                    onFeedbackSubmitted(it)
                }
        }
    }


    private fun onFeedbackSubmitted(success: Boolean?) {
        hideLoading()
        ToastHelper.show("反馈提交成功", applicationContext)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText.windowToken, 0) //强制隐藏键盘
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.findViewById<TextView>(R.id.title_text).text = "反馈与意见"
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            finishOnClick(it)
        }
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[FeedBackViewModel::class.java]
        viewModel.feedbackResult.observe(this) {
            hideLoading()
            ToastHelper.show(it, applicationContext)
        }

        binding.button.setOnClickListener {
            submitFeedback(it)
        }

    }
}
