/*
 * A ViewPager whose touch interception catches IllegalArgumentException from the base class and
 * then declines to intercept the event.
 */
package com.valneria.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class HackyViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Swallow the error and don't intercept the event
        }
        // Returning false leaves the event to the child views.
        return false
    }
}
