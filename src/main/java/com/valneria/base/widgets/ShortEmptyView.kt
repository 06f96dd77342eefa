/*
 * Shows an empty-state image and message inflated into this FrameLayout. setEmptyContent changes
 * either part on demand, and leaving an argument out keeps what the layout already shows.
 */
package com.valneria.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.valneria.base.R

class ShortEmptyView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var ivEmptyImg: ImageView? = null
    private var tvEmptyText: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.short_empty_view, this, true).apply {
            ivEmptyImg = findViewById<ImageView>(R.id.iv_empty_img)
            tvEmptyText = findViewById<TextView>(R.id.tv_empty_text)
        }
    }

    /**
     * An imgRes of 0 or below keeps the current image, and null content keeps the current text.
     */
    fun setEmptyContent(imgRes: Int, content: String?) {
        if (imgRes > 0) {
            ivEmptyImg?.setImageResource(imgRes)
        }
        content?.let {
            tvEmptyText?.text = it
        }
    }

}
