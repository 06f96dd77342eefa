/*
 * Loads the index game list from DataRepository inside launch and publishes it through
 * indexListValue, which DiscountActivity observes.
 */
package com.valneria.home.activity.discount

import androidx.lifecycle.MutableLiveData

import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class DiscountViewModel : BaseViewModel() {

    val indexListValue = MutableLiveData<MutableList<HomeDataBean.IndexGame>>()

    override fun start() {

    }

    fun getIndexList() {
        launch({
            val response = DataRepository().getIndexList()
            // The LiveData is set only from the onSuccess callback; if the response has null data,
            // observers receive null.
            handleRequest(response, onSuccess = {
                indexListValue.value = response.data?.toMutableList()
            })
        })
    }

}
