/*
 * Backs a peer chat screen with one LiveData per request. Each public method starts a `launch`
 * block, calls the endpoint on a new `DataRepository`, and passes the response to `handleRequest`
 * with a block that stores `response.data` in the matching LiveData. Observers react to those
 * values, so the screen reads results only through the fields. No method depends on another having
 * run first, and each stored value is replaced by the next successful response of the same
 * request.
 */
package com.valneria.message.activity.peer

import androidx.lifecycle.MutableLiveData
import com.valneria.base.bean.BusinessInfoBean
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.PeerChatDetail
import com.valneria.base.bean.RelatedIssuesBean
import com.valneria.base.bean.ServiceInfoBean
import com.valneria.base.bean.WriterLeaveBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository
import com.valneria.message.common.ChatViewModel

class PeerChatViewModel : ChatViewModel() {

    /**
     * Every result is written with `value` (setValue), which LiveData only allows on the main
     * thread, so the success blocks rely on `launch` delivering them there.
     */
    var serviceInfoValue = MutableLiveData<ServiceInfoBean>()
    var hurryUpValue = MutableLiveData<String>()
    var businessInfoValue = MutableLiveData<BusinessInfoBean>()
    var issueListValue = MutableLiveData<ArrayList<RelatedIssuesBean>>()
    var contentValue = MutableLiveData<ConfigBean>()
    var clickHurryUpValue = MutableLiveData<String>()
    var writerLeaveValue = MutableLiveData<WriterLeaveBean>()
    /**
     * Typed `Any` because the push response's data is stored exactly as `chatPushMessage` receives
     * it.
     */
    var chatPushMessageValue = MutableLiveData<Any>()
    var peerChatDetailValue = MutableLiveData<PeerChatDetail>()
    val evaluateConfigValue = MutableLiveData<ConfigBean>()

    override fun start() {

    }

    fun chatPushMessage(waiter_id: String, button: String) {
        launch({
            val response = DataRepository().chatPushMessage(waiter_id, button)
            handleRequest(response, {
                chatPushMessageValue.value = response.data
            })
        })
    }

    fun getBusinessInfo(fromUserID: String, toUserID: String) {
        launch({
            val response = DataRepository().getBusinessInfo(fromUserID, toUserID)
            handleRequest(response, {
                businessInfoValue.value = response.data
            })
        })
    }

    /**
     * Uses the same config endpoint as `getIssueContent` but publishes into `evaluateConfigValue`,
     * so the two requests never overwrite each other's result.
     */
    fun getConfig(type: String) {
        launch({
            val response = DataRepository().getConfig(type)
            handleRequest(response, {
                evaluateConfigValue.value = response.data
            })
        })
    }

    fun getIssueContent(key: String) {
        launch({
            val response = DataRepository().getConfig(key)
            handleRequest(response, {
                // Stamps the requested key onto the bean so observers can tell which issue it
                // belongs to; `getIssueContent("a")` yields a `ConfigBean` whose `key` is "a".
                // With null data nothing is stamped and null is published.
                response.data?.key = key
                contentValue.value = response.data
            })
        })
    }

    fun getIssueList() {
        launch({
            val response = DataRepository().getRelatedIssuesList()
            handleRequest(response, {
                issueListValue.value = response.data
            })
        })
    }

    fun getServiceInfo(targetId: String) {
        launch({
            val response = DataRepository().getServiceInfo(targetId)
            handleRequest(response, {
                serviceInfoValue.value = response.data
            })
        })
    }

    /**
     * Both ids are nullable and are passed unchanged to `getWaiterLeave`.
     */
    fun getWriterLeave(waiter_id: String?, group_id: String?) {
        launch({
            val response = DataRepository().getWaiterLeave(waiter_id, group_id)
            handleRequest(response, {
                writerLeaveValue.value = response.data
            })
        })
    }

    fun hurryUp(serviceId: String) {
        launch({
            val response = DataRepository().hurryUp(serviceId)
            handleRequest(response, {
                hurryUpValue.value = response.data
            })
        })
    }

    /**
     * Calls `hurryUpClick` and fills `clickHurryUpValue`, kept apart from `hurryUp`, which fills
     * `hurryUpValue`.
     */
    fun hurryUpClick(serviceId: String) {
        launch({
            val response = DataRepository().hurryUpClick(serviceId)
            handleRequest(response, {
                clickHurryUpValue.value = response.data
            })
        })
    }

    fun peerChatDetail(waiter_id: String, user_id: String) {
        launch({
            val response = DataRepository().peerChatDetail(waiter_id, user_id)
            handleRequest(response, {
                peerChatDetailValue.value = response.data
            })
        })
    }
}
