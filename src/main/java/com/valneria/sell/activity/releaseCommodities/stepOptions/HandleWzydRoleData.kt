package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.http.ApiResult

/**
 * Handle the fetched WZYD role data.
 *
 * On success the [SubmitWZQrCodeBean] from [result] is published to
 * [wzydRoleDataValue].
 */
internal suspend fun StepOptionsViewModel.handleWzydRoleData(result: ApiResult<SubmitWZQrCodeBean>) {
    // The caller makes the request; this only publishes its data when handleRequest reports
    // success.
    handleRequest(
        result,
        onSuccess = {
            wzydRoleDataValue.value = result.data
        }
    )
}
