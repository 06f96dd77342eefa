package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

/**
 * Fetch the HP QR-code URL from the server.
 *
 * @param gameId      game identifier required by the API.
 * @param accountType account type identifier.
 * @param goodsId     goods identifier.
 */
internal suspend fun StepOptionsViewModel.fetchHpQrCode(gameId: String, accountType: Int, goodsId: String) {
    val repository = DataRepository()
    val result = repository.getHpQrCodeUrl(gameId, accountType, goodsId)
    // qrCodeValue is written only when handleRequest reports success; otherwise observers keep the
    // previous URL.
    handleRequest(
        result,
        onSuccess = {
            qrCodeValue.value = result.data
        }
    )
}
