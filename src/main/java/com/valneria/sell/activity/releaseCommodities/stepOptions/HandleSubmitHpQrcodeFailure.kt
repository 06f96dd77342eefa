/*
 * Records the message of a failed QR code submission in submitFail and reports false to the
 * caller.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.http.ApiResult

/**
 * 提交二维码失败处理
 */
suspend fun StepOptionsViewModel.handleSubmitHpQrcodeFailure(response: ApiResult<SubmitWZQrCodeBean>): Boolean {
    this.submitFail.value = response.message
    // The result is false on every call, whatever the response holds.
    return false
}
