/*
 * Lays out a vertical list but catches an IndexOutOfBoundsException thrown during a layout pass
 * and only prints its stack trace, so that pass is abandoned instead of the exception leaving
 * onLayoutChildren.
 */
package com.valneria.base.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据变动时 RecyclerView 偶发的 IndexOutOfBoundsException 在布局时吞掉，列表不至于崩溃。
 */
class FixedLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
