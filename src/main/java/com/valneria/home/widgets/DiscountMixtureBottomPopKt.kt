/*
 * Builds and shows the multi-discount bottom popup, destroyed on dismiss and not draggable;
 * beanList and idList are paired by index.
 */
@file:JvmName("DiscountMixtureBottomPopKt")

package com.valneria.home.widgets

import android.content.Context
import com.valneria.base.bean.GoodsDetailBean
import com.lxj.xpopup.XPopup as Popups

public fun showDiscountMixtureBottomPop(context: Context, beanList:List<GoodsDetailBean.DiscountBean>, idList:List<Int>) {
    Popups.Builder(context).isDestroyOnDismiss(true).enableDrag(false)
        .asCustom(DiscountMixtureBottomPop(context).with(beanList, idList))
        .show()
}
