/*
 * Shows a titled web page inside the app. start packs a title and URL into the launching intent,
 * and onCreate reads them back to fill the title bar, then configures and loads the WebView.
 * UrlOverrideClient keeps link taps loading inside the same WebView. The back key walks that
 * history before closing the screen. The lifecycle overrides forward pause and resume to the
 * WebView, and detach and destroy it when the activity ends.
 */
package com.pelrira.sneakers.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import app.binding.WebViewBinding
import app.main.LoginCheckActivity
import com.pelrira.sneakers.R

class WebViewActivity : LoginCheckActivity() {

    private lateinit var binding: WebViewBinding

    companion object {
        /**
         * The "title" and "url" extra keys set here are the ones initView reads back.
         */
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }
    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).text = this.intent.getStringExtra("title")
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener { finish() }

        val url = this.intent.getStringExtra("url")
        // The intent URL is handed to the client as the URL to load for a navigation that arrives
        // without a request.
        binding.webView.webViewClient = UrlOverrideClient(url)
        val webSettings: WebSettings = binding.webView.settings
        //让Webview支持JS
        webSettings.javaScriptEnabled = true
        //设置允许缓存
        webSettings.setAppCacheEnabled(true)
        //默认缓存使用模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //设置缓存路径
        webSettings.setAppCachePath(cacheDir.path)
        //是否支持缩放
        webSettings.setSupportZoom(false)
        //设置是否使用内置的缩放控件
        webSettings.builtInZoomControls = false
        //控制内置缩放控件是否显示
        webSettings.displayZoomControls = false
        //设置是否禁止网络图片
        webSettings.blockNetworkImage = false
        //自动加载图片
        webSettings.loadsImagesAutomatically = true
        // The safe browsing setter exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //启用安全浏览
            webSettings.safeBrowsingEnabled = true
        }
        //设置JS是否可以自动打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //设置是否启用 DOM Storage
        webSettings.setDomStorageEnabled(true)
        //设置是否支持多窗口
        webSettings.setSupportMultipleWindows(false)
        //使用宽视口
        webSettings.useWideViewPort = true
        //自适应屏幕
        webSettings.loadWithOverviewMode = true
        //允许在WebView中访问文件
        webSettings.allowFileAccess = true
        //启用地理定位
        webSettings.setGeolocationEnabled(true)
        binding.webView.fitsSystemWindows = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.webView.loadUrl(url.toString())
    }

    override fun onDestroy() {
        // The WebView is removed from the root layout before destroy, so it is no longer attached
        // when its resources are released; super runs last because binding is still used above.
        val parent = binding.root
        parent.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
    }
    /**
     * Back first steps through the page history and closes the screen only when there is none,
     * consuming the key either way; any other key returns false without reaching the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()//返回上一页面
            } else {
                finish()
            }
            return true
        }
        return false
    }
    /**
     * Forwarding pause and resume lets the WebView suspend and restart its extra processing along
     * with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Returning true tells the WebView the app handled the navigation; since the client loads the
     * URL into the same view itself, links stay on this screen.
     */
    class UrlOverrideClient(private val fallbackUrl: String?) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl((request?.url ?: fallbackUrl).toString())
            return true
        }
    }

}
