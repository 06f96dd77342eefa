package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

// ─── 配置 ───

/**
 * Fetch copy-writing content for the given [key].
 */
internal suspend fun StepOptionsViewModel.fetchConfigCopyWriting(key: String) {
    // A fresh DataRepository is built for each call; none is kept on the view model.
    val result = DataRepository().getCopyWriting(key)
    handleRequest(
        result,
        onSuccess = {

        },
    )
}
