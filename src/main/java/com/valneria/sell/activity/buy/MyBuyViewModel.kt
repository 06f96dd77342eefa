/*
 * Empty view model required by MyBuyActivity's base class; start does nothing.
 */
package com.valneria.sell.activity.buy

import com.valneria.base.base.BaseViewModel

class MyBuyViewModel : BaseViewModel() {

    override fun start() {
    }

}
