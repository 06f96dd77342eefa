/*
 * Handles a bid entered in the bargain price pop. It shows loading, logs the bargain_commit
 * analytics event and submits the price for the activity's current goods id.
 */
package com.valneria.home.activity.goods.detail

import com.valneria.base.dialog.BargainPriceCenterPop
import com.valneria.base.ext.showLoading
import com.umeng.analytics.MobclickAgent

class BargainPriceListener(private val activity: GoodsDetailActivity) : BargainPriceCenterPop.BidBargainPriceListener {
    override fun inputValue(price: Float) {
        activity.showLoading()

        MobclickAgent.onEvent(activity,"bargain_commit")
        activity.mGoodsId?.let {
            activity.mViewModel.submitBargain(it,price )
        }
    }
}
