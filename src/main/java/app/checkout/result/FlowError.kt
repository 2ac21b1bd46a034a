package app.checkout.result

/**
 * The payload is untyped. The collectors here emit DataEmptyError, TextError or LoadingState.
 */
data class FlowError(val error: Any?) : Result2()
