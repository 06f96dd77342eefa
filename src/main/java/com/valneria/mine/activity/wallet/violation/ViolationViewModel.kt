/*
 * Wraps four independent requests. Each is launched with a fresh DataRepository and, on success,
 * posted to its own LiveData for the screen to observe. The methods share no state, so they can be
 * called in any order.
 */
package com.valneria.mine.activity.wallet.violation

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.MiniAppConfigBean
import com.valneria.base.bean.PayOrderInfo
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.bean.ViolationBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class ViolationViewModel : BaseViewModel() {

    val violationValue = MutableLiveData<ArrayList<ViolationBean>>()
    val violationPayValue = MutableLiveData<PayOrderInfo>()
    val miniAppConfigValue = MutableLiveData<MiniAppConfigBean>()
    val payTypeValue = MutableLiveData<ArrayList<PayTypeBean>>()

    override fun start() {
    }

    /**
     * 违约列表，每页10条
     */
    fun violationList(page: Int) {
        launch {
            // The page size is fixed at 10; callers choose only the page.
            val result = DataRepository().violationList(page, 10)
            handleRequest(result) {
                violationValue.value = result.data
            }
        }
    }

    /**
     * 违约金支付
     */
    fun violationPay(id: String, payType: String) {
        launch {
            // payType is passed through unchanged; the resulting PayOrderInfo goes to
            // violationPayValue.
            val result = DataRepository().violationPay(id, payType)
            handleRequest(result) {
                violationPayValue.value = result.data
            }
        }
    }

    /**
     * 小程序订单配置
     */
    fun getMiniAppServiceConfig(type: String) {
        launch {
            // The type string is passed through unchanged.
            val result = DataRepository().getMiniAppServiceConfig(type)
            handleRequest(result) {
                miniAppConfigValue.value = result.data
            }
        }
    }

    fun getPayType() {
        launch {
            // Posts the list of pay types as returned.
            val result = DataRepository().getPayType()
            handleRequest(result) {
                payTypeValue.value = result.data
            }
        }
    }
}
