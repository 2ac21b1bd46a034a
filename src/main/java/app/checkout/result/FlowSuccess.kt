package app.checkout.result

/**
 * The payload is untyped. The collectors here emit a CommonResponseModel or true.
 */
data class FlowSuccess(val data: Any?) : Result2()
