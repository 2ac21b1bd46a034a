package failure

/** Why a load failed, as a list screen tells it. */
sealed class AppError {
    /** The device is offline; nothing was requested. */
    object NoInternet : AppError()
}
