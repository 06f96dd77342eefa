/*
 * Runs the ID card verification request and reports success to the observing activity through
 * verifyCallBack.
 */
package com.valneria.sell.activity.authentication

import androidx.lifecycle.MutableLiveData

import com.valneria.base.base.BaseViewModel
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class AuthenticationViewModel : BaseViewModel() {
    val verifyCallBack = MutableLiveData<Boolean>()

    override fun start() {
    }

    /**
     * Passes only a success block to handleRequest, and that block sets verifyCallBack to true;
     * updateCard is forwarded unchanged.
     */
    fun idCardVerify(realName: String, idCardNo: String, updateCard: Int) {
        launch {
            handleRequest(DataRepository().idCardVerify(realName, idCardNo, updateCard), {
                verifyCallBack.value = true
            })
        }
    }
}
