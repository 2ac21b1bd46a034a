package app.checkout.result

/** Outcome of one server call: ApiSuccess, or a failure (ResultBase: GenericError, HttpError). */
sealed class ApiResult
