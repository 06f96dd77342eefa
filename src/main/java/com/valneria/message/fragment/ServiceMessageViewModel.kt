/*
 * View model for the service message screen, with nothing to do at start.
 */
package com.valneria.message.fragment

import com.valneria.base.base.BaseViewModel

class ServiceMessageViewModel : BaseViewModel() {
    override fun start() {
    }
}
