/*
 * Lays out a vertical list, records the height of every laid-out item by adapter position after
 * each layout, and sums those heights to report the vertical scroll offset.
 */
package com.valneria.base.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 记住每个条目的高度，使 computeVerticalScrollOffset 给出真实的滚动距离（条目高度不一时也准确）。
 */
class OffsetLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private val heights = HashMap<Int, Int>()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Each layout overwrites the entries for the positions on screen, and other positions
            // keep the last height recorded for them.
            heights[getPosition(child)] = child.height
        }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val first = findFirstVisibleItemPosition()
        val firstView = findViewByPosition(first) ?: return 0
        var offset = -firstView.top
        // The offset is the sum of the heights above the first visible item plus how far that item
        // is scrolled past the top. For example, heights of 100 and 150 with a top of -40 give
        // 290. Items never laid out count as 0.
        for (i in 0 until first) offset += heights[i] ?: 0
        return offset
    }
}
