package com.valneria.message.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.UnReadMessCountBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class MessageViewModel : BaseViewModel() {

    var allReadValue = MutableLiveData<Boolean>()
    var unReadMessCountValue = MutableLiveData<UnReadMessCountBean>()

    override fun start() {
    }

    fun setMessageAllRead() {
        launch {
            val result = DataRepository().setMessageAllRead()
            handleRequest(result) {
                allReadValue.value = true
            }
        }
    }

    fun getUnReadMessCount() {
        launch {
            val result = DataRepository().getUnreadMessCount()
            handleRequest(result) {
                unReadMessCountValue.value = result.data
            }
        }
    }
}
