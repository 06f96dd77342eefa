/*
 * Sends a feedback submission through the repository and signals success through feedApplyValue,
 * which the activity observes to close itself.
 */
package com.valneria.mine.activity.feedback.detail

import androidx.lifecycle.MutableLiveData

import com.valneria.base.base.BaseViewModel
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class FeedBackDetailViewModel : BaseViewModel() {

    val feedApplyValue = MutableLiveData<Boolean>()

    fun feedbackApply(feedbackId: String, content: String, images: String) {
        launch {
            val response = DataRepository().feedbackApply(feedbackId, content, images)

            // Only the success path sets a value, so the observer stays silent on failure.
            handleRequest(
                response,
                onSuccess = {
                    feedApplyValue.value = true
                }
            )
        }
    }

    override fun start() {}
}
