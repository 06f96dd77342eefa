/*
 * Copies the response data into similarGoodsValue; requestSimilarSecondGoods passes it as its
 * handleRequest callback.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.SimilarGoodsBean
import com.valneria.base.http.ApiResult

internal fun StepOptionsViewModel.handleSimilarGoodsSuccess(response: ApiResult<SimilarGoodsBean?>) {
    similarGoodsValue.value = response.data
}
