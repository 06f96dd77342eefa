/*
 * Writes the response data to wzydValue and serves as the success callback of
 * requestSingleWzQrCode.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.WZQrCodeBean
import com.valneria.base.http.ApiResult

internal fun StepOptionsViewModel.handleSingleWzQrCodeSuccess(response: ApiResult<WZQrCodeBean?>) {
    wzydValue.value = response.data
}
