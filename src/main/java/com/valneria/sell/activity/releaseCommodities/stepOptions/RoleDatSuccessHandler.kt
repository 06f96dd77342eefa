/*
 * Copies the response data, null included, into the view model's wzydRoleDataValue. Because it
 * uses setValue, callers must be on the main thread.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.http.ApiResult

/**
 * The role data of the answer is published to wzydRoleDataValue observers.
 */
internal fun roleDatSuccess(viewModel: StepOptionsViewModel, response: ApiResult<SubmitWZQrCodeBean?>) {
    viewModel.wzydRoleDataValue.value = response.data
}
