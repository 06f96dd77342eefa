/*
 * Fetches the pay amount reckoned for a price and stores it in reckonPayValue.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

suspend fun StepOptionsViewModel.requestReckonPayAmount(price: String) {
    val reckonPayAmount = DataRepository().reckonPayAmount(price)
    // The callback reads the captured result, not its ignored argument.
    handleRequest(this, reckonPayAmount, { _ ->
        reckonPayValue.value = reckonPayAmount.data
    })
}
