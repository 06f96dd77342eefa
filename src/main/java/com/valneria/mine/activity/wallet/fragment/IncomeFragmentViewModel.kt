/*
 * Fetches one page of finance records from DataRepository in a coroutine, always asking for 20 per
 * page, and publishes result.data through financeListValue from the callback passed to
 * handleRequest.
 */
package com.valneria.mine.activity.wallet.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.FinanceBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class IncomeFragmentViewModel : BaseViewModel() {
    override fun start() {
    }

    val financeListValue = MutableLiveData<ArrayList<FinanceBean>>()
    fun financeList(type: Int,page:Int,out:Int) {
        launch {
            val result = DataRepository().financeList(type,page,20,out)
            handleRequest(result, {
                financeListValue.value = result.data
            })
        }
    }
}
