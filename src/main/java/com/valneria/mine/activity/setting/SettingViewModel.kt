/*
 * Runs the logout and account-cancellation requests on a new DataRepository each time. Each result
 * is reported through its own LiveData, which SettingActivity observes to tear down the session.
 */
package com.valneria.mine.activity.setting

import androidx.lifecycle.MutableLiveData

import com.valneria.base.base.BaseViewModel
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class SettingViewModel : BaseViewModel() {

    val logoutValue = MutableLiveData<Boolean>()
    val userOffValue = MutableLiveData<Boolean>()

    fun logout() {
        launch({
            val result = DataRepository().userLogout()
            handleRequest(result, {
                // Set to true only in the callback handed to handleRequest. Observers react to the
                // emission, not to its value.
                logoutValue.value = true
            })
        })
    }

    fun userOff() {
        launch({
            val result = DataRepository().userOff()
            handleRequest(result, {
                userOffValue.value = true
            })
        })
    }


    override fun start() {
    }
}
