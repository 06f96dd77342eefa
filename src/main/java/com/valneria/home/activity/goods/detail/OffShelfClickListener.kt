/*
 * On a click, it shows loading and sends status "2" with the current goods id to setGoodsStatus. A
 * null goods id sends nothing, but loading is still shown.
 */
package com.valneria.home.activity.goods.detail

import android.view.View
import com.valneria.base.ext.showLoading
import com.valneria.base.utils.OnMultiClickListener

class OffShelfClickListener(private val activity: GoodsDetailActivity) : OnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        activity.showLoading()
        activity.mGoodsId?.let {
            activity.mViewModel.setGoodsStatus("2", it)
        }
    }
}
