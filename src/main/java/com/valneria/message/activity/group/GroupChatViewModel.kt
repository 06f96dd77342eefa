/*
 * Holds the group chat screen's server-backed state as LiveData fields that the UI observes. Each
 * public method launches a coroutine, creates a fresh DataRepository, makes one request and passes
 * the response to handleRequest. On success, the lambda writes response.data into the matching
 * field. No method returns a value or reads another method's field, so calls can happen in any
 * order and each field updates whenever its request completes.
 */
package com.valneria.message.activity.group

import androidx.lifecycle.MutableLiveData
import com.valneria.base.bean.BulletDetailBean
import com.valneria.base.bean.BulletListBean
import com.valneria.base.bean.ButtonCanClickBean
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.bean.GroupStatusBean
import com.valneria.base.bean.PushMessageParams
import com.valneria.base.bean.ServiceInfoBean
import com.valneria.base.bean.WriterLeaveBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository
import com.valneria.message.common.ChatViewModel

class GroupChatViewModel : ChatViewModel() {
    var groupDetailValue = MutableLiveData<GroupChatDetailInfo>()
    var remindMessageValue = MutableLiveData<String>()
    /**
     * Filled by getDialogContent. It uses the same config endpoint as businessRuleValue but keeps
     * its result separate, so a dialog lookup and a rules lookup don't overwrite each other.
     */
    var contentValue = MutableLiveData<ConfigBean>()
    var businessRuleValue = MutableLiveData<ConfigBean>()
    var groupStatusValue = MutableLiveData<GroupStatusBean>()
    var bulletListValue = MutableLiveData<ArrayList<BulletListBean>>()
    var bulletDetailValue = MutableLiveData<BulletDetailBean>()
    var buttonCanClickValue = MutableLiveData<ButtonCanClickBean>()
    /**
     * Nullable because getWaiterInfo publishes response.data even when it is null.
     */
    var getWaiterInfoValue = MutableLiveData<ServiceInfoBean?>()
    var treatyUrlValue = MutableLiveData<String?>()
    var writerLeaveValue = MutableLiveData<WriterLeaveBean?>()


    override fun start() {

    }

    fun getBulletDetail(gameId: String, id: Int) {
        launch {
            val response = DataRepository().bulletDetail(gameId, id)
            handleRequest(response, {
                bulletDetailValue.value = response.data
            })
        }

    }


    fun getBulletList() {
        launch {
            val response = DataRepository().bulletList()
            handleRequest(response, {
                bulletListValue.value = response.data
            })
        }

    }

    fun getBusinessRules(key: String) {
        launch {
            val response = DataRepository().getConfig(key)
            handleRequest(response, {
                businessRuleValue.value = response.data
            })
        }

    }

    fun getButtonCant(groupID: String) {
        launch {
            val response = DataRepository().getButtonCant(groupID)
            handleRequest(response, {
                buttonCanClickValue.value = response.data
            })
        }

    }

    fun getDialogContent(key: String) {
        launch {
            val response = DataRepository().getConfig(key)
            handleRequest(response, {
                contentValue.value = response.data
            })
        }

    }

    fun getGroupDetail(groupID: String) {
        launch {
            val response = DataRepository().getGroupDetail(groupID)
            handleRequest(response, {
                groupDetailValue.value = response.data
            })
        }

    }

    fun getGroupStatus(groupID: String) {
        launch {
            val response = DataRepository().getGroupStatus(groupID)
            handleRequest(response, {
                groupStatusValue.value = response.data
            })
        }

    }

    fun getWaiterInfo(id: String) {
        launch {
            val response = DataRepository().getServiceInfo(id)
            handleRequest(response, {
                // Overwrites the bean's id with the id passed in before publishing. When data is
                // null, nothing is stamped and null is still posted below.
                response.data?.let {
                    it.id = id
                }
                getWaiterInfoValue.value = response.data
            })
        }
    }

    /**
     * Both ids may be null and are forwarded to getWaiterLeave unchanged.
     */
    fun getWriterLeave(waiter_id: String?, group_id: String?) {
        launch {
            val response = DataRepository().getWaiterLeave(waiter_id, group_id)
            handleRequest(response, {
                writerLeaveValue.value = response.data
            })
        }
    }

    fun sendRemindMessage(
        groupID: String,
        button: String,
        account: String?,
        password: String?
    ) {
        // Built from the caller's arguments before the coroutine starts, then sent as one request
        // body.
        val params = PushMessageParams(groupID, button, account, password)
        launch {
            val response = DataRepository().sendRemindMessage(params)
            handleRequest(response, {
                // Observers receive the button name rather than the response, which tells them
                // which action succeeded. This is set before treatyUrlValue, so for a
                // cancel-refund its observers are notified first.
                remindMessageValue.value = button
                // Only for this one button value is response.data published, as the treaty URL.
                // For any other button the returned data is dropped.
                if (button == "selleCancelRefund") {
                    treatyUrlValue.value = response.data
                }
            })
        }
    }


}
