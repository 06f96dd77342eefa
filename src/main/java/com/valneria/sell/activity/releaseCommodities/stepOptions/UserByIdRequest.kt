/*
 * Loads user head info by user id and gives handleRequest only the success callback,
 * handleUserByIdSuccess.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

internal suspend fun StepOptionsViewModel.requestUserById(userId: String) {
    val result = DataRepository().getUserById(userId)
    handleRequest(
        result,
        { handleUserByIdSuccess(result) }
    )
}
