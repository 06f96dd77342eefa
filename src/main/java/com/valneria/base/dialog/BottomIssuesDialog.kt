/*
 * Bottom popup that shows an H5 page for a game and item id in a WebView. with stores the ids, and
 * onCreate configures the WebView, enables first- and third-party cookies and loads the page.
 * Links open inside the same WebView instead of handing off to another app. showBottomIssuesDialog
 * builds it through XPopup, destroying it on dismiss and ignoring outside taps.
 */
package com.valneria.base.dialog

import com.lxj.xpopup.XPopup as Popups

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import com.valneria.base.R
import com.valneria.base.utils.BaseUrlUtils
import com.lxj.xpopup.core.BottomPopupView

class BottomIssuesDialog(context: Context) : BottomPopupView(context) {
    /**
     * Defaults used in the URL when with is not called.
     */
    private var mGameId: String = "0"
    private var mId: Int = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_issues_layout
    }

    override fun onCreate() {
        super.onCreate()
        val webView = findViewById<WebView>(R.id.dialog_webView)

        val settings = webView.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.setSupportZoom(true)
        settings.loadsImagesAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.javaScriptCanOpenWindowsAutomatically = true
        // On KitKat and later, content debugging is turned on for every WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // CookieSyncManager is created before CookieManager is used, which older Android versions
        // require.
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }
        cookieManager.setAcceptCookie(true)
        webView.webViewClient = object : WebViewClient() {
            // Returning true after loading the URL keeps every navigation in this WebView; a null
            // URL is ignored.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { view?.loadUrl(it) }
                return true
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // For gameId "7" and id 3, the page loaded is the base H5 URL followed by
        // "/protocolprocess?game_id=7&id=3".
        webView.loadUrl(BaseUrlUtils.getBaseH5Url() + "/protocolprocess?game_id=$mGameId&id=$mId")
    }

    /**
     * Must be called before the popup is shown, because onCreate builds the URL from these fields.
     */
    fun with(gameId: String, mId: Int) :BottomIssuesDialog{
        mGameId = gameId
        this.mId = mId
        return this
    }
}

/**
 * Creates, configures and shows the popup for the given ids.
 */
fun Context.showBottomIssuesDialog(gameId: String, id: Int) {
    Popups.Builder(this)
        .destroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .asCustom(BottomIssuesDialog(this).with(gameId, id))
        .show()
}
