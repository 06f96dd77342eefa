/*
 * Asks a new DataRepository for a QR code URL by game id, account type and goods id; handleRequest
 * gets only handleSingleWzQrCodeSuccess, which writes the data to wzydValue.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

/**
 * 获取单个皮肤的二维码
 */
internal suspend fun StepOptionsViewModel.requestSingleWzQrCode(gameId: String, accountType: Int, goodsId: String) {
    val result = DataRepository().getWzQrCodeUrl(gameId, accountType, goodsId)
    handleRequest(
        result,
        { handleSingleWzQrCodeSuccess(result) }
    )
}
