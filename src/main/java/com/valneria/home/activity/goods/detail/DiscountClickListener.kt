/*
 * Opens a discount bottom pop when clicked. If the shared count is 1, it shows a single pop for
 * the first discount and its paired resource; otherwise it shows a mixture pop with both whole
 * lists.
 */
package com.valneria.home.activity.goods.detail

import android.view.View
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.home.widgets.showDiscountMixtureBottomPop
import com.valneria.home.widgets.showDiscountSingleBottomPop
import kotlin.jvm.internal.Ref

/**
 * num is a Ref.IntRef, so each click reads the caller's current count rather than the value at
 * construction.
 */
class DiscountClickListener(
    private val num: Ref.IntRef,
    private val activity: GoodsDetailActivity,
    private val valueList: MutableList<GoodsDetailBean.DiscountBean>,
    private val resList: MutableList<Int>
) : OnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        // With count 1 and an empty list, the indexing throws; the catch prints the exception and
        // no pop opens.
        try {
            if (num.element == 1)
                showDiscountSingleBottomPop(activity, valueList[0], resList[0])
            else
                showDiscountMixtureBottomPop(activity, valueList, resList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
