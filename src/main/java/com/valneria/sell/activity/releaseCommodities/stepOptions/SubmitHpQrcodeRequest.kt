/*
 * Sends the given parameters through a new DataRepository's submitHpQrcode call, then lets
 * handleRequest post the response data to submitSuccess or the response message to submitFail.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.WzQrcodeParam
import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

/**
 * Description 提交Hp二维码参数
 */
internal suspend fun StepOptionsViewModel.submitHpQrcodeRequest(params: WzQrcodeParam) {
    val response = DataRepository().submitHpQrcode(params)
    handleRequest(response, {
        submitSuccess.value = response.data
    }, {
        submitFail.value = response.message
        false
    })
}
