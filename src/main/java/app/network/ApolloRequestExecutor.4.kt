package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.ChangeCustomerPasswordOtpMutation
import app.graphql.RemoveSaveForLaterMutation
import app.graphql.RemoveStoreCreditMutation
import app.graphql.RestoreCartMutation
import app.graphql.SendGuestVerificationOtpMutation
import app.graphql.SendLoginOtpMutation
import app.logging.LoggerHolder
import unnamed.formattedMessage
import unnamed.parseErrorMessage

import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Runs GraphQL mutations through the Apollo client and maps each response or failure
// to a result.
class ApolloRequestExecutor private constructor(
    val client: L5.c_2,
) {

    /**
     * Execute a GraphQL mutation
     */
    suspend fun executeQuery(
        query: RemoveSaveForLaterMutation,
    ): ApiResult {
        // The try is used as an expression. Each branch below yields the ApiResult, and the
        // GraphQL-error check leaves early with return.
        return try {
            val networkResponse = client
                .a(query)
                .U()

            val data = networkResponse.c
            val responseCode = networkResponse.d

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            // Only the first entry's `a` is read, and later entries are ignored. A null or empty
            // list, or a null `a`, lets the response go on to the status and data checks.
            val graphqlError = responseCode?.firstOrNull()?.a
            // This check runs before data is looked at, so a response that carries both data and
            // an error is reported as GenericError and never as ApiSuccess.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                return GenericError(message = graphqlError)
            }
            val metaData = networkResponse.g
            val statusCode = metaData.c(X5.a_2.d)?.b
            // A missing status counts as 400. A response with no data and no status therefore
            // lands in the client-error branch rather than in HttpError.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = networkResponse
                .e
                ?.message
                ?: ""
            // errorMessage is only passed on in the HttpError branch. The two GenericError
            // branches drop it and report just the code.
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            // Data wins over status: non-null data gives ApiSuccess even when statusValue is 4xx
            // or 5xx.
            if (data != null) {
                ApiSuccess(data = data)
            } else if (statusValue in 400..499) {
                GenericError(
                    message = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                GenericError(
                    message = "Server error occurred (code: $statusValue)"
                )
            } else {
                // Reached only with null data and a status outside 400..599. For example, a 302
                // with no data yields HttpError with code 302.
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    message = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: S5.a_2) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log(formattedMessage(e, StringBuilder("response code exception: ")))

            // Only S5.a_2 is caught, so any other exception goes to the caller. S5.c_2 is tested
            // before S5.b_2, so an exception matching both gets the network messages.
            when (e) {
                is S5.c_2 -> {
                    // Check specific network error types
                    val cause = e.cause
                    // Only the direct cause is inspected. A timeout wrapped one level deeper, or a
                    // null cause, falls to the plain network message.
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            message = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            message = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            message = "Network error. Please try again later.",
                        )
                    }
                }

                is S5.b_2 -> parseErrorMessage(
                    LoggerHolder.logger,
                    formattedMessage(e, StringBuilder("ApolloException - ")),
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    message = "An unexpected error occurred. Please try again later.",
                )
            }
        }
    }

    /**
     * Execute a GraphQL mutation
     */
    suspend fun executeRemoveStoreCredit(
        mutation: RemoveStoreCreditMutation,
    ): ApiResult {
        // Same mapping as executeQuery. The first GraphQL error message beats data, a missing
        // status counts as 400, and non-null data beats any status.
        return try {
            val networkResponse = client
                .a(mutation)
                .U()

            val data = networkResponse.c
            val responseCode = networkResponse.d

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            val graphqlError = responseCode?.firstOrNull()?.a
            // An error entry with a message wins even when data came back, so the caller sees
            // GenericError.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                return GenericError(message = graphqlError)
            }
            val metaData = networkResponse.g
            val statusCode = metaData.c(X5.a_2.d)?.b
            // With no status and no data, this 400 default gives "Client error occurred (code:
            // 400)".
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = networkResponse
                .e
                ?.message
                ?: ""
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            if (data != null) {
                ApiSuccess(data = data)
            } else if (statusValue in 400..499) {
                GenericError(
                    message = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                GenericError(
                    message = "Server error occurred (code: $statusValue)"
                )
            } else {
                // Only statuses outside 400..599 with null data get here. errorBody is "" when `e`
                // or its message is null.
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    message = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: S5.a_2) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log(formattedMessage(e, StringBuilder("response code exception: ")))

            // Exceptions other than S5.a_2 are not caught and reach the caller unchanged.
            when (e) {
                is S5.c_2 -> {
                    // Check specific network error types
                    val cause = e.cause
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            message = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            message = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            message = "Network error. Please try again later.",
                        )
                    }
                }

                is S5.b_2 -> parseErrorMessage(
                    LoggerHolder.logger,
                    formattedMessage(e, StringBuilder("ApolloException - ")),
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    message = "An unexpected error occurred. Please try again later.",
                )
            }
        }
    }

    /**
     * Execute a GraphQL mutation
     */
    suspend fun executeSubscription(
        subscription: SendGuestVerificationOtpMutation,
    ): ApiResult {
        // Same mapping as executeQuery, applied to SendGuestVerificationOtpMutation.
        return try {
            val networkResponse = client
                .a(subscription)
                .U()

            val data = networkResponse.c
            val responseCode = networkResponse.d

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            val graphqlError = responseCode?.firstOrNull()?.a
            // A response carrying both data and an error message ends here as GenericError.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                return GenericError(message = graphqlError)
            }
            val metaData = networkResponse.g
            val statusCode = metaData.c(X5.a_2.d)?.b
            // A missing status is treated as 400, so it never reaches HttpError.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = networkResponse
                .e
                ?.message
                ?: ""
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            if (data != null) {
                ApiSuccess(data = data)
            } else if (statusValue in 400..499) {
                GenericError(
                    message = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                GenericError(
                    message = "Server error occurred (code: $statusValue)"
                )
            } else {
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    message = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: S5.a_2) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log(formattedMessage(e, StringBuilder("response code exception: ")))

            when (e) {
                is S5.c_2 -> {
                    // Check specific network error types
                    val cause = e.cause
                    // A null cause takes the else branch and yields the general network message.
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            message = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            message = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            message = "Network error. Please try again later.",
                        )
                    }
                }

                is S5.b_2 -> parseErrorMessage(
                    LoggerHolder.logger,
                    formattedMessage(e, StringBuilder("ApolloException - ")),
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    message = "An unexpected error occurred. Please try again later.",
                )
            }
        }
    }

    /**
     * Execute a GraphQL mutation
     */
    suspend fun executeBatch(
        request: SendLoginOtpMutation,
    ): ApiResult {
        // Same mapping as executeQuery, applied to SendLoginOtpMutation.
        return try {
            val networkResponse = client
                .a(request)
                .U()

            val data = networkResponse.c
            val responseCode = networkResponse.d

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            val graphqlError = responseCode?.firstOrNull()?.a
            // Only the first error entry's `a` decides this, and later entries are ignored.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                return GenericError(message = graphqlError)
            }
            val metaData = networkResponse.g
            val statusCode = metaData.c(X5.a_2.d)?.b
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = networkResponse
                .e
                ?.message
                ?: ""
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            // Non-null data yields ApiSuccess whatever statusValue holds.
            if (data != null) {
                ApiSuccess(data = data)
            } else if (statusValue in 400..499) {
                GenericError(
                    message = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                GenericError(
                    message = "Server error occurred (code: $statusValue)"
                )
            } else {
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    message = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: S5.a_2) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log(formattedMessage(e, StringBuilder("response code exception: ")))

            when (e) {
                is S5.c_2 -> {
                    // Check specific network error types
                    val cause = e.cause
                    // Only the direct cause is matched against the two java.net exception types.
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            message = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            message = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            message = "Network error. Please try again later.",
                        )
                    }
                }

                is S5.b_2 -> parseErrorMessage(
                    LoggerHolder.logger,
                    formattedMessage(e, StringBuilder("ApolloException - ")),
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    message = "An unexpected error occurred. Please try again later.",
                )
            }
        }
    }

    /**
     * Execute a GraphQL mutation
     */
    suspend fun executeFetch(
        request: ChangeCustomerPasswordOtpMutation,
    ): ApiResult {
        // Same mapping as executeQuery, applied to ChangeCustomerPasswordOtpMutation.
        return try {
            val networkResponse = client
                .a(request)
                .U()

            val data = networkResponse.c
            val responseCode = networkResponse.d

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            val graphqlError = responseCode?.firstOrNull()?.a
            // This early return skips the status lookup and the data check entirely.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                return GenericError(message = graphqlError)
            }
            val metaData = networkResponse.g
            val statusCode = metaData.c(X5.a_2.d)?.b
            // A missing status falls back to 400 and lands in the client-error branch when data is
            // null.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = networkResponse
                .e
                ?.message
                ?: ""
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            if (data != null) {
                ApiSuccess(data = data)
            } else if (statusValue in 400..499) {
                GenericError(
                    message = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                GenericError(
                    message = "Server error occurred (code: $statusValue)"
                )
            } else {
                // Reached only with null data and a status outside 400..599, such as 200 or 302.
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    message = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: S5.a_2) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log(formattedMessage(e, StringBuilder("response code exception: ")))

            when (e) {
                is S5.c_2 -> {
                    // Check specific network error types
                    val cause = e.cause
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            message = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            message = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            message = "Network error. Please try again later.",
                        )
                    }
                }

                is S5.b_2 -> parseErrorMessage(
                    LoggerHolder.logger,
                    formattedMessage(e, StringBuilder("ApolloException - ")),
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    message = "An unexpected error occurred. Please try again later.",
                )
            }
        }
    }

    /**
     * Execute a GraphQL mutation
     */
    suspend fun executeUpload(
        mutation: RestoreCartMutation,
    ): ApiResult {
        // Same mapping as executeQuery, applied to RestoreCartMutation.
        return try {
            val networkResponse = client
                .a(mutation)
                .U()

            val data = networkResponse.c
            val responseCode = networkResponse.d

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            val graphqlError = responseCode?.firstOrNull()?.a
            // An error message here overrides any data in the same response.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                return GenericError(message = graphqlError)
            }
            val metaData = networkResponse.g
            val statusCode = metaData.c(X5.a_2.d)?.b
            // A missing status is treated as 400 for the range checks below.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = networkResponse
                .e
                ?.message
                ?: ""
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            if (data != null) {
                ApiSuccess(data = data)
            } else if (statusValue in 400..499) {
                GenericError(
                    message = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                GenericError(
                    message = "Server error occurred (code: $statusValue)"
                )
            } else {
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    message = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: S5.a_2) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log(formattedMessage(e, StringBuilder("response code exception: ")))

            // S5.c_2 is matched before S5.b_2, and anything else gets the unexpected-error
            // message.
            when (e) {
                is S5.c_2 -> {
                    // Check specific network error types
                    val cause = e.cause
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            message = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            message = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            message = "Network error. Please try again later.",
                        )
                    }
                }

                is S5.b_2 -> parseErrorMessage(
                    LoggerHolder.logger,
                    formattedMessage(e, StringBuilder("ApolloException - ")),
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    message = "An unexpected error occurred. Please try again later.",
                )
            }
        }
    }
}
