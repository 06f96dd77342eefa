/*
 * Reports soft keyboard show and hide for one activity by checking the visible height of its
 * window on every global layout pass. A drop of more than 200 px counts as shown and a rise of
 * more than 200 px counts as hidden. Each report makes the new height the baseline, so the next
 * change is measured from there.
 */
package com.valneria.base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘弹出与收起：根视图可见高度变化超过 200px 视为键盘状态改变。
 */
class SoftKeyBoardListener(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // Zero means no baseline has been taken yet, so the first pass records the height and
            // reports nothing.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            // For example, with a baseline of 2000 and a visible height of 1200, the drop is 800,
            // so keyBoardShow(800) fires and the baseline becomes 1200. A change of 200 or less
            // leaves the baseline as it was.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        })
    }

    companion object {
        /**
         * The listener is set on a fresh instance right after its layout listener is registered,
         * and that layout listener reads the field on every pass, so the first real change is
         * reported.
         */
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
