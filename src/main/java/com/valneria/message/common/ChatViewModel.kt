/*
 * Holds two LiveData fields for views to observe. evaluateWaiter and evaluateWaiterTags each
 * launch a request through a new DataRepository. Inside the handleRequest block, each one writes
 * result.data into its field.
 */
package com.valneria.message.common

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.EvaluateParams
import com.valneria.base.bean.EvaluateTag
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

open class ChatViewModel: BaseViewModel() {

    var evaluateTagsValue = MutableLiveData<EvaluateTag>()

    var evaluateValue = MutableLiveData<Any>()


    override fun start() {

    }

    fun evaluateWaiter(param: EvaluateParams) {
        launch({
            val result = DataRepository().evaluateWaiter(param)
            handleRequest(result, {
                // Assigning value rather than calling postValue means this block must run on the
                // main thread.
                evaluateValue.value = result.data
            })
        })
    }

    fun evaluateWaiterTags() {
        launch({
            val result = DataRepository().evaluateWaiterTags()
            handleRequest(result, {
                evaluateTagsValue.value = result.data
            })
        })
    }
}
