/*
 * Gives ConversationActivity its view model; its start override does nothing.
 */
package com.valneria.message.activity.conversation

import com.valneria.base.base.BaseViewModel

class ConversationViewModel: BaseViewModel() {
    override fun start() {
    }
}
