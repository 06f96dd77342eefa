/*
 * Click listener base that drops clicks arriving within 300 ms of the last accepted one and
 * forwards the rest to onMultiClick.
 */
package com.valneria.base.utils

import android.view.View

abstract class OnMultiClickListener : View.OnClickListener {
    //两次点击按钮之间的点击间隔不能少于300毫秒
    private val MIN_CLICK_DELAY_TIME = 300
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {

        try {
            val currentTime: Long = System.currentTimeMillis()
            // Example: accepted at 1000 ms, a click at 1250 is ignored, one at 1300 passes;
            // ignored clicks don't move the timer.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime
                onMultiClick(v)
            }
        }catch (e: Exception){
            // Exceptions from onMultiClick are printed and swallowed.
            e.printStackTrace()
        }

    }

    abstract fun onMultiClick(v: View?)
}
