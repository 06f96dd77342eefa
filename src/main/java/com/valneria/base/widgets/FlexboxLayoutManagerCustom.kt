/*
 * Caps a FlexboxLayoutManager at maxLines lines by trimming surplus flex lines from the internal
 * list it lays out.
 */
package com.valneria.base.widgets

import android.content.Context

import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxLayoutManagerCustom(context: Context, private var maxLines: Int) :
    FlexboxLayoutManager(context) {
    override fun getFlexLinesInternal(): MutableList<FlexLine>? {
        val flexLinesInternal = super.getFlexLinesInternal()
        val size = flexLinesInternal.size
        if (maxLines in 1 until size) {
            flexLinesInternal.subList(maxLines, size).clear()
        }
        return flexLinesInternal
    }

    override fun getMaxLine(): Int {
        return super.getMaxLine()
    }


}
