/*
 * Holds the help screen's server data. Each request runs inside launch on a new DataRepository,
 * and handleRequest gets a callback that stores result.data into a LiveData the activity observes:
 * the column list into problemColumnsValue, the waiter name into waiterValue.
 */
package com.valneria.mine.activity.helpCenter

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ProblemColumnBean
import com.valneria.base.ext.launch
import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

class HelpCenterViewModel : BaseViewModel() {

    val problemColumnsValue = MutableLiveData<ArrayList<ProblemColumnBean>>()

    var waiterValue = MutableLiveData<String>()

    fun getProblemColumn() {
        launch {
            val result = DataRepository().problemColumn()
            handleRequest(result, {
                problemColumnsValue.value = result.data
            })
        }
    }

    fun getWaiter(game_id: String) {
        launch {
            val result = DataRepository().getWaiter(game_id)
            handleRequest(result, {
                waiterValue.value = result.data
            })
        }
    }

    override fun start() {

    }

}
