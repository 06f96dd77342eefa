/*
 * Empty view model for the income details screen, whose start does nothing.
 */
package com.valneria.mine.activity.wallet.income

import com.valneria.base.base.BaseViewModel

class IncomeViewModel : BaseViewModel() {
    override fun start() {

    }
}
