/*
 * Requests a verification code and logs in. Each method builds a parameter object, calls
 * DataRepository inside launch and passes the result to handleRequest. The callback it hands to
 * handleRequest publishes to LiveData that the screen observes.
 */
package com.valneria.login

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.LoginParams
import com.valneria.base.bean.SendCodeParams
import com.valneria.base.bean.User
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class LoginViewModel : BaseViewModel() {
    /**
     * Only ever set to true in this class, so observers see a success signal and never a reset to
     * false.
     */
    val sendSuccess = MutableLiveData<Boolean>()
    val userData = MutableLiveData<User>()

    override fun start() {

    }

    fun getAuthCode(mobile: String, type: String, ticket: String, randStr: String) {
        launch {
            val data = SendCodeParams(mobile, type, ticket, randStr)
            // A new DataRepository is created on every call rather than shared across requests.
            val repository= DataRepository()
            val result = repository.sendCode(data)
            handleRequest(result, { sendSuccess.value = true })
        }
    }

    fun login(mobile: String, code: String, imei: String?, oaid: String?) {
        launch {
            val data = LoginParams(mobile, code, imei, oaid)
            val repository = DataRepository()
            val result = repository.login(data)
            // The callback captures result and reads its data when handleRequest invokes it.
            handleRequest(result, { userData.value = result.data })
        }
    }
}
