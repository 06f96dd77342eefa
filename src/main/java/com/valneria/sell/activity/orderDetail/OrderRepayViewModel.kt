/*
 * Backs an order purchase and repay screen by running each server request in a coroutine and
 * publishing its result into a LiveData that the screen observes. Every fetch method follows the
 * same path: launch, create a new DataRepository, await one repository call, then write into a
 * field only inside the handleRequest block. Callers observe the getters first and then call the
 * matching fetch method. Nothing is shared between requests except these LiveData fields, and no
 * call order is enforced. Concurrent calls of one method overwrite the same LiveData in the order
 * they complete.
 */
package com.valneria.sell.activity.orderDetail

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.CreateGroupChatInfoBean
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.bean.MiniAppConfigBean
import com.valneria.base.bean.OrderBuyDetailBean
import com.valneria.base.bean.OrderStatusBean
import com.valneria.base.bean.PayAgainParams
import com.valneria.base.bean.PayOrderInfo
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository
import com.valneria.base.utils.AppUtil

/**
 * Holds no request state of its own beyond the LiveData fields, so recreating the screen keeps the
 * last posted values for new observers.
 */
class OrderRepayViewModel : BaseViewModel() {
    /**
     * 订单信息
     */
    private val payOrderInfo = MutableLiveData<PayOrderInfo>()
    /**
     * Written by getOrderStatus(orderNo) and exposed by the no-argument getOrderStatus overload.
     */
    private val orderStatus = MutableLiveData<OrderStatusBean>()

    /**
     * 买家须知
     */
    private val configValue = MutableLiveData<ConfigBean>()


    /**
     * Filled by getMiniAppServiceConfig, whatever type string is passed.
     */
    private val miniAppConfigValue = MutableLiveData<MiniAppConfigBean>()
    /**
     * 支付方式
     */
    private val payTypeValue = MutableLiveData<ArrayList<PayTypeBean>>()

    /**
     *liberty配置
     */
    private val safeguardConfigList = MutableLiveData<List<LibertyConfigBean>>()

    /**
     * 商品购买协议
     */
    private val buyAgreementValue = MutableLiveData<ConfigBean>()

    /**
     * 订单详情
     */
    private val orderDetailValue = MutableLiveData<OrderBuyDetailBean>()

    /**
     * 订单操作
     */
    private val operationValue = MutableLiveData<Boolean>()

    /**
     * Shares its type with payOrderInfo but is fed only by payOrderAgain, so a fresh order and a
     * repayment reach observers separately.
     */
    private val payAgainValue = MutableLiveData<PayOrderInfo>()

    /**
     * 创建群聊
     */
    private val groupChatValue = MutableLiveData<CreateGroupChatInfoBean>()
    /**
     * Public and mutable, unlike the other fields, so a caller can observe it directly or replace
     * the instance. Observers on a replaced instance stop getting updates.
     */
    var waiterValue = MutableLiveData<String>()
    /**
     * Receives only true after orderEdit; the isOpen value sent is not echoed back.
     */
    private val changeEditValue = MutableLiveData<Boolean>()
    /**
     * Set by getConfig("after_sale_service").
     */
    private val sellServiceConfigValue= MutableLiveData<ConfigBean>()
    /**
     * Set by getConfig("protection_introduce_new").
     */
    private val protectionIntroValue= MutableLiveData<ConfigBean>()


    fun getProtectionIntroValue(): MutableLiveData<ConfigBean> {
        return protectionIntroValue
    }
    fun getSellServiceConfigValue(): MutableLiveData<ConfigBean> {
        return sellServiceConfigValue
    }

