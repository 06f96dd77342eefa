/*
 * Each method starts a coroutine with launch, makes one call on a new DataRepository and, inside
 * handleRequest, sets the matching LiveData to the response data. Observers such as MineFragment
 * see results only through these LiveData, and a repeated call replaces the last value.
 */
package com.valneria.mine.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.UnReadMessCountBean
import com.valneria.base.bean.User
import com.valneria.base.bean.UserDataNumBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

/**
 * Shared by the mine tabs of every product type: profile, counts, unread marks and the after-sale
 * service entry.
 */
class MineViewModel : BaseViewModel() {

    /**
     * Not tied to the after-sale service: getConfig puts the config for whatever key it is given
     * here.
     */
    val sellServiceConfigValue = MutableLiveData<ConfigBean>()
    val unReadMessCountValue = MutableLiveData<UnReadMessCountBean>()
    val userDataNumValue = MutableLiveData<UserDataNumBean>()
    val userInfoValue = MutableLiveData<User>()

    /**
     * Nothing is loaded up front; data is fetched only on request.
     */
    override fun start() {
    }

    /**
     * sellServiceConfig 获取不同服务的配置
     */
    fun getConfig(key: String) {
        launch {
            val result = DataRepository().getConfig(key)
            handleRequest(result) {
                sellServiceConfigValue.value = result.data
            }
        }
    }

    //未读消息数
    fun getUnReadMessCount() {
        launch {
            val result = DataRepository().getUnreadMessCount()
            handleRequest(result) {
                // The bargainNum and dustNum in this bean drive MineFragment's red dots.
                unReadMessCountValue.value = result.data
            }
        }
    }

    //个人中心数据
    fun getUserDetailNum() {
        launch {
            val result = DataRepository().getUserDetail()
            handleRequest(result) {
                userDataNumValue.value = result.data
            }
        }
    }

    fun getUserInfoByToken() {
        launch {
            val result = DataRepository().getUserInfoByToken()
            handleRequest(result) {
                userInfoValue.value = result.data
            }
        }
    }
}
