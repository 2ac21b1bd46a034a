/*
 * Successful API result carrying the operation's response data, possibly null.
 */
package app.checkout.result

import com.apollographql.apollo3.api.Operation

data class ApiSuccess(val body: Operation.Data?) : ApiResult()
