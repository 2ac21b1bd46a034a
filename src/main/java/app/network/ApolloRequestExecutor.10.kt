package app.network

import app.graphql.GetCartCountQuery
import app.graphql.GetCartQuery
import app.graphql.SocialLoginRegistrationMutation
import app.graphql.SubmitPickupFormMutation
import app.logging.LoggerHolder
import app.network.request.ApiResult
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Runs GraphQL operations and maps their responses and Apollo failures to ApiResult values.
class ApolloRequestExecutor(
    val kind: Int,
    val graphQLClient: ApiClient,
    val requestStrategy: ApiClient
) {

    /**
     * Returns the first GraphQL error message whenever one is present. Any data that came back
     * with that error is dropped, so a partial success is reported as a failure.
     */
    suspend fun runRequest(first: SocialLoginRegistrationMutation): ApiResult<Mutation.Data> {
        return try {
            val response = graphQLClient.buildRequest(first).executeOperation()
            val data = response.data as Mutation.Data?
            val errors = response.errors
            LoggerHolder.logger.log("response code error: " + errors)
            val errorMessage = errors?.firstOrNull()?.message
            if (errorMessage != null) {
                LoggerHolder.logger.log("response code error 1  : " + errorMessage)
                // This return leaves the function, so the status-code mapping below runs only when
                // the response carries no error message.
                return ApiResult.GenericError(errorMessage)
            }
            // A response without HttpStatus metadata counts as 400. With null data it then reads
            // "Client error occurred (code: 400)".
            val statusCode = response.metadata[HttpStatus.KEY]?.code ?: 400
            val exceptionMessage = response.exception?.message.orEmpty()
            LoggerHolder.logger.log("response code 2 : " + exceptionMessage)
            when {
                // Data is checked before the status code, so any status with non-null data, even
                // 500, is a success.
                data != null -> {
                    ApiResult.ApiSuccess(data)
                }
                statusCode in 400..499 -> {
                    ApiResult.GenericError("Client error occurred (code: $statusCode)")
                }
                statusCode in 500..599 -> {
                    ApiResult.GenericError("Server error occurred (code: $statusCode)")
                }
                else -> {
                    // This covers codes outside 400..599 when data is null, such as 200 or 302.
                    // The exception message is passed on as originalMessage, or an empty string
                    // when there is no exception.
                    ApiResult.HttpError(
                        code = statusCode,
                        originalMessage = exceptionMessage,
                        message = "Unexpected error from server (code: $statusCode)"
                    )
                }
            }
        } catch (e: ApiException) {
            LoggerHolder.logger.log("response code exception: " + e.message)
            // Only ApiException is caught here, and any other throwable propagates to the caller.
            // This block maps the exception to a user-facing message and does not rethrow it.
            when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    // Checks the wrapped cause, not the NetworkException itself. Causes other than
                    // a timeout or an unknown host give the generic network message.
                    when {
                        cause is SocketTimeoutException -> ApiResult.GenericError("Network timeout. Please try again.")
                        cause is UnknownHostException -> ApiResult.GenericError("No internet connection. Please check your connection and try again.")
                        else -> ApiResult.GenericError("Network error. Please try again later.")
                    }
                }

                is GraphQlException -> {
                    LoggerHolder.logger.log("ApolloException - " + e.message)
                    ApiResult.GenericError("GraphQL request failed. Please try again.")
                }


                else -> {
                    ApiResult.GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /**
     * Runs a GetCartCountQuery through requestStrategy and returns an inferred ApiResult. Unlike
     * runRequest, it neither logs the response nor returns early.
     */
    suspend fun runMutation(first: GetCartCountQuery) = try {
        val response = requestStrategy.buildQuery(first).executeOperation()
        val data = response.data as Query.Data?
        val exceptionalMessage = response.errors?.firstOrNull()?.message
        // Only the first error is read, so its message and its extensions belong to the same
        // error.
        val extensions = response.errors?.firstOrNull()?.extensions
        when {
        // The category must be a String or absent. Any other type fails the cast with
        // ClassCastException, which the ApiException catch does not handle.
        exceptionalMessage != null -> ApiResult.GenericError(exceptionalMessage, extensions?.get("category") as String?)
        // Errors take priority over data in this when, so the order of the branches matters.
        data != null -> {
            ApiResult.ApiSuccess(data)
        }

        else -> {
            // The status is read only when there are no errors and no data. A missing status
            // becomes 400, for example "Client error occurred (code: 400)".
            val statusCode = response.metadata[HttpStatus.KEY]?.code ?: 400
            val message = response.exception?.message.orEmpty()
            when (statusCode) {
                in 400..499 -> ApiResult.GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> ApiResult.GenericError("Server error occurred (code: $statusCode)")
                else -> ApiResult.HttpError(
                    code = statusCode,
                    originalMessage = message,
                    message = "Unexpected error from server (code: $statusCode)"
                )
            }
        }
    }
    } catch (e: ApiException) {
        // Unlike runRequest, this catch logs only in the GraphQlException branch.
        when (e) {
            is NetworkException -> {
                val cause = e.cause
                when {
                    cause is SocketTimeoutException -> ApiResult.GenericError("Network timeout. Please try again.")
                    cause is UnknownHostException -> ApiResult.GenericError("No internet connection. Please check your connection and try again.")
                    else -> ApiResult.GenericError("Network error. Please try again later.")
                }
            }

            is GraphQlException -> {
                LoggerHolder.logger.log("ApolloException - " + e.message)
                ApiResult.GenericError("GraphQL request failed. Please try again.")
            }

            else -> {
                ApiResult.GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Follows the same order as runRequest: first error message, then data, then a status code
     * that defaults to 400. Both use graphQLClient.
     */
    suspend fun runRequestWithHeaders(first: SubmitPickupFormMutation): ApiResult<Mutation.Data> {
        return try {
            val response = graphQLClient.buildRequest(first).executeOperation()
            val data = response.data as Mutation.Data?
            val errors = response.errors
            LoggerHolder.logger.log("response code error: " + errors)
            val errorMessage = errors?.firstOrNull()?.message
            if (errorMessage != null) {
                LoggerHolder.logger.log("response code error 1  : " + errorMessage)
                return ApiResult.GenericError(errorMessage)
            }
            val statusCode = response.metadata[HttpStatus.KEY]?.code ?: 400
            val exceptionMessage = response.exception?.message.orEmpty()
            LoggerHolder.logger.log("response code 2 : " + exceptionMessage)
            when {
                data != null -> {
                    ApiResult.ApiSuccess(data)
                }
                statusCode in 400..499 -> {
                    ApiResult.GenericError("Client error occurred (code: $statusCode)")
                }
                statusCode in 500..599 -> {
                    ApiResult.GenericError("Server error occurred (code: $statusCode)")
                }
                else -> {
                    ApiResult.HttpError(
                        code = statusCode,
                        originalMessage = exceptionMessage,
                        message = "Unexpected error from server (code: $statusCode)"
                    )
                }
            }
        } catch (e: ApiException) {
            LoggerHolder.logger.log("response code exception: " + e.message)
            when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when {
                        cause is SocketTimeoutException -> ApiResult.GenericError("Network timeout. Please try again.")
                        cause is UnknownHostException -> ApiResult.GenericError("No internet connection. Please check your connection and try again.")
                        else -> ApiResult.GenericError("Network error. Please try again later.")
                    }
                }

                is GraphQlException -> {
                    LoggerHolder.logger.log("ApolloException - " + e.message)
                    ApiResult.GenericError("GraphQL request failed. Please try again.")
                }


                else -> {
                    ApiResult.GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /**
     * The kind set at construction picks the branch. Both branches build the query through
     * requestStrategy and map results in the same way.
     */
    suspend fun runQuery(query: GetCartQuery): ApiResult<Query.Data> {
        // Both kinds take the same query path.
        return when (kind) {
            0 -> try {
                val response = requestStrategy.buildQuery(query).executeOperation()
                val data = response.data as Query.Data?
                val exceptionalMessage = response.errors?.firstOrNull()?.message
                val extensions = response.errors?.firstOrNull()?.extensions
                when {
                    // The first error wins even when data is present. Its "category" extension, if
                    // any, becomes the second GenericError argument.
                    exceptionalMessage != null -> ApiResult.GenericError(
                        exceptionalMessage,
                        extensions?.get("category") as String?
                    )

                    data != null -> {
                        ApiResult.ApiSuccess(data)
                    }

                    else -> {
                        // For example, 503 maps to "Server error occurred (code: 503)", and 204
                        // with no data maps to an HttpError with code 204.
                        val statusCode = response.metadata[HttpStatus.KEY]?.code ?: 400
                        val message = response.exception?.message.orEmpty()
                        when (statusCode) {
                            in 400..499 -> ApiResult.GenericError("Client error occurred (code: $statusCode)")
                            in 500..599 -> ApiResult.GenericError("Server error occurred (code: $statusCode)")
                            else -> ApiResult.HttpError(
                                code = statusCode,
                                originalMessage = message,
                                message = "Unexpected error from server (code: $statusCode)"
                            )
                        }
                    }
                }
            } catch (e: ApiException) {
                // A timeout is tested before an unknown host. The order does not matter here
                // because the two cause types differ.
                when (e) {
                    is NetworkException -> {
                        val cause = e.cause
                        when {
                            cause is SocketTimeoutException -> ApiResult.GenericError("Network timeout. Please try again.")
                            cause is UnknownHostException -> ApiResult.GenericError("No internet connection. Please check your connection and try again.")
                            else -> ApiResult.GenericError("Network error. Please try again later.")
                        }
                    }

                    is GraphQlException -> {
                        LoggerHolder.logger.log("ApolloException - " + e.message)
                        ApiResult.GenericError("GraphQL request failed. Please try again.")
                    }

                    else -> {
                        ApiResult.GenericError("An unexpected error occurred. Please try again later.")
                    }
                }
            }

            else -> try {
                val response = requestStrategy.buildQuery(query).executeOperation()
                val data = response.data as Query.Data?
                val exceptionalMessage = response.errors?.firstOrNull()?.message
                val extensions = response.errors?.firstOrNull()?.extensions
                when {
                    // The same rule as in the kind 0 branch applies: an error message takes
                    // precedence over data.
                    exceptionalMessage != null -> ApiResult.GenericError(
                        exceptionalMessage,
                        extensions?.get("category") as String?
                    )

                    data != null -> {
                        ApiResult.ApiSuccess(data)
                    }

                    else -> {
                        // Statuses outside 400..599 fall through to HttpError, carrying the
                        // exception message or an empty string.
                        val statusCode = response.metadata[HttpStatus.KEY]?.code ?: 400
                        val message = response.exception?.message.orEmpty()
                        when (statusCode) {
                            in 400..499 -> ApiResult.GenericError("Client error occurred (code: $statusCode)")
                            in 500..599 -> ApiResult.GenericError("Server error occurred (code: $statusCode)")
                            else -> ApiResult.HttpError(
                                code = statusCode,
                                originalMessage = message,
                                message = "Unexpected error from server (code: $statusCode)"
                            )
                        }
                    }
                }
            } catch (e: ApiException) {
                when (e) {
                    is NetworkException -> {
                        val cause = e.cause
                        when {
                            cause is SocketTimeoutException -> ApiResult.GenericError("Network timeout. Please try again.")
                            cause is UnknownHostException -> ApiResult.GenericError("No internet connection. Please check your connection and try again.")
                            else -> ApiResult.GenericError("Network error. Please try again later.")
                        }
                    }

                    is GraphQlException -> {
                        LoggerHolder.logger.log("ApolloException - " + e.message)
                        ApiResult.GenericError("GraphQL request failed. Please try again.")
                    }

                    else -> {
                        ApiResult.GenericError("An unexpected error occurred. Please try again later.")
                    }
                }
            }
        }
    }
}
