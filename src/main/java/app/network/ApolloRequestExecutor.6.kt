package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.AddGiftWrapMutation
import app.graphql.CysaRiaAccountMutation
import app.graphql.FetchAmountRequest
import app.graphql.SaveForLaterMultipleItemsMutation
import app.graphql.SaveForLaterMutation
import app.graphql.SendForgotpasswordOtpMutation
import app.logging.ErrorFormatter
import app.logging.LoggerHolder
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Runs GraphQL operations and maps each response or failure to an ApiResult.
class ApolloRequestExecutor  (
    val client: ApiClient,
    val fallbackClient: ApiClient
) {


    /**
     * Sends a FetchAmountRequest through client only and maps the outcome to an ApiResult. The
     * checks run in a fixed order: GraphQL errors first, then the payload, then the HTTP status.
     */
    suspend fun executeSingle(call: FetchAmountRequest): ApiResult {
        // Only ApiException is caught, so any other throwable propagates to the caller.
        return try {
            val response = client.prepare(call).executeOperation()
            val data = response.payload
            val errors = response.errors
            val ui = data

            // This is logged on every response, so a response without errors logs "null".
            LoggerHolder.logger.log("response code error: $errors")

            // Only the first error's message is surfaced, and the others appear only in the log
            // line above. A null list, no first entry or a null message all fall through to the
            // payload and status checks.
            val firsterror = errors?.let {
                ListUtils.first(it)?.message
            }
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // This returns from executeSingle itself, not only from let. Any payload that
                // arrived together with errors is dropped, and the call reports failure.
                return GenericError(firsterror
                )
            }

            val httpStatus = response.extras[HttpStatus.Key]
            // A response without a status entry counts as 400, so a null payload with no status
            // yields "Client error occurred (code: 400)".
            val httpCode = (httpStatus)?.code ?: 400

            // This falls back to an empty string, so HttpError never receives a null message.
            val httpMessage = response.exception?.message ?: ""

            LoggerHolder.logger.log("response code 2 : $httpMessage")

            when {
                // The payload is checked before the status, so data that comes with a 4xx or 5xx
                // code still counts as success.
                ui != null -> ApiSuccess(ui)
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                // Only codes outside 400..599, such as 200 with a null payload, reach the
                // HttpError branch below.
                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    httpCode = httpCode,
                    message = httpMessage,
                    userMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApiException) {
            val message = ErrorFormatter.format(
                error,
                StringBuilder("response code exception: ")
            )
            LoggerHolder.logger.log(message)
            when (error) {
                is NetworkException -> {
                    // The user text depends on the wrapped cause. A timeout and an unresolved host
                    // get their own messages, and any other cause gets the general network
                    // message.
                    when (error.cause) {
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
                }

                is GraphQlException -> {
                    // Whatever ErrorFormatter.fail returns becomes the result for GraphQL
                    // exceptions, and its last argument is the user message.
                    ErrorFormatter.fail(
                        LoggerHolder.logger,
                        ErrorFormatter.format(
                            error,
                            StringBuilder("ApolloException - ")
                        ),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    // This covers ApiException subtypes other than NetworkException and
                    // GraphQlException.
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    /**
     * Applies the same mapping as executeSingle to a SaveForLaterMutation.
     */
    suspend fun executeOperation(call: SaveForLaterMutation): ApiResult {
        return try {
            val response = client.prepare(call).executeOperation()
            val data = response.payload
            val errors = response.errors
            val ui = data

            LoggerHolder.logger.log("response code error: $errors")

            val firsterror = errors?.let {
                ListUtils.first(it)?.message
            }
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // This returns from executeOperation, so a payload sent alongside errors is
                // discarded.
                return GenericError(firsterror
                )
            }

            val httpStatus = response.extras[HttpStatus.Key]
            // A missing status counts as 400 here too.
            val httpCode = (httpStatus)?.code ?: 400

            val httpMessage = response.exception?.message ?: ""

            LoggerHolder.logger.log("response code 2 : $httpMessage")

            when {
                // A payload means success whatever the status code is.
                ui != null -> ApiSuccess(ui)
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    httpCode = httpCode,
                    message = httpMessage,
                    userMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApiException) {
            val message = ErrorFormatter.format(
                error,
                StringBuilder("response code exception: ")
            )
            LoggerHolder.logger.log(message)
            when (error) {
                is NetworkException -> {
                    when (error.cause) {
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
                }

                is GraphQlException -> {
                    ErrorFormatter.fail(
                        LoggerHolder.logger,
                        ErrorFormatter.format(
                            error,
                            StringBuilder("ApolloException - ")
                        ),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    /**
     * Applies the same mapping as executeSingle to an AddGiftWrapMutation.
     */
    suspend fun executeBatch(call: AddGiftWrapMutation): ApiResult {
        return try {
            val response = client.prepare(call).executeOperation()
            val data = response.payload
            val errors = response.errors
            val ui = data

            LoggerHolder.logger.log("response code error: $errors")

            val firsterror = errors?.let {
                ListUtils.first(it)?.message
            }
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // This returns from executeBatch, so a payload sent alongside errors is discarded.
                return GenericError(firsterror
                )
            }

            val httpStatus = response.extras[HttpStatus.Key]
            // A missing status counts as 400 here too.
            val httpCode = (httpStatus)?.code ?: 400

            val httpMessage = response.exception?.message ?: ""

            LoggerHolder.logger.log("response code 2 : $httpMessage")

            when {
                // A payload means success whatever the status code is.
                ui != null -> ApiSuccess(ui)
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    httpCode = httpCode,
                    message = httpMessage,
                    userMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApiException) {
            val message = ErrorFormatter.format(
                error,
                StringBuilder("response code exception: ")
            )
            LoggerHolder.logger.log(message)
            when (error) {
                is NetworkException -> {
                    when (error.cause) {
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
                }

                is GraphQlException -> {
                    ErrorFormatter.fail(
                        LoggerHolder.logger,
                        ErrorFormatter.format(
                            error,
                            StringBuilder("ApolloException - ")
                        ),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    /**
     * Applies the same mapping as executeSingle to a SendForgotpasswordOtpMutation, sent through
     * client like the others.
     */
    suspend fun executeWebSocket(call: SendForgotpasswordOtpMutation): ApiResult {
        return try {
            val response = client.prepare(call).executeOperation()
            val data = response.payload
            val errors = response.errors
            val ui = data

            LoggerHolder.logger.log("response code error: $errors")

            val firsterror = errors?.let {
                ListUtils.first(it)?.message
            }
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // This returns from executeWebSocket, so a payload sent alongside errors is
                // discarded.
                return GenericError(firsterror
                )
            }

            val httpStatus = response.extras[HttpStatus.Key]
            // A missing status counts as 400 here too.
            val httpCode = (httpStatus)?.code ?: 400

            val httpMessage = response.exception?.message ?: ""

            LoggerHolder.logger.log("response code 2 : $httpMessage")

            when {
                // A payload means success whatever the status code is.
                ui != null -> ApiSuccess(ui)
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    httpCode = httpCode,
                    message = httpMessage,
                    userMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApiException) {
            val message = ErrorFormatter.format(
                error,
                StringBuilder("response code exception: ")
            )
            LoggerHolder.logger.log(message)
            when (error) {
                is NetworkException -> {
                    when (error.cause) {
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
                }

                is GraphQlException -> {
                    ErrorFormatter.fail(
                        LoggerHolder.logger,
                        ErrorFormatter.format(
                            error,
                            StringBuilder("ApolloException - ")
                        ),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    /**
     * Applies the same mapping as executeSingle to a CysaRiaAccountMutation.
     */
    suspend fun executeRequest(call: CysaRiaAccountMutation): ApiResult {
        return try {
            val response = client.prepare(call).executeOperation()
            val data = response.payload
            val errors = response.errors
            val ui = data

            LoggerHolder.logger.log("response code error: $errors")

            val firsterror = errors?.let {
                ListUtils.first(it)?.message
            }
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // This returns from executeRequest, so a payload sent alongside errors is
                // discarded.
                return GenericError(firsterror
                )
            }

            val httpStatus = response.extras[HttpStatus.Key]
            // A missing status counts as 400 here too.
            val httpCode = (httpStatus)?.code ?: 400

            val httpMessage = response.exception?.message ?: ""

            LoggerHolder.logger.log("response code 2 : $httpMessage")

            when {
                // A payload means success whatever the status code is.
                ui != null -> ApiSuccess(ui)
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    httpCode = httpCode,
                    message = httpMessage,
                    userMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApiException) {
            val message = ErrorFormatter.format(
                error,
                StringBuilder("response code exception: ")
            )
            LoggerHolder.logger.log(message)
            when (error) {
                is NetworkException -> {
                    when (error.cause) {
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
                }

                is GraphQlException -> {
                    ErrorFormatter.fail(
                        LoggerHolder.logger,
                        ErrorFormatter.format(
                            error,
                            StringBuilder("ApolloException - ")
                        ),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    /**
     * Applies the same mapping as executeSingle to a SaveForLaterMultipleItemsMutation.
     */
    suspend fun executeCall(call: SaveForLaterMultipleItemsMutation): ApiResult {
        return try {
            val response = client.prepare(call).executeOperation()
            val data = response.payload
            val errors = response.errors
            val ui = data;

            LoggerHolder.logger.log("response code error: $errors")

            val firsterror = errors?.let {
                ListUtils.first(it)?.message
            }
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // This returns from executeCall, so a payload sent alongside errors is discarded.
                return GenericError(firsterror
                )
            }

            val httpStatus = response.extras[HttpStatus.Key]
            // A missing status counts as 400 here too.
            val httpCode = (httpStatus)?.code ?: 400
            val httpMessage = response.exception?.message ?: ""

            LoggerHolder.logger.log("response code 2 : $httpMessage")

            when {
                // A payload means success whatever the status code is.
                ui != null -> ApiSuccess(ui)
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    httpCode = httpCode,
                    message = httpMessage,
                    userMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApiException) {
            val message = ErrorFormatter.format(
                error,
                StringBuilder("response code exception: ")
            )
            LoggerHolder.logger.log(message)
            when (error) {
                is NetworkException -> {
                    when (error.cause) {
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
                }

                is GraphQlException -> {
                    ErrorFormatter.fail(
                        LoggerHolder.logger,
                        ErrorFormatter.format(
                            error,
                            StringBuilder("ApolloException - ")
                        ),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }
}
