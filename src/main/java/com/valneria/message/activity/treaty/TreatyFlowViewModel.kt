/*
 * Loads the group writing for a game and submits a remind message, each on a coroutine from
 * launch. Results are published through two LiveData fields that observers read.
 */
package com.valneria.message.activity.treaty

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.GroupWritingBean
import com.valneria.base.bean.PushMessageParams
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

/**
 * 协议签订流程：协议文案与提交换绑资料
 */
class TreatyFlowViewModel : BaseViewModel() {
    var groupWritingValue = MutableLiveData<GroupWritingBean?>()
    var treatyUrlValue = MutableLiveData<String?>()

    override fun start() {

    }

    fun getGroupWriting(gameId: String) {
        launch {
            val response = DataRepository().getGroupWriting(gameId)
            handleRequest(response, {
                // Written only from the success lambda of handleRequest.
                groupWritingValue.value = response.data
            })
        }
    }

    /**
     * The answer's data is the signing URL.
     */
    fun sendRemindMessage(groupID: String, button: String, mobile: String, account: String, img: String) {
        // Arguments go in PushMessageParams' own order: account comes before mobile, the reverse
        // of this method's parameters, and the fourth value is null.
        val params = PushMessageParams(groupID, button, account, null, mobile, img)
        launch {
            val response = DataRepository().sendRemindMessage(params)
            handleRequest(response, {
                treatyUrlValue.value = response.data
            })
        }
    }
}
