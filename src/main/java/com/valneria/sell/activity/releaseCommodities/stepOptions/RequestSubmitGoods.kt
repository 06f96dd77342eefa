/*
 * Submits the goods parameters through a new DataRepository and sets submitValue to true once
 * handleRequest runs its callback.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.EditGoodsUploadParams
import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

suspend fun StepOptionsViewModel.requestSubmitGoods(params: EditGoodsUploadParams) {
    val submitGoodsObj = DataRepository().submitGoods(params)
    // The flag only shows that the callback ran, because the response's data is never read.
    handleRequest(this, submitGoodsObj, { _ ->
        submitValue.value = true
    })
}
