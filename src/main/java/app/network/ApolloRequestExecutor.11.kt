package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.ApplyCouponMutation
import app.graphql.GetCheckoutQuery
import app.graphql.GetCustomPricesQuery
import app.graphql.GetCustomerStoreCreditQuery
import app.graphql.UpdateCartItemMutation
import app.graphql.VerifyCustomerMutation
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Runs GraphQL operations and maps their responses and exceptions to results.
class ApolloRequestExecutor(
    private val client: L5.c_2,
    private val fallbackClient: L5.c_2
) {
    /**
     * Executes an ApplyCouponMutation on client. A GraphQL error message takes precedence over any
     * returned data, and data takes precedence over the HTTP status, so data arriving with a 5xx
     * status still yields ApiSuccess.
     */
    suspend fun runQuery(query: ApplyCouponMutation): ApiResult {
        return try {
            val apiResult = client.a(query).U()
            val data = apiResult.c
            // Logged on every response, successful or not, before any branching.
            Dh.b_2.a.a("response code error: ${apiResult.d}")
            // Only the first error's message is used, and later errors are dropped. An empty or
            // absent list gives null here and falls through to the data and status checks.
            val message = apiResult.d?.firstOrNull()?.a
            if (message != null) {
                Dh.b_2.a.a("response code error 1  : ${message}")

                GenericError(message)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.g.c(X5.a_2.d)?.b ?: 400
                val errorMessage = apiResult.e?.message ?: ""
                Dh.b_2.a.a("response code 2 : ${errorMessage}")
                // Only codes outside 400..599 reach HttpError. For example, a 200 with neither
                // data nor errors yields HttpError(200, "", ...), with an empty message when
                // apiResult.e is null.
                when {
                    data != null -> ApiSuccess(data = data)
                    // With no data and no status header the default applies, so the result is
                    // GenericError("Client error occurred (code: 400)").
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: S5.a_2) {
            // Only S5.a_2 is caught here. Any other exception propagates to the caller of this
            // suspend function.
            Dh.b_2.a.a("response code exception: ${ex}")
            // The type checks run in order, so an exception that is both S5.c_2 and S5.b_2 gets
            // the cause-based message.
            if(ex is S5.c_2){
                // Only the direct cause is examined, so a timeout nested more than one level deep
                // gets the generic network message.
                when (ex.cause) {
                    is SocketTimeoutException -> GenericError(
                        "Network timeout. Please try again."
                    )
                    is UnknownHostException -> GenericError(
                        "No internet connection. Please check your connection and try again."
                    )
                    else -> GenericError(
                        "Network error. Please try again later."
                    )
                }
            }else if(ex is S5.b_2){
                Dh.b_2.a.a("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Executes a GetCheckoutQuery on fallbackClient. A first error message wins over data and also
     * carries its "category" entry. The status code is read only when there is neither an error
     * nor data, and nothing is logged outside the S5.b_2 branch.
     */
    suspend fun runMutation(mutation: GetCheckoutQuery): ApiResult {
        return try {
            val apiResult = fallbackClient.c(mutation).U()
            val checkoutResult = apiResult.c
            val firstError = apiResult.d?.firstOrNull()
            val message = firstError?.a
            if (message != null) {
                // The "category" value is cast to String?. A missing key gives null, but a
                // non-String value throws ClassCastException, which the catch below does not
                // handle.
                GenericError(
                    message = message,
                    category = firstError?.d?.get("category") as String?
                )
            } else if (checkoutResult != null) {
                ApiSuccess(data = checkoutResult)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.g.c(X5.a_2.d)?.b ?: 400
                val errorMessage = apiResult.e?.message ?: ""
                // Reached only when there is neither an error message nor data, so every outcome
                // here is an error result.
                when {
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: S5.a_2) {
             if(ex is S5.c_2){
                when (ex.cause) {
                    is SocketTimeoutException -> GenericError(
                        "Network timeout. Please try again."
                    )
                    is UnknownHostException -> GenericError(
                        "No internet connection. Please check your connection and try again."
                    )
                    else -> GenericError(
                        "Network error. Please try again later."
                    )
                }
            }else if(ex is S5.b_2){
                Dh.b_2.a.a("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Same mapping as runQuery, for an UpdateCartItemMutation on client.
     */
    suspend fun runOperation(operation: UpdateCartItemMutation): ApiResult {
        return try {
            val apiResult = client.a(operation).U()
            val data = apiResult.c
            Dh.b_2.a.a("response code error: ${apiResult.d}")
            val message = apiResult.d?.firstOrNull()?.a
            if (message != null) {
                Dh.b_2.a.a("response code error 1  : ${message}")

                GenericError(message)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.g.c(X5.a_2.d)?.b ?: 400
                val errorMessage = apiResult.e?.message ?: ""
                Dh.b_2.a.a("response code 2 : ${errorMessage}")
                when {
                    data != null -> ApiSuccess(data = data)
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: S5.a_2) {
            Dh.b_2.a.a("response code exception: ${ex}")
            if(ex is S5.c_2){
                when (ex.cause) {
                    is SocketTimeoutException -> GenericError(
                        "Network timeout. Please try again."
                    )
                    is UnknownHostException -> GenericError(
                        "No internet connection. Please check your connection and try again."
                    )
                    else -> GenericError(
                        "Network error. Please try again later."
                    )
                }
            }else if(ex is S5.b_2){
                Dh.b_2.a.a("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Same mapping as runMutation, for a GetCustomPricesQuery on fallbackClient.
     */
    suspend fun runSubscription(subscription: GetCustomPricesQuery): ApiResult {
        return try {
            val apiResult = fallbackClient.c(subscription).U()
            val checkoutStep = apiResult.c
            val firstError = apiResult.d?.firstOrNull()
            val message = firstError?.a
            if (message != null) {
                GenericError(
                    message = message,
                    category = firstError?.d?.get("category") as String?
                )
            } else if (checkoutStep != null) {
                ApiSuccess(checkoutStep)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.g.c(X5.a_2.d)?.b ?: 400
                val errorMessage = apiResult.e?.message ?: ""
                when {
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: S5.a_2) {
            if(ex is S5.c_2){
                when (ex.cause) {
                    is SocketTimeoutException -> GenericError(
                        "Network timeout. Please try again."
                    )
                    is UnknownHostException -> GenericError(
                        "No internet connection. Please check your connection and try again."
                    )
                    else -> GenericError(
                        "Network error. Please try again later."
                    )
                }
            }else if(ex is S5.b_2){
                Dh.b_2.a.a("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Same mapping as runQuery, for a VerifyCustomerMutation on client.
     */
    suspend fun runBatch(batch: VerifyCustomerMutation): ApiResult {
        return try {
            val apiResult = client.a(batch).U()
            val data = apiResult.c
            Dh.b_2.a.a("response code error: ${apiResult.d}")
            val message = apiResult.d?.firstOrNull()?.a
            if (message != null) {
                Dh.b_2.a.a("response code error 1  : ${message}")

                GenericError(message)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.g.c(X5.a_2.d)?.b ?: 400
                val errorMessage = apiResult.e?.message ?: ""
                Dh.b_2.a.a("response code 2 : ${errorMessage}")
                when {
                    data != null -> ApiSuccess(data = data)
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: S5.a_2) {
            Dh.b_2.a.a("response code exception: ${ex}")
            if(ex is S5.c_2){
                when (ex.cause) {
                    is SocketTimeoutException -> GenericError(
                        "Network timeout. Please try again."
                    )
                    is UnknownHostException -> GenericError(
                        "No internet connection. Please check your connection and try again."
                    )
                    else -> GenericError(
                        "Network error. Please try again later."
                    )
                }
            }else if(ex is S5.b_2){
                Dh.b_2.a.a("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Same mapping as runMutation, for a GetCustomerStoreCreditQuery on fallbackClient.
     */
    suspend fun runRequest(request: GetCustomerStoreCreditQuery): ApiResult {
        return try {
            val apiResult = fallbackClient.c(request).U()
            val checkoutResult = apiResult.c
            val firstError = apiResult.d?.firstOrNull()
            val message = firstError?.a
            if (message != null) {
                GenericError(
                    message = message,
                    category = firstError?.d?.get("category") as String?
                )
            } else if (checkoutResult != null) {
                ApiSuccess(data = checkoutResult)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.g.c(X5.a_2.d)?.b ?: 400
                val errorMessage = apiResult.e?.message ?: ""
                when {
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: S5.a_2) {
             if(ex is S5.c_2){
                when (ex.cause) {
                    is SocketTimeoutException -> GenericError(
                        "Network timeout. Please try again."
                    )
                    is UnknownHostException -> GenericError(
                        "No internet connection. Please check your connection and try again."
                    )
                    else -> GenericError(
                        "Network error. Please try again later."
                    )
                }
            }else if(ex is S5.b_2){
                Dh.b_2.a.a("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }
}
