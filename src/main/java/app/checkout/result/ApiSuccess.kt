package app.checkout.result

import com.apollographql.apollo3.api.Operation.Data as Definition

/**
 * body is nullable. Callers cast it to their expected response data type.
 */
data class ApiSuccess(val body: Definition?) : ApiResult()
