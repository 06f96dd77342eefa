/*
 * Loads home data and liberty config entries from a fresh DataRepository inside launch coroutines
 * and puts each result's data into LiveData for observers; start does nothing.
 */
package com.valneria.sell.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class SellViewModel : BaseViewModel() {
    var indexData: MutableLiveData<HomeDataBean> = MutableLiveData()
    val libertyConfigList = MutableLiveData<List<LibertyConfigBean>>()

    /**
     * The type string is passed through unchanged; libertyConfigList is set only inside
     * handleRequest's callback.
     */
    fun getLibertyConfig(type:String) {
        launch {
            val result = DataRepository().getLibertyConfig(type)
            handleRequest(result) {
                    libertyConfigList.value = result.data
            }
        }
    }

    fun getIndexData_2() {
        launch {
            val result = DataRepository().getHomeData()
            handleRequest(result) {
                    indexData.value = result.data
            }
        }
    }

    override fun start() {
    }
}
