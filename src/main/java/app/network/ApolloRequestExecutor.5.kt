package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.DetailRequest
import app.graphql.PublishRequest
import app.graphql.QueryRequest
import app.graphql.ReturnOrderMutation
import app.graphql.SetTipMutation
import app.logging.Logger
import app.logging.LoggerHolder
import app.network.client.ApiClient
import app.network.exception.ApiException
import app.network.exception.GraphQlException
import app.network.exception.NetworkException
import app.network.http.HttpStatus
import app.util.ErrorFormatter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.apollographql.apollo3.api.Fragment

// Suspending entry points that run a request through the client and turn the
// outcome, or any failure, into an ApiResult.
class ApolloRequestExecutor(
    val kind: Int,
    val client: ApiClient
) {

    /**
     * Turns one round trip into an ApiResult, checking in a fixed order. A GraphQL error message
     * wins over any payload. Next, a non-null payload wins over the status code. Only then does
     * the code choose the error. Only ApiException is caught, so cancellation and any other
     * throwable reach the caller unchanged.
     */
    suspend fun executeQuery(request: QueryRequest): ApiResult {
        val logger: Logger = LoggerHolder.logger
        return try {
            val holder = client.createHolder(request)
            val response = holder.executeOperation()
            // The cast throws ClassCastException when the payload is not a Fragment. That is not
            // an ApiException, so the catch below does not turn it into a result.
            val data = response.payload as Fragment?
            val errors = response.errors
            logger.log("response code error: " + errors)
            // Only the first error's message is checked. If that first entry has a null message,
            // the response goes on as if it had no errors, even when later entries carry messages.
            val errorMessage = errors?.firstOrNull()?.message
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                // This returns from the whole function, so a payload that arrives together with
                // errors is dropped.
                return GenericError(errorMessage)
            }
            val status = response.attributes.get(HttpStatus.Key)
            // A missing status counts as 400. An empty response with no status therefore reads as
            // "Client error occurred (code: 400)".
            val code = status?.code ?: 400
            val ex = response.exception
            // The exception message reaches the caller only through HttpError, which is used for
            // codes outside 400..599. For example, status 200 with no payload and no exception
            // gives HttpError(200, "", "Unexpected error from server (code: 200)").
            val message = ex?.message ?: ""
            logger.log("response code 2 : " + message)
            // A payload means success whatever the status code says, including 4xx and 5xx.
            if (data != null)
                ApiSuccess(data)
            else
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(
                        code,
                        message,
                        "Unexpected error from server (code: $code)"
                    )
                }
        } catch (ex: ApiException) {
            // Every caught exception is logged once here, before it is mapped to a message.
            logger.log(ErrorFormatter.formatMessage(ex, StringBuilder("response code exception: ")))
            when (ex) {
                is NetworkException -> {
                    // The message is chosen from the cause, not from the exception itself. A
                    // NetworkException whose cause is null or of another type gets the general
                    // network message.
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is GraphQlException -> {
                    // Whatever logAndFormat returns becomes this call's result for every
                    // GraphQlException.
                    ErrorFormatter.logAndFormat(
                        logger,
                        ErrorFormatter.formatMessage(ex, StringBuilder("ApolloException - ")),
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and mapping as executeQuery, for a ReturnOrderMutation. The five methods only stay
     * consistent if a change to one is repeated in the others.
     */
    suspend fun executeMutation(request: ReturnOrderMutation): ApiResult {
        val logger: Logger = LoggerHolder.logger
        return try {
            val holder = client.createHolder(request)
            val response = holder.executeOperation()
            val data = response.payload as Fragment?
            val errors = response.errors
            logger.log("response code error: " + errors)
            val errorMessage = errors?.firstOrNull()?.message
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                return GenericError(errorMessage)
            }
            val status = response.attributes.get(HttpStatus.Key)
            val code = status?.code ?: 400
            val ex = response.exception
            val message = ex?.message ?: ""
            logger.log("response code 2 : " + message)
            if (data != null)
                ApiSuccess(data)
            else
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(
                        code,
                        message,
                        "Unexpected error from server (code: $code)"
                    )
                }
        } catch (ex: ApiException) {
            logger.log(ErrorFormatter.formatMessage(ex, StringBuilder("response code exception: ")))
            when (ex) {
                is NetworkException -> {
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is GraphQlException -> {
                    ErrorFormatter.logAndFormat(
                        logger,
                        ErrorFormatter.formatMessage(ex, StringBuilder("ApolloException - ")),
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and mapping as executeQuery, for a DetailRequest.
     */
    suspend fun executeSubscription(request: DetailRequest): ApiResult {
        val logger: Logger = LoggerHolder.logger
        return try {
            val holder = client.createHolder(request)
            val response = holder.executeOperation()
            val data = response.payload as Fragment?
            val errors = response.errors
            logger.log("response code error: " + errors)
            val errorMessage = errors?.firstOrNull()?.message
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                return GenericError(errorMessage)
            }
            val status = response.attributes.get(HttpStatus.Key)
            val code = status?.code ?: 400
            val ex = response.exception
            val message = ex?.message ?: ""
            logger.log("response code 2 : " + message)
            if (data != null)
                ApiSuccess(data)
            else
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(
                        code,
                        message,
                        "Unexpected error from server (code: $code)"
                    )
                }
        } catch (ex: ApiException) {
            logger.log(ErrorFormatter.formatMessage(ex, StringBuilder("response code exception: ")))
            when (ex) {
                is NetworkException -> {
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is GraphQlException -> {
                    ErrorFormatter.logAndFormat(
                        logger,
                        ErrorFormatter.formatMessage(ex, StringBuilder("ApolloException - ")),
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and mapping as executeQuery, for a PublishRequest.
     */
    suspend fun executePublish(request: PublishRequest): ApiResult {
        val logger: Logger = LoggerHolder.logger
        return try {
            val holder = client.createHolder(request)
            val response = holder.executeOperation()
            val data = response.payload as Fragment?
            val errors = response.errors
            logger.log("response code error: " + errors)
            val errorMessage = errors?.firstOrNull()?.message
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                return GenericError(errorMessage)
            }
            val status = response.attributes.get(HttpStatus.Key)
            val code = status?.code ?: 400
            val ex = response.exception
            val message = ex?.message ?: ""
            logger.log("response code 2 : " + message)
            if (data != null)
                ApiSuccess(data)
            else
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(
                        code,
                        message,
                        "Unexpected error from server (code: $code)"
                    )
                }
        } catch (ex: ApiException) {
            logger.log(ErrorFormatter.formatMessage(ex, StringBuilder("response code exception: ")))
            when (ex) {
                is NetworkException -> {
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is GraphQlException -> {
                    ErrorFormatter.logAndFormat(
                        logger,
                        ErrorFormatter.formatMessage(ex, StringBuilder("ApolloException - ")),
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and mapping as executeQuery, for a SetTipMutation.
     */
    suspend fun executeFetch(request: SetTipMutation): ApiResult {
        val logger: Logger = LoggerHolder.logger
        return try {
            val holder = client.createHolder(request)
            val response = holder.executeOperation()
            val data = response.payload as Fragment?
            val errors = response.errors
            logger.log("response code error: " + errors)
            val errorMessage = errors?.firstOrNull()?.message
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                return GenericError(errorMessage)
            }
            val status = response.attributes.get(HttpStatus.Key)
            val code = status?.code ?: 400
            val ex = response.exception
            val message = ex?.message ?: ""
            logger.log("response code 2 : " + message)
            if (data != null)
                ApiSuccess(data)
            else
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(
                        code,
                        message,
                        "Unexpected error from server (code: $code)"
                    )
                }
        } catch (ex: ApiException) {
            logger.log(ErrorFormatter.formatMessage(ex, StringBuilder("response code exception: ")))
            when (ex) {
                is NetworkException -> {
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is GraphQlException -> {
                    ErrorFormatter.logAndFormat(
                        logger,
                        ErrorFormatter.formatMessage(ex, StringBuilder("ApolloException - ")),
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

}
