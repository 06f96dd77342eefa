/*
 * Stores the data of a successful QR code submission in the view model's submitSuccess.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.http.ApiResult

/**
 * 提交二维码成功处理
 */
suspend fun StepOptionsViewModel.handleSubmitHpQrcodeSuccess(response: ApiResult<SubmitWZQrCodeBean>) {
    this.submitSuccess.value = response.data
}
