package app.checkout.result

/** The failed outcomes of a server call. */
sealed class ResultBase : ApiResult()
