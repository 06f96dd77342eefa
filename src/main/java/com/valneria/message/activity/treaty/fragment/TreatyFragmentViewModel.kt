/*
 * Supplies the view model type both treaty fragments are declared with; its start override does
 * nothing.
 */
package com.valneria.message.activity.treaty.fragment

import com.valneria.base.base.BaseViewModel

class TreatyFragmentViewModel : BaseViewModel() {

    override fun start() {

    }
}
