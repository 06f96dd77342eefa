/*
 * Shows a web page in a WebView under a title bar, with the URL and title passed in through intent
 * extras. launch() packs the extras, and onCreate() sets up cookies and settings, exposes a
 * JavaScript bridge, and then loads the URL. The system back key, the title bar's left button and
 * the page's jsBridge.goBack() all lead to back(). That method steps back through the WebView
 * history and closes the activity only when no history is left.
 */
package com.valneria.base.web

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.R
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.widgets.TitleLayout

/**
 * The router path lets other modules open this screen without referring to the class.
 */
@Route(path = "/ModuleBase/WebViewActivity")
class WebViewActivity : AppCompatActivity() {
    /**
     * Stays null until onCreate finds the view; before then back() does nothing.
     */
    private var webView: WebView? = null

    companion object {
        /**
         * 开启WebView
         */
        fun launch(
            context: Context,
            url: String,
            title: String
        ) {
            // The extra keys must match the ones onCreate reads, "url" and "title".
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private fun back() {
        // If webView is null, pressing back neither navigates nor finishes.
        webView?.apply {
            try {
                // Posted to the UI thread because JsBridge.goBack runs on a thread that the
                // WebView owns, not the main thread.
                runOnUiThread {
                    if (canGoBack()) {
                        goBack()
                    } else {
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val titleLayout = findViewById<TitleLayout>(R.id.title_layout)
        webView = findViewById<WebView>(R.id.webView)
        val cookieManager = CookieManager.getInstance()
        // On Lollipop and later this WebView also accepts third-party cookies; older versions only
        // turn cookie acceptance on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        } else {
            cookieManager.setAcceptCookie(true)
        }
        CookieManager.setAcceptFileSchemeCookies(true)
        // Flushes the cookie store to persistent storage before any page loads.
        CookieManager.getInstance().flush()
        initSetting()
        // Pages reach the bridge as window.jsBridge, so the name must match what the page's script
        // calls.
        webView?.addJavascriptInterface(JsBridge(), "jsBridge")

        // Only a missing title hides the bar; an empty string still shows it, with blank text.
        intent.getStringExtra("title")?.let {
            titleLayout.visibility = View.VISIBLE
            titleLayout.setTitleText(it)
        } ?: run {
            titleLayout.visibility = View.GONE
        }
        // Without a url extra, the WebView stays blank.
        intent.getStringExtra("url")?.let {
            webView?.loadUrl(it)
        }
        titleLayout.setLeftOnclick(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                back()
            }
        })
    }

    /**
     * An inner class so that it can call the activity's back().
     */
    inner class JsBridge {
        @JavascriptInterface
        fun goBack() {
            back()
        }
    }

    private fun initSetting() {
        webView?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            // Every load skips the HTTP cache, so pages are always fetched again.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true //是否加载JavaScript脚本
            domStorageEnabled = true //是否使用H5 Storage
            setAppCacheEnabled(true) //是否缓存
            allowFileAccess = true //是否允许访问文件
            setAppCacheMaxSize(8 * 1024 * 1024L) //最大缓存
            javaScriptCanOpenWindowsAutomatically = true //是否支持通过JS打开新窗口
            setAppCachePath(application.cacheDir.absolutePath) //设置缓存路径
            databaseEnabled = true //是否使用数据库
            layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN //适应Web布局 单列布局，适应小屏幕设备（如智能手机）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = true //use Safe Browsing api for AndroidO and later
            }
            mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //block Http scripts and frames inside Https pages
        }
        webView?.apply {
            // Every non-null link loads in this same WebView and returns true, which stops the
            // default handling; a null URL returns false and leaves it to the WebView.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.apply {
                        view?.loadUrl(url)
                    }
                    return url != null
                }
            }
        }
    }

}

// The app cache setters left the platform in API 33; on those devices they did nothing.
private fun WebSettings.setAppCacheEnabled(enabled: Boolean) {}
/**
 * Kotlin picks a member over an extension, so these empty stubs take effect only when the SDK that
 * is compiled against lacks those members.
 */
private fun WebSettings.setAppCacheMaxSize(size: Long) {}
private fun WebSettings.setAppCachePath(path: String) {}
