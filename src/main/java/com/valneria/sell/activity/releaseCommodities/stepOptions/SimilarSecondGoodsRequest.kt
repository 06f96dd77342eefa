/*
 * Calls similarSecondGoods for the role and goods ids and gives handleRequest only one callback,
 * handleSimilarGoodsSuccess, so no failure handler is supplied here.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

internal suspend fun StepOptionsViewModel.requestSimilarSecondGoods(roleId: String, goodsId: String) {
    val result = DataRepository().similarSecondGoods(roleId, goodsId)
    handleRequest(
        result,
        { handleSimilarGoodsSuccess(result) }
    )
}
