/*
 * 安心购 page view model; its start hook does no work.
 */
package com.valneria.home.activity.anXinBuy

import com.valneria.base.base.BaseViewModel

/**
 * 安心购
 */
class AnXinBuyViewModel : BaseViewModel() {
    override fun start() {

    }
}
