/*
 * Publishes the response message to wzydRoleFail and returns false; requestRoleDatByWzId passes it
 * as its second handleRequest callback.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.http.ApiResult

internal fun StepOptionsViewModel.handleRoleDatFail(response: ApiResult<SubmitWZQrCodeBean?>): Boolean {
    wzydRoleFail.value = response.message
    return false
}
