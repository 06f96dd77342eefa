/*
 * A ViewPager whose swipe paging can be switched off: while noScroll is set, both touch handlers
 * return false so drags never reach the pager. Page changes through setCurrentItem(item) always
 * jump without the smooth-scroll animation.
 */
package com.valneria.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager: ViewPager {
    /**
     * Starts true, so a new pager ignores swipes until setScroll(false) is called.
     */
    private var noScroll: Boolean = true
    
    constructor(context: Context?) : super(context!!)
    
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll){
            false
        }else{
            return super.onInterceptTouchEvent(ev)
        }
    }
    
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll){
            false
        }else{
            return super.onTouchEvent(ev)
        }
    }
    
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
    
    // true disables swiping, false allows it
    fun setScroll(scroll: Boolean){
        this.noScroll = scroll
    }
}
