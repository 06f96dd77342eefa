/*
 * Empty view model whose start hook does nothing; it holds no state.
 */
package com.valneria.mine.activity.sellService

import com.valneria.base.base.BaseViewModel

class SellServiceViewModel : BaseViewModel() {
    override fun start() {
    }
}
