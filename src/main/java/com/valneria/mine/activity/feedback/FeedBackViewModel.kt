/*
 * Loads the feedback list for FeedBackActivity. getFeedbackList requests it from DataRepository
 * through the launch helper and, when handleRequest takes its success path, stores response.data
 * in feedbackListValue for observers.
 */
package com.valneria.mine.activity.feedback

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.FeedbackBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class FeedBackViewModel : BaseViewModel() {
    val feedbackListValue = MutableLiveData<ArrayList<FeedbackBean>>()

    override fun start() {

    }

    fun getFeedbackList(){
        launch({
            val response = DataRepository().feedback()
            handleRequest(response, {
                feedbackListValue.value = response.data
            })
        })
    }
}
