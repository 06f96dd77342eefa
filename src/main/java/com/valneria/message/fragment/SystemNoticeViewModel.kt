/*
 * Fetches pages of user messages and marks messages read through DataRepository, publishing
 * outcomes to LiveData fields that observers watch; each call runs its request inside launch and
 * passes the result to handleRequest.
 */
package com.valneria.message.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.UserMessageBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class SystemNoticeViewModel : BaseViewModel() {

    /**
     * Each fetch sets the whole value to that page's list; nothing here merges earlier pages.
     */
    var userMessageList = MutableLiveData<ArrayList<UserMessageBean>>()
    var setMessageCallBack = MutableLiveData<Boolean>()

    override fun start() {
    }

    fun getUserMessage(page: Int) {
        launch {
            val result = DataRepository().getUserMessage(page)
            handleRequest(result) {
                userMessageList.value = result.data
            }
        }
    }

    fun setMessageRead(messageId: String, type: String) {
        launch {
            val result = DataRepository().setMessageRead(messageId, type)
            handleRequest(result) {
                // Only ever set to true, so it signals that a read request completed but not which
                // message.
                setMessageCallBack.value = true
            }
        }
    }

}
