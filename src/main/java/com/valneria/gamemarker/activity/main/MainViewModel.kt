/*
 * Backs the main screen by running three requests through DataRepository inside launch and passing
 * each result to handleRequest with a block that publishes it. User info and the unread count go
 * out as data, while activation only sets a success flag.
 */
package com.valneria.gamemarker.activity.main

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.UnReadMessCountBean
import com.valneria.base.bean.User
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

/**
 * 首页容器：用户信息刷新、激活上报、未读消息数
 */
class MainViewModel : BaseViewModel() {

    val userInfoValue = MutableLiveData<User>()
    val hasUploadSuccess = MutableLiveData<Boolean>()
    val unReadMessCountValue = MutableLiveData<UnReadMessCountBean>()

    override fun start() {
    }

    //通过token获取用户信息
    fun getUserInfoByToken() {
        launch {
            val result = DataRepository().getUserInfoByToken()
            handleRequest(result) {
                userInfoValue.value = result.data
            }
        }
    }

    //激活上报，成功后本次启动不再上报
    fun getActivation(imei: String?, oaid: String?) {
        launch {
            val result = DataRepository().getActivation(imei, oaid)
            handleRequest(result) {
                // Only true is ever set here. The value is assigned with setValue rather than
                // postValue, so this block has to run on the main thread.
                hasUploadSuccess.value = true
            }
        }
    }

    //未读消息数
    fun getUnReadMessCount() {
        launch {
            val result = DataRepository().getUnreadMessCount()
            handleRequest(result) {
                // Observers get the result's data as it is, which may be null if the response
                // carried none.
                unReadMessCountValue.value = result.data
            }
        }
    }
}
