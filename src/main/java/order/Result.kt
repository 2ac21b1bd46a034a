package order

import app.checkout.result.Result2
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * An order screen's load: still running, done with its data, or failed with the error to show.
 */
sealed interface Result<out T> {
    data class Success<T>(val data: T) : Result<T>

    data class Error(val exception: ErrorInfo) : Result<Nothing>

    object Loading : Result<Nothing>
}

/** Starts the results with Loading, for screens that show a loader while they wait. */
fun <T> Flow<Result<T>>.asResult(): Flow<Result<T>> = onStart { emit(Result.Loading) }

/** The fetchers' FlowSuccess/FlowError as a Result of [T]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Flow<Any?>.toResult(): Flow<Result<T>> = map {
    when (it) {
        is Result2.Success<*> -> Result.Success(it.data as T)
        is Result2.Error -> Result.Error(it.error as ErrorInfo)
        else -> Result.Loading
    }
}
