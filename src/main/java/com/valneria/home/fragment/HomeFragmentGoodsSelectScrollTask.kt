/*
 * Timer task that reports a finished scroll on the UI thread, and does nothing once the fragment
 * has no activity.
 */
package com.valneria.home.fragment

import com.valneria.base.listener.ViewScrollCallBack
import java.util.TimerTask

class HomeFragmentGoodsSelectScrollTask(
    private val fragment: HomeFragment,
    private val callback: ViewScrollCallBack
) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            callback.scrollFinish()
        }
    }

}
