/*
 * Sends the nickname and avatar edit request and reports success through userEditValue, which the
 * activity observes to save and close.
 */
package com.valneria.mine.activity.setting.changePersonalInfo

import androidx.lifecycle.MutableLiveData

import com.valneria.base.base.BaseViewModel
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class ChangePersonalInfoViewModel : BaseViewModel(){
    val userEditValue = MutableLiveData<Boolean>()

    fun userEdit(nickname: String, avatar: String) {
        launch({
            // userEditValue is set to true only in the success callback given to handleRequest.
            handleRequest(DataRepository().userEdit(nickname, avatar), {
                userEditValue.value = true
            })
        })
    }

    override fun start() {
    }
}
