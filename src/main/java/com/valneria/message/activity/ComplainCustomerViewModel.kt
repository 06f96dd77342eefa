/*
 * Sends a complaint request in a coroutine and reports success through feedApplyValue, which the
 * complaint activity observes.
 */
package com.valneria.message.activity

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ComplainParams
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class ComplainCustomerViewModel : BaseViewModel() {

    val feedApplyValue = MutableLiveData<Boolean>()

    fun complaintWaiter(param: ComplainParams) {
        launch({
            val mRepository = DataRepository()//仓库类
            val feedApply = mRepository.complaintWaiter(
                param
            )
            // The value is set to true only when handleRequest calls its success block, so
            // failures never reach the observer.
            this@ComplainCustomerViewModel.handleRequest(feedApply, { _, _ ->
                feedApplyValue.value = true
            })
        })
    }


    override fun start() {

    }
}
