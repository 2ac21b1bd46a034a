package app.checkout.result

import app.network.request.Definition

/**
 * body is nullable. Callers cast it to their expected response data type.
 */
data class ApiSuccess(val body: Definition?) : ApiResult()
