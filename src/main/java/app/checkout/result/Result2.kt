package app.checkout.result

/**
 * What a use-case flow emits to its view model: the data on success, or the error (a message
 * object such as ErrorInfo, ResourceMessage or StringText) on failure.
 */
sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>()
    data class Error(val error: Any?) : Result2<Nothing>()
}
