/*
 * Fetches the official group list for a game inside launch and gives handleRequest a block that
 * sets qGroupValue to result.data, which GameProcessFragment observes.
 */
package com.valneria.home.fragment.detail

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.QGroupBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class GameProcessViewModel: BaseViewModel() {
    override fun start() {

    }

    val qGroupValue = MutableLiveData<List<QGroupBean>>()
    fun getOfficialGroupList(gameId: String){
        launch {
            val result = DataRepository().getOfficialGroupList(gameId)
            handleRequest(result, block = {
                qGroupValue.value = result.data
            })
        }
    }
}
