/*
 * Holds the real-name state for the change screen. getUserIDCardInfo runs the repository request
 * through launch, and inside the handleRequest callback stores result.data in realNameValue, which
 * the activity observes.
 */
package com.valneria.sell.activity.authentication.change

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.RealNameBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

/**
 *  描述：
 *  修改实名信息
 */
class ChangeAuthViewModel:BaseViewModel(){
    val  realNameValue=MutableLiveData<RealNameBean>()

    override fun start() {
    }

    fun getUserIDCardInfo(){
        launch {
            val result=DataRepository().getUserIDCardInfo()
            handleRequest(result) {
                realNameValue.value=result.data
            }
        }
    }

}
