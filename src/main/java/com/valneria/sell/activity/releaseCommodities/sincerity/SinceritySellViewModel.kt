/*
 * Gives the three sincerity activities a ViewModel whose start hook does nothing.
 */
package com.valneria.sell.activity.releaseCommodities.sincerity

import com.valneria.base.base.BaseViewModel

class SinceritySellViewModel : BaseViewModel() {

    override fun start() {

    }
}
