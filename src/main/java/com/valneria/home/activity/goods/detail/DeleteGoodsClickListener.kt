/*
 * On a click, it shows loading and asks the view model to delete the user's goods. Loading is
 * shown first, so with a null goods id it appears and no request is sent.
 */
package com.valneria.home.activity.goods.detail

import android.view.View
import com.valneria.base.ext.showLoading
import com.valneria.base.utils.OnMultiClickListener

class DeleteGoodsClickListener(private val activity: GoodsDetailActivity) : OnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        activity.showLoading()
        activity.mGoodsId?.let {
            activity.mViewModel.deleteUserGoods(it)
        }
    }
}
