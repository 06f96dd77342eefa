/*
 * Welcome screen's view model; its start hook does no work.
 */
package com.valneria.gamemarker.activity.welcome

import com.valneria.base.base.BaseViewModel

class WelcomeViewModel : BaseViewModel() {

    override fun start() {

    }

}
