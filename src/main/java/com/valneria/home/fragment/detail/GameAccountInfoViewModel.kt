/*
 * View model for the account info fragment, whose start hook does nothing.
 */
package com.valneria.home.fragment.detail

import com.valneria.base.base.BaseViewModel

class GameAccountInfoViewModel : BaseViewModel() {
    override fun start() {}
}
