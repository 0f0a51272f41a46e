/*
 * Shows the about screen: a back button that closes the activity, the installed app version, and a
 * row that opens the privacy policy in WebViewActivity.
 */
package com.pelrira.sneakers.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.main.LoginCheckActivity
import binding.ActivityAboutBinding
import com.pelrira.sneakers.R
import com.pelrira.sneakers.ui.WebViewActivity

class AboutActivity : LoginCheckActivity() {

    private lateinit var binding: ActivityAboutBinding


    private fun finishOnClick(v: View) {
        finish()
    }

    private fun openPrivacyPolicy(v: View) {
        WebViewActivity.start(this@AboutActivity, "隐私协议", "http://www.app-site.example/editor-4")
    }

    private fun initView() {
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            finishOnClick(it)
        }
        binding.root.findViewById<TextView>(R.id.title_text).text = "关于"
        // The label is "v" followed by the versionName the package manager reports for this app's
        // own package. For example, versionName 1.2.0 gives v1.2.0.
        binding.version.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
        binding.privacyPolicy.setOnClickListener {
            openPrivacyPolicy(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and initView, because both read its
        // views.
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

    }
}
