/*
 * Failure result carrying an HTTP status code, an optional raw error body and an optional message.
 */
package api.result

data class HttpError(
    val code: Int,
    val errorBody: String?,
    override val errorMessage: String?
) : ApiFailure()
