/*
 * Empty view model for the frozen details screen, whose start does nothing.
 */
package com.valneria.mine.activity.wallet.frozen

import com.valneria.base.base.BaseViewModel

class FrozenDetailViewModel : BaseViewModel() {
    override fun start() {

    }
}