    /**
     * 直接购买
     */
    fun createPayOrder(
        goodsId: String,
        payType: String,
        isProtection: String?,
        isFaceProtection: String?,
        protectionRefundTime: String?,
    ) {
        // The three nullable protection arguments go to the repository unchanged, so null means
        // the caller chose no value.
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.createGoodsOrder(
                goodsId,
                payType,
                isProtection,
                isFaceProtection,
                protectionRefundTime)
            handleRequest(result) {
                payOrderInfo.value = result.data
            }
        }
    }

    /**
     * 获取配置
     */
    fun getConfig(type: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getConfig(type)
            handleRequest(result) {
                // The type string picks the target LiveData. For example, "buy_agreement" goes to
                // buyAgreementValue and "buyers_notice" to configValue. Any other string still
                // sends the request, but its result is dropped.
                when (type) {
                    "buy_agreement" -> buyAgreementValue.value = result.data
                    "after_sale_service" -> sellServiceConfigValue.value = result.data
                    "protection_introduce_new" -> protectionIntroValue.value = result.data
                    "buyers_notice" -> configValue.value = result.data
                }

            }
        }
    }

    /**
     *获取liberty配置
     */
    fun getLibertyConfigData(type: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getLibertyConfig(type)
            handleRequest(result) {
                safeguardConfigList.value = result.data
            }
        }
    }

    /**
     * 获取支付方式
     */
    fun getPayType() {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getPayType()
            handleRequest(result) {
                payTypeValue.value = result.data
            }
        }
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderNo: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.orderDetail(orderNo)
            handleRequest(result) {
                orderDetailValue.value = result.data
            }
        }
    }
    fun getMiniAppServiceConfig(type: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getMiniAppServiceConfig(type)
            handleRequest(result) {
                miniAppConfigValue.value = result.data
            }
        }
    }

    /**
     * 创建群聊
     */
    fun createGroupChat(orderNo: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.createGroupChat(orderNo)
            handleRequest(result) {
                groupChatValue.value=result.data
            }
        }
    }

    /**
     * 订单操作
     */
    fun orderOperation(orderNo: String, action: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.operation(orderNo, action)
            handleRequest(result) {
                // Publishes only a success flag, not the response data. LiveData notifies
                // observers on every set, even when true repeats, so each successful action
                // reaches the screen.
                operationValue.value = true
            }
        }
    }

    fun payOrderAgain(payType: String, orderNo: String) {
        launch {
            // Bundles the pay type, the fixed platform text "android", the channel from AppUtil as
            // a string and the order number, in the order PayAgainParams takes them.
            val params = PayAgainParams(payType, "android", AppUtil.getWalleChannel().toString(), orderNo)
            val dataRepository = DataRepository()
            val result = dataRepository.payAgain(params)
            handleRequest(result) {
                payAgainValue.value = result.data
            }
        }
    }

    /**
     * 获取客服配置
     */
    fun getWaiter(game_id: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getWaiter(game_id)
            handleRequest(result) {
                // The response is stored as a plain string with no parsing here.
                waiterValue.value=result.data
            }
        }
    }
    /**
     * 订单详情编辑是否是可用的
     */
    fun orderEdit(orderNo: String, isOpen: Int) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.orderEdit(orderNo, isOpen)
            handleRequest(result) {
                // Observers learn only that the edit request succeeded and must refetch details to
                // see the new state.
                changeEditValue.value=true
            }
        }
    }
    /**
     * 订单的状态
     */
    fun getOrderStatus(orderNo: String) {
        launch {
            val dataRepository = DataRepository()
            val result = dataRepository.getOrderStatus(orderNo)
            handleRequest(result) {
                orderStatus.value=result.data
            }
        }
    }
    fun getGroupChatValue(): MutableLiveData<CreateGroupChatInfoBean> {
        return groupChatValue
    }
    fun getPayAgainValue(): MutableLiveData<PayOrderInfo> {
        return payAgainValue
    }
    fun getOrderDetailValue(): MutableLiveData<OrderBuyDetailBean> {
        return orderDetailValue
    }
    fun getPayOrderInfo(): MutableLiveData<PayOrderInfo> {
        return payOrderInfo
    }

    fun getSafeguardConfigList(): MutableLiveData<List<LibertyConfigBean>> {
        return safeguardConfigList
    }

    fun getPayTypeValue(): MutableLiveData<ArrayList<PayTypeBean>> {
        return payTypeValue
    }

    fun getBuyAgreementValue(): MutableLiveData<ConfigBean> {
        return buyAgreementValue
    }

    fun getOperationValue(): MutableLiveData<Boolean> {
        return operationValue
    }
    fun getChangeEditValue(): MutableLiveData<Boolean> {
        return changeEditValue
    }

    fun getConfigValue(): MutableLiveData<ConfigBean> {
        return configValue
    }

    /**
     * Overloads the fetching getOrderStatus(orderNo). The no-argument form only returns the
     * LiveData and starts no request.
     */
    fun getOrderStatus(): MutableLiveData<OrderStatusBean> {
        return orderStatus
    }

    fun getMiniAppConfigValue(): MutableLiveData<MiniAppConfigBean> {
        return miniAppConfigValue
    }

    /**
     * Loads nothing by itself, so the screen must trigger every fetch it needs.
     */
    override fun start() {

    }
}
