/*
 * Fetches buy-order data and related settings for the buy-record screen, each public method doing
 * it the same way. The method launches a coroutine, calls a new DataRepository, and passes the
 * response to handleRequest. Inside that block it writes the payload to its own MutableLiveData,
 * which the UI observes. The methods share no state besides these LiveData fields, so they can be
 * called in any order.
 */
package com.valneria.sell.activity.buy.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.CreateGroupChatInfoBean
import com.valneria.base.bean.MiniAppConfigBean
import com.valneria.base.bean.OrderBuyBean
import com.valneria.base.bean.OrderStatusBean
import com.valneria.base.bean.PayAgainParams
import com.valneria.base.bean.PayOrderInfo
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository
import com.valneria.base.utils.AppUtil

class BuyRecordViewModel : BaseViewModel() {

    val userBuyListValue = MutableLiveData<ArrayList<OrderBuyBean>>()
    val operationValue = MutableLiveData<Boolean>()
    val groupChatValue = MutableLiveData<CreateGroupChatInfoBean>()
    var waiterValue = MutableLiveData<String>()
    val payAgainValue = MutableLiveData<PayOrderInfo>()
    val orderStatus = MutableLiveData<OrderStatusBean>()
    val singleData = MutableLiveData<ArrayList<OrderBuyBean>>()

    /**
     * Left empty, so nothing loads by itself; the screen must call the fetch methods.
     */
    override fun start() {
    }



    val miniAppConfigValue = MutableLiveData<MiniAppConfigBean>()
    val payTypeValue = MutableLiveData<ArrayList<PayTypeBean>>()
    val sellServiceConfigValue = MutableLiveData<ConfigBean>()

    /**
     * 小程序订单配置
     */
    fun getMiniAppServiceConfig(type: String) {
        // The result is written only inside the block given to handleRequest, and the same holds
        // for every method below.
        launch {
            val resp = DataRepository().getMiniAppServiceConfig(type)
            handleRequest(resp) {
                miniAppConfigValue.value = resp.data
            }
        }
    }

    /**
     * sellServiceConfig 获取不同服务的配置
     */
    fun getConfig(type: String) {
        launch {
            val resp = DataRepository().getConfig(type)
            handleRequest(resp) {
                sellServiceConfigValue.value = resp.data
            }
        }
    }

    fun getPayType() {
        launch {
            val resp = DataRepository().getPayType()
            handleRequest(resp) {
                payTypeValue.value = resp.data
            }
        }
    }

    /**
     * Each call replaces userBuyListValue with a single page, so observers get that page rather
     * than an accumulated list.
     */
    fun getUserBuyList(status: String?, page: Int, orderNo: String?) {
        launch {
            // A null or empty status is sent as null, so "" and null both mean no status filter;
            // the page size is fixed at 20.
            val resp = DataRepository().userBuyList(
                if (status.isNullOrEmpty()) null else status,
                page,
                20,
                orderNo
            )
            handleRequest(resp) {
                userBuyListValue.value = resp.data
            }
        }
    }

    fun orderOperation(
        orderNo: String,
        action: String
    ) {
        launch {
            val resp = DataRepository().operation(
                orderNo,
                action
            )
            handleRequest(resp) {
                // Only the value true is posted, and the response payload is not read, so
                // observers learn only that the block ran.
                operationValue.value = true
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

    /**
     * 再次支付
     */
    fun payOrderAgain(payType : String , orderNo : String) {
        launch {
            // The body carries the pay type, the fixed platform "android", the channel string from
            // AppUtil.getWalleChannel() and the order number.
            val resp = DataRepository().payAgain(PayAgainParams("$payType","android", AppUtil.getWalleChannel().toString(),orderNo))
            handleRequest(resp) {
                payAgainValue.value = resp.data
            }
        }
    }

    fun getOrderStatus(orderNo: String) {
        launch {
            val resp = DataRepository().getOrderStatus(orderNo)
            handleRequest(resp) {
                orderStatus.value = resp.data
            }
        }
    }

    /**
     * Calls the same userBuyList endpoint as getUserBuyList, always on page 1 with size 20,
     * passing goods_sn where the order number goes. Results go to singleData, so this lookup does
     * not overwrite the paged list.
     */
    fun getSingleData(status: String?, goods_sn: String) {
        launch {
            val resp = DataRepository().userBuyList(
                if (status.isNullOrEmpty()) null else status,
                1,
                20,
                goods_sn
            )
            handleRequest(resp) {
                singleData.value = resp.data
            }
        }

    }
}
