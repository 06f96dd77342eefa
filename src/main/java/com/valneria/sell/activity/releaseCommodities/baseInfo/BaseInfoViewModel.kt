/*
 * View model for the base info screen; start does nothing.
 */
package com.valneria.sell.activity.releaseCommodities.baseInfo

import com.valneria.base.base.BaseViewModel

class BaseInfoViewModel : BaseViewModel() {
    override fun start() {

    }
}
