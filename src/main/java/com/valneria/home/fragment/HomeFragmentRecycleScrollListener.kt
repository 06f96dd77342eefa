/*
 * On every scroll, shows the fragment's back-to-top button once the scroll distance exceeds the
 * given screen height, and hides it otherwise. A null height leaves the button untouched.
 */
package com.valneria.home.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView

 class HomeFragmentRecycleScrollListener(private val screenHeight: Int?, private val fragment: HomeFragment):RecyclerView.OnScrollListener(){

     override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
         super.onScrolled(recyclerView, dx, dy)
         screenHeight?.let {
             if (fragment?.getScrollYDistance()!! > it) {
                 fragment?.mBinding?.ivTop?.visibility = View.VISIBLE
             } else {
                 fragment?.mBinding?.ivTop?.visibility = View.GONE
             }
         }
     }
}
