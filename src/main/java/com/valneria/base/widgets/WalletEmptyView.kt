/*
 * Inflates the shared empty-list layout into this frame and sets its text to the no-details
 * message. If the layout has no tv_empty_text view, the ?. call leaves it untouched.
 */
package com.valneria.base.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.valneria.base.R

/**
 * 钱包明细列表的空页面
 */
class WalletEmptyView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.recycle_empty_layout, this, true)
        findViewById<TextView>(R.id.tv_empty_text)?.text = "暂无明细"
    }
}
