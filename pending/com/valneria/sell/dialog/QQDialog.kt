package com.valneria.sell.dialog

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valneria.sell.databinding.PreUftgBinding

/**
 * QQ login page in a full-screen WebView. When the page redirects with the login result in its
 * query or fragment, the parameters (access_token, pay_token, openid ...) are handed to callBack as
 * jsonItem and the dialog closes. A page that fails to load shows the reload row, whose tap asks
 * the caller for a new login url through retry.
 */
class QQDialog(
    activity: Activity,
    private val callBack: (success: Boolean, code: Int, jsonItem: Map<String, String>?, data: String?, desc: String?) -> Unit,
    private val retry: () -> Unit
) : Dialog(activity, android.R.style.Theme_Light_NoTitleBar) {

    private val mBinding = PreUftgBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(mBinding.root)
        mBinding.qqTipsText.text = "登录QQ后将自动获取营地ID"
        mBinding.backImage.setOnClickListener { dismiss() }
        mBinding.qqSaveText.setOnClickListener { dismiss() }
        mBinding.qqReloadLayout.setOnClickListener { retry() }
        mBinding.qqWebView.settings.javaScriptEnabled = true
        mBinding.qqWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return checkLoginResult(request.url.toString())
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    mBinding.qqReloadLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A null url keeps the page already loaded.
     */
    fun loadAuthUrl(url: String?) {
        mBinding.qqReloadLayout.visibility = View.GONE
        url?.let { mBinding.qqWebView.loadUrl(it) }
    }

    /**
     * Returns true when the url carried the login result, so the WebView does not load it.
     */
    private fun checkLoginResult(url: String): Boolean {
        val uri = Uri.parse(url.replaceFirst('#', if (url.contains('?')) '&' else '?'))
        if (uri.isOpaque || uri.getQueryParameter("access_token") == null) {
            return false
        }
        val jsonItem = HashMap<String, String>()
        for (name in uri.queryParameterNames) {
            uri.getQueryParameter(name)?.let { jsonItem[name] = it }
        }
        mBinding.checkedQrImage.visibility = View.VISIBLE
        callBack(true, 0, jsonItem, url, null)
        dismiss()
        return true
    }
}
