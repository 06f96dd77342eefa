/*
 * Fetches the merchant banner from DataRepository inside launch and, through handleRequest, sends
 * response.data to a LiveData. getMerchantValue hands out the mutable LiveData itself, and
 * MerchantActivity observes it.
 */
package com.valneria.mine.activity.merchant

import androidx.lifecycle.MutableLiveData

import com.valneria.base.base.BaseViewModel
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class MerchantViewModel:BaseViewModel() {

    fun getMerchantValue() = merchantValue
    private val merchantValue = MutableLiveData<String>()

    fun getMerchantBanner(){
        launch {
            val response = DataRepository().getMerchantBanner()
            handleRequest(response) {
                merchantValue.value = response.data
            }
        }
    }
    override fun start() {

    }
}
