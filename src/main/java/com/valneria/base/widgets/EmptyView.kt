/*
 * Shows a placeholder image and message for empty lists, built from an inflated layout whose image
 * and text can be changed later.
 */
package com.valneria.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.valneria.base.R

/**
 * Only the two-argument constructor exists, which is the one used when the view is inflated from
 * XML.
 */
class EmptyView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private var ivEmptyImg: ImageView? = null
    private var tvEmptyText: TextView? = null

    init {
        // With attachToRoot true, inflate returns this view, so the lookups search the children
        // that were just added.
        LayoutInflater.from(context).inflate(R.layout.recycle_empty_layout, this, true).apply {
            ivEmptyImg = findViewById(R.id.iv_empty_img)
            tvEmptyText = findViewById(R.id.tv_empty_text)
        }

    }

    fun setEmptyContent(@DrawableRes imgRes:Int, content: String?) {
        // A resource id of 0 or below keeps the image that the layout already shows.
        if (imgRes>0){
            ivEmptyImg?.setImageResource(imgRes)
        }
        // A null content keeps the current text.
        content?.apply {
            tvEmptyText?.text = this
        }
    }

    /**
     * Changes only the text, leaving the image as it is.
     */
    fun setEmptyDesc(content: String) {
        tvEmptyText?.text = content
    }
}
