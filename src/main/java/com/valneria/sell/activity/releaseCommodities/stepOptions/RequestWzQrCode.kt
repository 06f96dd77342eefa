/*
 * Requests the QR code URL for a game, account type and goods id, and stores the response's data
 * in qrCodeValue through handleRequest's callback.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

suspend fun StepOptionsViewModel.requestWzQrCode(gameId: String, accountType: Int, goodsId: String) {
    val wzQrCodeUrlObj = DataRepository().getWzQrCodeUrl(gameId, accountType, goodsId)
    handleRequest(this, wzQrCodeUrlObj, { _ ->
        qrCodeValue.value = wzQrCodeUrlObj.data
    })
}
