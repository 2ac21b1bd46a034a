package com.dralavel.core.network

import app.checkout.result.Result2
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One step of a request as the product details view model follows it: Loading(true) when it starts,
 * then Success(data) or Error(error), then Loading(false).
 */
sealed class AppResponse<out T> {
    data class Success<out T>(val data: T) : AppResponse<T>()
    data class Error(val error: ErrorInfo) : AppResponse<Nothing>()
    data class Loading(val isLoading: Boolean) : AppResponse<Nothing>()

    companion object {
        /** The one-result flows of the catalog (FlowSuccess / FlowError, see app/catalog2) as AppResponse steps. */
        @Suppress("UNCHECKED_CAST")
        fun <T> of(source: Flow<Any?>): Flow<AppResponse<T>> = flow {
            emit(Loading(true))
            source.collect { result ->
                when (result) {
                    is Result2.Success<*> -> emit(Success(result.data as T))
                    is Result2.Error -> emit(Error(result.error as? ErrorInfo ?: ErrorInfo(app.common.error.ErrorComponentModel(title = null))))
                }
            }
            emit(Loading(false))
        }
    }
}
