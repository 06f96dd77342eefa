/*
 * Fetches QR code data and submits QR code parameters for two account kinds, Hp and Wz, and
 * publishes the results through LiveData. Each method starts a coroutine with launch, builds a new
 * DataRepository, and passes the response to handleRequest, whose success callback copies the
 * response data into LiveData.
 */
package com.valneria.sell.activity.releaseCommodities.check

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.bean.WZQrCodeBean
import com.valneria.base.bean.WzQrcodeParam
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class CheckAccountViewModel : BaseViewModel() {
    /**
     * Both fetch methods write here, so observers see only the most recently completed request,
     * whichever kind it was.
     */
    val QrCodeValue = MutableLiveData<WZQrCodeBean>()
    /**
     * Shared by both submit methods; outcomes go to separate LiveData so observers can tell
     * success from failure.
     */
    val submitSuccess = MutableLiveData<SubmitWZQrCodeBean>()
    val submitFail = MutableLiveData<String>()

    /**
     * 获取Hp二维码url
     */
    fun getHpQrCode(gameId: String, accountType: Int, goodsId: String?) {
        launch {
            val response = DataRepository().getHpQrCodeUrl(gameId, accountType, goodsId)

            handleRequest(response, {
                QrCodeValue.value = response.data
            })
        }
    }

    /**
     * 获取Wz二维码url
     */
    fun getWzQrCode(gameId: String, accountType: Int, goodsId: String?) {
        launch {
            val response = DataRepository().getWzQrCodeUrl(gameId, accountType, goodsId)

            handleRequest(response, {
                QrCodeValue.value = response.data
            })
        }
    }

    /**
     * 提交Hp二维码
     */
    fun submitHpQrcode(params: WzQrcodeParam) {
        launch {
            val response = DataRepository().submitHpQrcode(params)

            handleRequest(response, {
                submitSuccess.value = response.data
            }, {
                // The response message goes to submitFail for the UI to show.
                submitFail.value = response.message
                true
            })
        }
    }

    /**
     * 提交Wz二维码
     */
    fun submitWzQrcode(params: WzQrcodeParam) {
        launch {
            val response = DataRepository().submitWzQrcode(params)

            handleRequest(response, {
                submitSuccess.value = response.data
            }, {
                submitFail.value = response.message
                true
            })
        }
    }


    /**
     * Empty, so no work starts until a fetch or submit method is called.
     */
    override fun start() {}
}
