/*
 * Backs the help detail screen with an empty start hook and no state of its own.
 */
package com.valneria.mine.activity.helpCenter.detail

import com.valneria.base.base.BaseViewModel

class HelpDetailViewModel : BaseViewModel() {
    override fun start() {

    }
}
