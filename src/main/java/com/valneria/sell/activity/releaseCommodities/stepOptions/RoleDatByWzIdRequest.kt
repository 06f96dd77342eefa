/*
 * Fetches role data for the goods id, wzydId and server area from a new DataRepository, then hands
 * the result to handleRequest with roleDatSuccess and handleRoleDatFail as its two callbacks.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

internal suspend fun StepOptionsViewModel.requestRoleDatByWzId(goodsId: String, wzydId: String, serverArea: String) {
    val result = DataRepository().getRoleDatByWzId(goodsId, wzydId, serverArea)
    handleRequest(
        result,
        { roleDatSuccess(this@requestRoleDatByWzId, result) },
        { handleRoleDatFail(result) }
    )
}
