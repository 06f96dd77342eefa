/*
 * Fetches the customer-service QR code URL and publishes it through serviceQrCode for the contact
 * screen to observe.
 */
package com.valneria.home.activity.customer

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class CustomerViewModel : BaseViewModel() {

    val serviceQrCode = MutableLiveData<String>()

    fun getServiceQrcode() {
        launch {
            val result = DataRepository().getServiceQrcode()
            // Only the success callback posts a value.
            handleRequest(result, {
                serviceQrCode.value = result.data
            })
        }
    }

    override fun start() {
    }
}
