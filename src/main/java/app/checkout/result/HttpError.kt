/*
 * HTTP failure carrying the status code, the raw error body and a message.
 */
package app.checkout.result

data class HttpError(val code: Int, val errorBody: String?, val errorMessage: String?) : ResultBase()
