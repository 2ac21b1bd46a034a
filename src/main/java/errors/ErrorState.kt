package errors

import failure.AppError

/** The error a list screen shows: none, or the failure its last load ended in. */
sealed class ErrorState {
    object None : ErrorState()
    data class Failure(val error: AppError) : ErrorState()
}
