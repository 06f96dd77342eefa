/*
 * Shared base for screen view models: two LiveData error channels and a start() hook. The fragment
 * base calls start() right after obtaining the instance and observes both channels with the view
 * lifecycle owner.
 */
package com.valneria.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valneria.base.http.ApiResult

/**
 * Base of every screen's view model. BaseVMBActivity calls start() once the view model exists and
 * observes the two values below: exception gets what a launch block threw, errorResponse gets an
 * answer whose status_code is not "1000" ("401" makes the app log in again).
 */
abstract class BaseViewModel : ViewModel() {

    val exception = MutableLiveData<Throwable>()

    val errorResponse = MutableLiveData<ApiResult<*>?>()

    abstract fun start()
}
