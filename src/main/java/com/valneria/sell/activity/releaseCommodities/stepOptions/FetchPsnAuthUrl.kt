/*
 * Asks the repository for a PSN authorization URL built from the account, real name and ID-card
 * number, and publishes the returned data to authUrlValue through the onSuccess callback.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

/**
 * 获取 PSN 授权地址
 */
internal suspend fun StepOptionsViewModel.fetchPsnAuthUrl(psnAccount: String, psnName: String, psnIDCardNum: String) {
    val repository = DataRepository()
    val result = repository.psnAuthUrl(psnAccount, psnName, psnIDCardNum)
    // authUrlValue receives result.data as it is, with no check or change here.
    handleRequest(
        result,
        onSuccess = {
            authUrlValue.value = result.data
        }
    )
}
