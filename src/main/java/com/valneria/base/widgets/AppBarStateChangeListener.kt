/*
 * Turns the app bar's continuous vertical offset into three states, expanded, collapsed and in
 * between. It tells subclasses through onStateChange only when the state actually changes.
 */
package com.valneria.base.widgets

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Because the state starts as IDLE, a first offset part of the way along reports nothing,
     * while a first offset of 0 reports EXPANDED.
     */
    private var mCurrentState = State.IDLE //默认IDLE状态

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        //verticalOffset表示偏移量，当verticalOffset为0时，表示toolbar展开的最大值，当等于totalScrollRange时表示折叠到最小
        val abs = abs(verticalOffset)
        // A null layout leaves the state unchanged.
        appBarLayout?.apply {
            if (abs == 0) {
                if (mCurrentState != State.EXPANDED) {
                    //处于展开状态
                    onStateChange(this, State.EXPANDED)
                    mCurrentState = State.EXPANDED
                }
            } else if (abs >= totalScrollRange) {
                // With totalScrollRange 300, an offset of -300 gives abs 300 and so COLLAPSED; if
                // the range is 0, an offset of 0 still takes the EXPANDED branch first.
                if (mCurrentState != State.COLLAPSED) {
                    onStateChange(this, State.COLLAPSED)
                }
                //处于折叠状态
                mCurrentState = State.COLLAPSED
            } else {
                // With a range of 300, an offset of -120 lands here, and the bar reports IDLE once
                // until it reaches either end.
                if (mCurrentState != State.IDLE) {
                    onStateChange(this, State.IDLE)
                }
                //中间状态
                mCurrentState = State.IDLE
            }
        }
    }

    /**
     * The new state is passed in before mCurrentState is updated.
     */
    abstract fun onStateChange(
        appBarLayout: AppBarLayout,
        state: State
    )

    enum class State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE //中间状态
    }
}
