/*
 * Copies the data of a real-name response into the view model's realNameValue, whatever that data
 * holds.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.RealNameBean
import com.valneria.base.http.ApiResult

/**
 * 获取实名认证信息
 */
suspend fun StepOptionsViewModel.handleRealNameResponse(response: ApiResult<RealNameBean>) {
    this.realNameValue.value = response.data
}
