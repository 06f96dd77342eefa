/*
 * Pads the bottom of a scrolling view placed under an AppBarLayout so its end stays reachable
 * while the bar is expanded, and halts that view's RecyclerView when a touch starts above it.
 * CoordinatorLayout calls onDependentViewChanged whenever the bar moves; the padding is recomputed
 * after the base class repositions the child. onInterceptTouchEvent searches for the list on an
 * outside ACTION_DOWN and caches the first one it finds.
 */
package com.valneria.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

class FixScrollingFooterBehavior(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.ScrollingViewBehavior(context, attrs) {
    /**
     * Cached on the first callback; the cast relies on the base behavior depending only on
     * AppBarLayout.
     */
    private var appBarLayout: AppBarLayout? = null
    private var mRecyclerView: RecyclerView? = null
    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (appBarLayout == null) {
            appBarLayout = dependency as AppBarLayout
        }
        val result = super.onDependentViewChanged(parent, child, dependency)
        // Padding equals how far the bar can still collapse: totalScrollRange 300 with top 0 gives
        // 300, with top -300 gives 0.
        val newBottom = calculateBottomPadding(appBarLayout!!)
        val isChange = newBottom != child.paddingBottom
        if (isChange) {
            child.setPadding(
                child.paddingLeft, child.paddingTop,
                child.paddingRight, newBottom
            )
            child.requestLayout()
        }
        // True tells CoordinatorLayout the child changed, by the base offset or the new padding.
        return isChange || result
    }

    private fun calculateBottomPadding(dependency: AppBarLayout): Int {
        return dependency.totalScrollRange + dependency.top
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent
    ): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //fix:修复了当手指触摸上来后的处于拦截的touch事件
            if (!onTouchedSelf(child, ev)) { //点击到列表外了，放行
                val childScrollRV =
                    mRecyclerView ?: getNestedScrollingChild(child) //获取列表子view
                if (childScrollRV != null) {
                    //禁止列表的嵌套滚动
                    childScrollRV.stopNestedScroll()
                    //禁止列表的滚动
                    childScrollRV.stopScroll()
                    this.mRecyclerView = childScrollRV
                }
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    /**
     * Only the top edge is tested: any touch whose screen Y lies below the view's top counts as on
     * it, whatever its X.
     */
    private fun onTouchedSelf(_view: View, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        _view.getLocationOnScreen(location)
        //上边，minTouchY一定比_view.getY()大的
        val minTouchY = location[1]
        return ev.rawY > minTouchY
    }

    /**
     * Depth-first in child order; returns the first RecyclerView found, or null, descending only
     * into ViewGroup children.
     */
    private fun getNestedScrollingChild(parentView: View): RecyclerView? {
        if (parentView is RecyclerView) {
            return parentView
        } else if (parentView is ViewGroup) {
            val childCount = parentView.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val view = parentView.getChildAt(i)
                    if (view is ViewGroup) {
                        val result = getNestedScrollingChild(view)
                        if (result != null) return result
                    }
                }
            }
        }
        return null
    }
}
