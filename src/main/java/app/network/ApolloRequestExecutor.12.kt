package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.client.ApiClient
import app.exception.ApiException
import app.exception.GraphQlException
import app.exception.NetworkException
import app.graphql.GetCustomerDetailsQuery
import app.graphql.GetCustomerCaldezaDetailsQuery
import app.graphql.GetMessageCardsQuery
import app.graphql.RegistrationUsingOtpMutation
import app.graphql.VerifyDeleteAccountOtpMutation
import app.graphql.VerifyGuestOtpMutation
import app.http.HttpStatus
import app.logging.Logger
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Runs GraphQL mutations and queries and maps their responses or failures to ApiResult values.
class ApolloRequestExecutor(
    val client: ApiClient,
    val fallbackClient: ApiClient
) {

    /**
     * Sends the delete-account OTP check through client. Results are decided in this order: the
     * first GraphQL error message, then data, then the status code. Only ApiException failures
     * become results; any other exception reaches the caller.
     */
    suspend fun executeQuery(
        query: VerifyDeleteAccountOtpMutation,
    ): ApiResult {
        return try {
            val data = client.createHolder(query).executeOperation()
            Logger.logger.log("response code error: ${data.errors}")
            // Only the first error's message is kept. It wins even when the response also carries
            // data.
            val graphQlError = data.errors?.firstOrNull()?.message
            if (graphQlError != null) {
                Logger.logger.log("response code error 1  : $graphQlError")
                return GenericError(graphQlError)
            }

            // With no HttpStatus header the code is taken as 400, so a missing header reads as
            // "Client error occurred (code: 400)".
            val statusCode = data.headers.retrieve(HttpStatus)?.statusCode ?: 400
            val httpMessage = data.response?.message.orEmpty()

            Logger.logger.log("response code 2 : $httpMessage")

            when {
                // Data is checked first, so the status code only shapes the result when data is
                // null.
                data.data != null -> ApiSuccess(
                    data.data
                )
                // Codes in 400..599 get a fixed message. Any other code, such as 200 with null
                // data, becomes an HttpError that keeps the raw response message, which is empty
                // when there is no response.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode = statusCode,
                    message = httpMessage,
                    friendlyMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApiException) {
            Logger.logger.log("response code exception: $e")

            // NetworkException is split by its cause. SocketTimeoutException and
            // UnknownHostException get their own messages, and any other or null cause gets the
            // generic network message. The result for a GraphQlException is whatever logError
            // returns.
            when (e) {
                is NetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> logError(
                    Logger.logger,
                    customMessage = "ApolloException - $e",
                    friendlyMessage = "GraphQL request failed. Please try again."
                )
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same mapping as executeQuery, but it goes through fallbackClient with a query holder, does
     * no logging, and passes the error category on.
     */
    suspend fun executeKeyedCall(
        query: GetCustomerDetailsQuery,
    ): ApiResult {
        return try {
            val data = fallbackClient.createQueryHolder(query).executeOperation()
            val graphQlError = data.errors?.firstOrNull()?.message
            // category is null when there are no errors or when the first error has no "category"
            // extension.
            val category = data.errors?.firstOrNull()?.extensions?.get("category") as String?

            if (graphQlError != null) {
                return GenericError(message = graphQlError, category = category)
            }

            // Returning here means a response with data never reaches the status-code checks.
            data.data?.let {
                return ApiSuccess(it)
            }

            // As in executeQuery, a missing HttpStatus header counts as 400.
            val statusCode = data.headers.retrieve(HttpStatus)?.statusCode ?: 400
            val httpMessage = data.response?.message.orEmpty()

            when {

                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    httpMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApiException) {
            // Same exception mapping as executeQuery, without logging the exception first.
            when (e) {
                is NetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> logError(
                    Logger.logger,
                    customMessage = "ApolloException - $e",
                    friendlyMessage = "GraphQL request failed. Please try again."
                )
                else -> {
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /**
     * Same flow and mapping as executeQuery, for the guest OTP mutation through client.
     */
    suspend fun executeMutation(
        mutation: VerifyGuestOtpMutation,
    ): ApiResult {
        return try {
            val data = client.createHolder(mutation).executeOperation()
            Logger.logger.log("response code error: ${data.errors}")
            val graphQlError = data.errors?.firstOrNull()?.message
            if (graphQlError != null) {
                Logger.logger.log("response code error 1  : $graphQlError")
                return GenericError(graphQlError)
            }

            val statusCode = data.headers.retrieve(HttpStatus)?.statusCode ?: 400
            val httpMessage = data.response?.message.orEmpty()

            Logger.logger.log("response code 2 : $httpMessage")

            when {
                data.data != null -> ApiSuccess(
                    data.data
                )
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode = statusCode,
                    message = httpMessage,
                    friendlyMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApiException) {
            Logger.logger.log("response code exception: $e")

            when (e) {
                is NetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> logError(
                    Logger.logger,
                    customMessage = "ApolloException - $e",
                    friendlyMessage = "GraphQL request failed. Please try again."
                )
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow as executeKeyedCall, through fallbackClient, with the first error's category
     * passed on.
     */
    suspend fun executeFilteredCall(
        query: GetCustomerCaldezaDetailsQuery,
    ): ApiResult {
        return try {
            val data = fallbackClient.createQueryHolder(query).executeOperation()
            val graphQlError = data.errors?.firstOrNull()?.message
            val category = data.errors?.firstOrNull()?.extensions?.get("category") as String?

            if (graphQlError != null) {
                return GenericError(message = graphQlError, category = category)
            }

            data.data?.let {
                return ApiSuccess(it)
            }

            val statusCode = data.headers.retrieve(HttpStatus)?.statusCode ?: 400
            val httpMessage = data.response?.message.orEmpty()

            when {
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    httpMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApiException) {
            when (e) {
                is NetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> logError(
                    Logger.logger,
                    customMessage = "ApolloException - $e",
                    friendlyMessage = "GraphQL request failed. Please try again."
                )
                else -> {
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /**
     * Same flow and mapping as executeQuery, for the registration mutation through client.
     */
    suspend fun executeUpload(
        upload: RegistrationUsingOtpMutation,
    ): ApiResult {
        return try {
            val data = client.createHolder(upload).executeOperation()
            Logger.logger.log("response code error: ${data.errors}")
            val graphQlError = data.errors?.firstOrNull()?.message
            if (graphQlError != null) {
                Logger.logger.log("response code error 1  : $graphQlError")
                return GenericError(graphQlError)
            }

            val statusCode = data.headers.retrieve(HttpStatus)?.statusCode ?: 400
            val httpMessage = data.response?.message.orEmpty()

            Logger.logger.log("response code 2 : $httpMessage")

            when {
                data.data != null -> ApiSuccess(
                    data.data
                )
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode = statusCode,
                    message = httpMessage,
                    friendlyMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApiException) {
            Logger.logger.log("response code exception: $e")

            when (e) {
                is NetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> logError(
                    Logger.logger,
                    customMessage = "ApolloException - $e",
                    friendlyMessage = "GraphQL request failed. Please try again."
                )
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow as executeKeyedCall, for the message cards query through fallbackClient.
     */
    suspend fun executeSubscriptionCall(
        subscription: GetMessageCardsQuery,
    ): ApiResult {
        return try {
            val data = fallbackClient.createQueryHolder(subscription).executeOperation()
            val graphQlError = data.errors?.firstOrNull()?.message
            val category = data.errors?.firstOrNull()?.extensions?.get("category") as String?

            if (graphQlError != null) {
                return GenericError(message = graphQlError, category = category)
            }

            data.data?.let {
                return ApiSuccess(it)
            }

            val statusCode = data.headers.retrieve(HttpStatus)?.statusCode ?: 400
            val httpMessage = data.response?.message.orEmpty()

            when {
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    httpMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApiException) {
            when (e) {
                is NetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> logError(
                    Logger.logger,
                    customMessage = "ApolloException - $e",
                    friendlyMessage = "GraphQL request failed. Please try again."
                )
                else -> {
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }
}
