/*
 * Gives every item the same offsets on all four sides, so neighbours in a row sit 2 × horizontal
 * apart and rows sit 2 × vertical apart, while the outer edges get one unit each.
 */
package com.valneria.base.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 流式列表的条目间距：左右各 horizontal，上下各 vertical 像素。
 */
class FlowLayoutSpacesDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, vertical, horizontal, vertical)
    }
}
