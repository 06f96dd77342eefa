/*
 * Runs login and error-report requests through DataRepository inside launch. In aliAutoLogin, the
 * handleRequest callback posts result.data to loginValue, and any status_code other than "1000"
 * posts the whole result to loginError. reportError ignores its outcome.
 */
package com.valneria.base.base

import com.valneria.base.bean.User
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.ApiResult
import com.valneria.base.http.DataRepository
import com.valneria.base.http.SingleLiveData

class AppViewModel : BaseViewModel() {
    val loginValue = SingleLiveData<User>()
    val loginError = SingleLiveData<ApiResult<User>>()

    override fun start() {

    }

    fun aliAutoLogin(accessToken: String, imei: String?, oaid: String?) {
        launch({
            val result = DataRepository().aliAutoLogin(accessToken, imei, oaid)
            // Both are set pending before the result is handled, and each is set back to false
            // only on the branch that posts its own value.
            loginValue.setPending(true)
            loginError.setPending(true)
            handleRequest(result, {
                loginValue.value = result.data
                loginValue.setPending(false)
            })
            if (result.status_code != "1000"){
                loginError.value = result
                loginError.setPending(false)
            }
        })
    }
    fun reportError(message: String, code: Int) {
        launch({
            val result = DataRepository().reportError(message, code)
            handleRequest(result, {})
        })
    }

}
