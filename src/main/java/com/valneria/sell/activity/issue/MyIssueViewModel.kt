/*
 * View model for the issue list screen; start does nothing.
 */
package com.valneria.sell.activity.issue

import com.valneria.base.base.BaseViewModel

class MyIssueViewModel : BaseViewModel() {

    override fun start() {

    }

}
