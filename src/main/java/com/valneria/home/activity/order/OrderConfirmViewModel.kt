/*
 * Backs the order confirmation screen by exposing one LiveData per server reply that the screen
 * observes. Each fetch method launches a request on a new DataRepository and, inside the block
 * given to handleRequest, assigns result.data to its LiveData. Only getConfig feeds more than one
 * field, picking the target by its type key.
 */
package com.valneria.home.activity.order

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.bean.MiniAppConfigBean
import com.valneria.base.bean.OrderStatusBean
import com.valneria.base.bean.PayInfoBean
import com.valneria.base.bean.PayOrderInfo
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class OrderConfirmViewModel : BaseViewModel() {

    val payInfo = MutableLiveData<PayInfoBean>()

    //拍下确认
    val payOrderInfo = MutableLiveData<PayOrderInfo>()

    //订单支付结果
    val orderStatus = MutableLiveData<OrderStatusBean>()

    val configValue = MutableLiveData<ConfigBean>()

    val miniAppConfigValue = MutableLiveData<MiniAppConfigBean>()

    /**
     * Filled by getPayType with the list the repository returns.
     */
    val payTypeValue = MutableLiveData<ArrayList<PayTypeBean>>()

    val safeguardConfigList = MutableLiveData<List<LibertyConfigBean>>()

    //购买协议
    val buyAgreementValue = MutableLiveData<ConfigBean>()

    //保障特权
    val protectionIntroValue = MutableLiveData<ConfigBean>()

    /**
     * Empty, so nothing is loaded until the screen calls the fetch methods itself.
     */
    override fun start() {

    }

    /**
     * The three protection arguments may be null and are passed to createGoodsOrder unchanged; the
     * created order lands in payOrderInfo.
     */
    fun createPayOrder(goodsId: String, payType: String, isProtection: String?, isFaceProtection: String?, protectionRefundTime: String?) {
        launch({
            val result = DataRepository().createGoodsOrder(goodsId, payType, isProtection, isFaceProtection, protectionRefundTime)
            handleRequest(result, {
                payOrderInfo.value = result.data
            })
        })
    }

    fun getConfig(type: String) {
        launch({
            val result = DataRepository().getConfig(type)
            handleRequest(result, {
                // One endpoint serves three fields, so the key picks the target:
                // getConfig("buy_agreement") fills buyAgreementValue only. A key matching none of
                // the three branches fetches data but updates no LiveData.
                when (type) {
                    "buyers_notice" -> configValue.value = result.data
                    //购买协议
                    "buy_agreement" -> buyAgreementValue.value = result.data
                    //保障特权
                    "protection_introduce_new" -> protectionIntroValue.value = result.data
                }
            })
        })
    }

    //获取担保配置信息
    fun getLibertyConfigData(type: String) {
        launch({
            val result = DataRepository().getLibertyConfig(type)
            handleRequest(result, {
                safeguardConfigList.value = result.data
            })
        })
    }


    fun getMiniAppServiceConfig(type: String) {
        launch({
            val result = DataRepository().getMiniAppServiceConfig(type)
            handleRequest(result, {
                miniAppConfigValue.value = result.data
            })
        })
    }

    fun getPayType() {
        launch({
            val result = DataRepository().getPayType()
            handleRequest(result, {
                payTypeValue.value = result.data
            })
        })
    }


    /**
     * Each call makes its own request, so repeated polling leaves orderStatus holding whichever
     * reply is handled last.
     */
    fun getOrderStatus(orderNo: String) {
        launch({
            val result = DataRepository().getOrderStatus(orderNo)
            handleRequest(result, {
                orderStatus.value = result.data
            })
        })
    }

    //获取支付信息
    fun getPayInfo(goodsId: String) {
        // getPayInfo is keyed by goods id and fills payInfo.
        launch({
            val result = DataRepository().getPayInfo(goodsId)
            handleRequest(result, {
                payInfo.value = result.data
            })
        })
    }


}
