/*
 * ViewModel for the sold-items screen; its start hook does nothing.
 */
package com.valneria.sell.activity.sell

import com.valneria.base.base.BaseViewModel

/**
 * Description 我卖出的商品page-viewModel
 */
class MySellViewModel : BaseViewModel() {

    override fun start() {

    }
}
