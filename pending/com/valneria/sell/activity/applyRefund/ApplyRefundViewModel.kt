package com.valneria.sell.activity.applyRefund

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.RefundReason
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

/**
 * Loads the refund reason groups and submits a refund request for one order.
 */
class ApplyRefundViewModel : BaseViewModel() {
    val refundReasonValue = MutableLiveData<ArrayList<RefundReason>>()   //退款原因
    val refundValue = MutableLiveData<Boolean>()
    val newRefundValue = MutableLiveData<Boolean>()                     //退款申请已提交

    override fun start() {
    }

    /**
     * 获取退款原因
     */
    fun refundReasonData() {
        launch {
            val resp = DataRepository().refundReasonData()
            handleRequest(resp) {
                refundReasonValue.value = resp.data
            }
        }
    }

    /**
     * 申请退款
     */
    fun refundTreasurer(orderNo: String, reason: String, reasonId: Int) {
        launch {
            val resp = DataRepository().refundTreasurer(orderNo, reason, reasonId)
            handleRequest(resp) {
                newRefundValue.value = true
            }
        }
    }
}
