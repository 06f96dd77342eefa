/*
 * Fetches one page of withdrawal records, 20 per page, from the repository in a coroutine started
 * by launch. It publishes the list through withdrawRecordListValue for the activity to observe.
 */
package com.valneria.mine.activity.wallet.withdrawRecord

import androidx.lifecycle.MutableLiveData

import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.WithdrawBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class WithdrawRecordViewModel : BaseViewModel() {
    /**
     * 提现记录
     */
    val withdrawRecordListValue = MutableLiveData<ArrayList<WithdrawBean>>()
    fun withdrawList(page: Int) {
        launch({
            val response = DataRepository().withdrawList(page, 20)
            handleRequest(response, {
                // Set inside handleRequest's callback; the activity treats a null list as the last
                // page.
                withdrawRecordListValue.value = response.data
            })
        })
    }

    override fun start() {
    }
}
