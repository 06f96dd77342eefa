/*
 * Builds and shows the single-discount bottom popup for one bean and icon resource id; it is
 * destroyed on dismiss and cannot be dragged.
 */
@file:JvmName("DiscountSingleBottomPopKt")

package com.valneria.home.widgets

import android.content.Context
import com.valneria.base.bean.GoodsDetailBean
import com.lxj.xpopup.XPopup as Popups

public fun showDiscountSingleBottomPop(
    context: Context,
    bean: GoodsDetailBean.DiscountBean,
    id: Int
) {
    Popups.Builder(context).isDestroyOnDismiss(true).enableDrag(false)
        .asCustom(DiscountSingleBottomPop(context).with(bean, id))
        .show()
}
