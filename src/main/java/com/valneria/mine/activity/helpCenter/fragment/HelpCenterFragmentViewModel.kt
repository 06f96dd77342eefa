/*
 * Loads the help questions of one column. getProblem runs a coroutine through the base launch
 * helper and asks a new repository for the column's problems. It then hands the response to
 * handleRequest with a callback that stores the response data in problemValue, which the fragment
 * observes.
 */
package com.valneria.mine.activity.helpCenter.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ProblemBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class HelpCenterFragmentViewModel : BaseViewModel() {
    val problemValue: MutableLiveData<ArrayList<ProblemBean>> = MutableLiveData()
    fun getProblem(problemColumnId:String) {
        launch({
            // 启动携程
            val repository = DataRepository()
            val response =  repository.problem(problemColumnId)
            handleRequest(
                response,
                {
                    problemValue.value = response.data
                }
            )
        })
    }
    override fun start() {

    }
}
