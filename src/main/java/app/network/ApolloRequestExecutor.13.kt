package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.GetPickupFromOutputQuery
import app.graphql.LoginUsingOtpMutation
import app.graphql.OrderDetailsQuery
import app.graphql.OrderReturnDetailsQuery
import app.graphql.RangeInfoQuery
import app.graphql.RecommendProductsQuery

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Executes Apollo GraphQL requests and maps their outcome to an [ApiResult].
 * Uses coroutines for async execution.
 */
class ApolloRequestExecutor(
    val client: L5.c_2,
    val fallbackClient: L5.c_2
) {

    suspend fun sendRequest(request: LoginUsingOtpMutation): ApiResult {
        val logger = LoggerHolder.logger
        return try {
            val apolloRequest = client.a(request)

            val response = apolloRequest.U()
            val data = response.c
            val errors = response.d

            // This is logged on every call before any check, so it prints null when errors is
            // absent.
            logger.log("response code error: $errors")

            // Only the first entry of errors is read, and it is checked before data, so a response
            // carrying both data and errors gives GenericError and the data is dropped. A null or
            // empty errors list, or a first entry whose message is null, falls through to the data
            // check.
            val errorMessage = errors?.firstOrNull()?.a
            if (errorMessage != null) {

                logger.log("response code error 1  : $errorMessage")
                return GenericError(errorMessage)
            }

            // HTTP status from the execution context (400 when absent), body from the exception message
            val statusCode = response.g.c(X5.a_2.d)?.b ?: 400
            // This is empty when there is no exception or its message is null, so HttpError never
            // receives a null body.
            val responseBody =   (response.e?.message?:"")

            logger.log("response code 2 : $responseBody")

            when {

                data != null -> {
                    ApiSuccess(data)
                }

                else -> {
                    // This is reached only when data is null. Codes outside 400..599 become
                    // HttpError, which keeps the code and body. For example, a 200 or 302 with no
                    // data and no errors gives HttpError(statusCode = 200 or 302).
                    when (statusCode) {

                        in 400..499 -> {
                            GenericError("Client error occurred (code: $statusCode)")
                        }
                        in 500..599 -> {
                            GenericError("Server error occurred (code: $statusCode)")
                        }
                        else -> {
                            HttpError(
                                statusCode = statusCode,
                                responseBody = responseBody,
                                message = "Unexpected error from server (code: $statusCode)"
                            )
                        }
                    }
                }
            }
        } catch (e: S5.a_2) {
            // Only S5.a_2 and its subtypes are caught here, and any other throwable leaves the
            // method. In this method the cause is logged before the branch, and the S5.b_2 branch
            // appends it again.
            logger.log(ErrorFormatter.appendCause(e, StringBuilder("response code exception: ")))

            when (e) {
                is S5.c_2 -> {
                    // For S5.c_2 the message depends only on the cause's type. A missing cause, or
                    // any cause other than a timeout or an unknown host, gets the general network
                    // text.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is S5.b_2 -> {
                    ErrorFormatter.logAndReturnError(
                        logger,
                        ErrorFormatter.appendCause(e, StringBuilder("ApolloException - ")),
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    // This is reached for S5.a_2 values that are neither S5.c_2 nor S5.b_2.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the range info query to the server */
    suspend fun sendQuery(request: RangeInfoQuery): ApiResult {
        return try {
            // Unlike sendRequest, which builds on client via a, this method and the four below it
            // build on fallbackClient via c.
            val apolloRequest = fallbackClient.c(request)
            val response = apolloRequest.U()
            val data = response.c
            val errorMessage = response.d?.firstOrNull()?.a
            // The cast passes null through, so a first error without "category" yields a null
            // category. A present value that is not a String fails the cast.
            val errorCode = response.d?.firstOrNull()?.d?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                // The category travels with the message so callers can tell error kinds apart
                // without parsing the text.
                return GenericError(
                    responseMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                // This is reached only when there is no error message, so a partial result that
                // also carries errors never arrives here.
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.g.c(X5.a_2.d)?.b ?: 400
            val responseBody = response.e?.message ?: ""
            
            // This is reached only with no error message and null data. The mapping is the same as
            // in sendRequest: 400..499 and 500..599 give GenericError, and any other code,
            // including the 400 default's absence of a real status, is covered by the ranges above
            // or becomes HttpError.
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode = statusCode,
                    responseBody = responseBody,
                    message = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: S5.a_2) {
            // The catch mapping is identical to sendRequest's, but nothing is logged for S5.c_2 or
            // other S5.a_2 values, only for S5.b_2.
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is S5.b_2 -> {
                    val logger = LoggerHolder.logger
                    ErrorFormatter.logAndReturnError(
                        logger,
                        ErrorFormatter.appendCause(e, StringBuilder("ApolloException - ")),
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the order details query to the server */
    suspend fun sendMutation(request: OrderDetailsQuery): ApiResult {
        return try {
            // This follows the same sequence and rules as sendQuery: errors before data, first
            // error only, a 400 default status and HttpError outside 400..599.
            val apolloRequest = fallbackClient.c(request)
            val response = apolloRequest.U()
            val data = response.c
            val errorMessage = response.d?.firstOrNull()?.a
            // A non-String "category" value fails this cast, and a null value passes.
            val errorCode = response.d?.firstOrNull()?.d?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                return GenericError(
                    responseMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.g.c(X5.a_2.d)?.b ?: 400
            val responseBody = response.e?.message ?: ""
            
            // An empty response with no status yields "Client error occurred (code: 400)".
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode = statusCode,
                    responseBody = responseBody,
                    message = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: S5.a_2) {
            // Only S5.a_2 is caught, and other throwables propagate to the caller.
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is S5.b_2 -> {
                    val logger = LoggerHolder.logger
                    ErrorFormatter.logAndReturnError(
                        logger,
                        ErrorFormatter.appendCause(e, StringBuilder("ApolloException - ")),
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the pickup query to the server */
    suspend fun sendSubscription(request: GetPickupFromOutputQuery): ApiResult {
        return try {
            // This follows the same rules as sendQuery. A first error with a non-null message
            // hides any data returned alongside it.
            val apolloRequest = fallbackClient.c(request)
            val response = apolloRequest.U()
            val data = response.c
            val errorMessage = response.d?.firstOrNull()?.a
            // A missing "category" gives a null category in the GenericError.
            val errorCode = response.d?.firstOrNull()?.d?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                return GenericError(
                    responseMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.g.c(X5.a_2.d)?.b ?: 400
            val responseBody = response.e?.message ?: ""
            
            // Codes below 400 or above 599 are kept verbatim in HttpError together with the
            // exception message, or "" when there is none.
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode = statusCode,
                    responseBody = responseBody,
                    message = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: S5.a_2) {
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is S5.b_2 -> {
                    val logger = LoggerHolder.logger
                    ErrorFormatter.logAndReturnError(
                        logger,
                        ErrorFormatter.appendCause(e, StringBuilder("ApolloException - ")),
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the product recommendation query to the server */
    suspend fun sendBatch(request: RecommendProductsQuery): ApiResult {
        return try {
            // This follows the same rules as sendQuery: the first error's message wins over data,
            // and later errors are ignored.
            val apolloRequest = fallbackClient.c(request)
            val response = apolloRequest.U()
            val data = response.c
            val errorMessage = response.d?.firstOrNull()?.a
            // A non-String "category" value fails this cast.
            val errorCode = response.d?.firstOrNull()?.d?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                return GenericError(
                    responseMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.g.c(X5.a_2.d)?.b ?: 400
            val responseBody = response.e?.message ?: ""
            
            // With no data, no errors and no status, the default 400 makes this a client error.
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode = statusCode,
                    responseBody = responseBody,
                    message = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: S5.a_2) {
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is S5.b_2 -> {
                    val logger = LoggerHolder.logger
                    ErrorFormatter.logAndReturnError(
                        logger,
                        ErrorFormatter.appendCause(e, StringBuilder("ApolloException - ")),
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the order return details query to the server */
    suspend fun sendUpload(request: OrderReturnDetailsQuery): ApiResult {
        return try {
            // This follows the same rules as sendQuery, built on fallbackClient via c.
            val apolloRequest = fallbackClient.c(request)
            val response = apolloRequest.U()
            val data = response.c
            val errorMessage = response.d?.firstOrNull()?.a
            // Only the first error's "category" is read, and a missing value gives null.
            val errorCode = response.d?.firstOrNull()?.d?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                return GenericError(
                    responseMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.g.c(X5.a_2.d)?.b ?: 400
            val responseBody = response.e?.message ?: ""
            
            // HttpError is produced only for codes outside 400..599, and its body is "" when there
            // is no exception message.
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode = statusCode,
                    responseBody = responseBody,
                    message = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: S5.a_2) {
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is S5.b_2 -> {
                    val logger = LoggerHolder.logger
                    ErrorFormatter.logAndReturnError(
                        logger,
                        ErrorFormatter.appendCause(e, StringBuilder("ApolloException - ")),
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

}
