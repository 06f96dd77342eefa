/*
 * Puts the response data into userHeadInfoValue when requestUserById's handleRequest invokes it.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.UserHeadInfoBean
import com.valneria.base.http.ApiResult

internal fun StepOptionsViewModel.handleUserByIdSuccess(response: ApiResult<UserHeadInfoBean?>) {
    userHeadInfoValue.value = response.data
}
