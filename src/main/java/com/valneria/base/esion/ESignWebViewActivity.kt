/*
 * Shows a web page in a WebView under a title bar, with the url and title both taken from the
 * launch intent. launch packs the extras that onCreate reads. The title bar's left button and the
 * system back key share onBackPressed, which walks back through the page history before closing
 * the screen.
 */
package com.valneria.base.esion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.valneria.base.R
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.widgets.TitleLayout

/**
 * 电子签约/人脸认证的网页：在 WebView 中打开签约地址，返回键先回退网页。
 */
class ESignWebViewActivity : AppCompatActivity() {
    private var webView: WebView? = null

    companion object {
        fun launch(context: Context, url: String, title: String) {
            val intent = Intent(context, ESignWebViewActivity::class.java)
            // These extra keys must match the ones onCreate reads.
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val titleLayout = findViewById<TitleLayout>(R.id.title_layout)
        titleLayout.setTitleText(intent.getStringExtra("title"))
        titleLayout.setLeftOnclick(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                onBackPressed()
            }
        })
        webView = findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps clicked links loading inside this WebView, which builds
            // the history that goBack walks.
            webViewClient = WebViewClient()
            // Without a url extra nothing is loaded and the page stays blank.
            intent.getStringExtra("url")?.let { loadUrl(it) }
        }
    }

    override fun onBackPressed() {
        // webView is null only before onCreate sets it, in which case the screen simply finishes.
        if (webView?.canGoBack() == true) webView?.goBack() else finish()
    }
}
