/*
 * Helpers for view models built on BaseViewModel. launch runs request code in a coroutine and
 * routes anything thrown to the model's exception. The handleRequest overloads split an ApiResult
 * into a success callback or the model's errorResponse, and all of them funnel into the
 * three-parameter version.
 */
package com.valneria.base.ext

import androidx.lifecycle.viewModelScope
import com.valneria.base.base.BaseViewModel
import com.valneria.base.http.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the block in viewModelScope (the main thread); whatever it throws, a failed request
 * included, goes to exception, which the screen shows.
 */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch {
        // Throwable is caught, not only Exception, so errors thrown by the block also reach
        // exception.
        try {
            block()
        } catch (e: Throwable) {
            // A plain value assignment is allowed here because the scope runs on the main thread.
            exception.value = e
        }
    }
}

/**
 * status_code "1000" runs onSuccess with the data. Any other answer goes to errorResponse, unless
 * onError is given and returns true, meaning it has handled the answer itself.
 */
fun <T> BaseViewModel.handleRequest(
    result: ApiResult<T>,
    onSuccess: (T?) -> Unit,
    onError: ((ApiResult<T>) -> Boolean)? = null
) {
    if (result.status_code == "1000") {
        onSuccess(result.data)
    } else if (onError?.invoke(result) != true) {
        errorResponse.value = result
    }
}

fun <T> BaseViewModel.handleRequest(result: ApiResult<T>, block: (T?) -> Unit) =
    handleRequest(result, onSuccess = block)

/**
 * The success block also gets the answer's message.
 */
fun <T> BaseViewModel.handleRequest(result: ApiResult<T>, block: (T?, String?) -> Unit) =
    handleRequest(result, onSuccess = { block(it, result.message) })

/**
 * The renamed JVM method avoids a clash: the extension overload above also compiles to a static
 * handleRequest(BaseViewModel, ApiResult, Function1).
 */
@JvmName("handleRequestOf")
fun <T> handleRequest(viewModel: BaseViewModel, result: ApiResult<T>, block: (T?) -> Unit) =
    viewModel.handleRequest(result, onSuccess = block)
