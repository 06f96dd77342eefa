package com.valneria.sell.activity.sell.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.CreateGroupChatInfoBean
import com.valneria.base.bean.OrderBuyBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

/**
 * Backs one tab of the sold-accounts list: the paged list, the order group chat and the waiter.
 */
class SellRecordViewModel : BaseViewModel() {

    val userSellListValue = MutableLiveData<ArrayList<OrderBuyBean>>()
    val groupChatValue = MutableLiveData<CreateGroupChatInfoBean>()
    var waiterValue = MutableLiveData<String>()

    override fun start() {
    }

    /**
     * An empty status is sent as null, i.e. no status filter. Pages hold 10 orders, the size the
     * fragment takes as a full page.
     */
    fun getUserSellList(status: String?, page: Int, orderNo: String?) {
        launch {
            val resp = DataRepository().userSellList(
                if (status.isNullOrEmpty()) null else status,
                page,
                10,
                orderNo
            )
            handleRequest(resp) {
                userSellListValue.value = resp.data
            }
        }
    }

    fun createGroupChat(orderNo: String) {
        launch {
            val resp = DataRepository().createGroupChat(orderNo)
            handleRequest(resp) {
                groupChatValue.value = resp.data
            }
        }
    }

    fun getWaiter(game_id: String) {
        launch {
            val resp = DataRepository().getWaiter(game_id)
            handleRequest(resp) {
                waiterValue.value = resp.data
            }
        }
    }
}
