package com.valneria.login.agreement

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ConfigBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

/**
 * Fetches a config entry by type through DataRepository and passes the result to handleRequest.
 * Its callback publishes the entry's data to configValue, which AgreementActivity observes.
 */
class AgreementViewModel : BaseViewModel() {
    val configValue = MutableLiveData<ConfigBean>()

    fun getConfig(type: String) {
        launch {
            val repository = DataRepository()
            val result = repository.getConfig(type)
            handleRequest(result, { configValue.value = result.data })
        }
    }

    override fun start() {

    }
}
