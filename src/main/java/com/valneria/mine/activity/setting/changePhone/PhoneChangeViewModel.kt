/*
 * Backs a phone-number change screen: each public method builds a fresh DataRepository inside
 * launch, runs one request, and posts to its own LiveData from the block passed to handleRequest.
 * Sending a code, verifying it and changing the number each report through a separate LiveData.
 */
package com.valneria.mine.activity.setting.changePhone

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.SendCodeParams
import com.valneria.base.bean.User
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class PhoneChangeViewModel : BaseViewModel() {

    override fun start() {

    }

    /**
     * Receives the User carried in the changeMobile response.
     */
    val changeSuccess: MutableLiveData<User> = MutableLiveData()

    fun changeMobile(mobile: String, code: String) {
        launch {
            val repository = DataRepository()
            val result = repository.changeMobile(mobile, code)
            handleRequest(result) {
                changeSuccess.value = result.data
            }
        }
    }


    val sendSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * ticket and randStr are forwarded unchanged into SendCodeParams together with mobile and
     * type.
     */
    fun getAuthCode(mobile: String, type: String,ticket: String, randStr:String) {
        launch {
            val sendCodeParams = SendCodeParams(mobile, type, ticket, randStr)
            val repository = DataRepository()
            val result = repository.sendCode(sendCodeParams)
            handleRequest(result) {
                // The response body is not read here; reaching this block is what gets reported,
                // as true.
                sendSuccess.value = true
            }
        }
    }

    val verificationSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun verificationCode(mobile: String, code: String, type: String) {
        launch {
            val repository = DataRepository()
            val result = repository.verificationCode(mobile, code, type)
            handleRequest(result) {
                // As with sendSuccess, only true is posted, and the response data is not used.
                verificationSuccess.value = true
            }
        }
    }


}
