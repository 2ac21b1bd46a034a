package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.GetUserSavedAddressQuery
import app.graphql.GetWishListItemsQuery
import app.graphql.GetWrapsQuery
import app.graphql.LoginUsingPasswordMutation
import app.graphql.MergeCartMutation
import app.graphql.TipDataQuery
import app.logging.LoggerHolder
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Runs GraphQL operations through the clients and turns each response or failure
// into a checkout result.
class ApolloRequestExecutor(
    val client: ApiClient,
    val fallbackClient: ApiClient
) {

    /**
     * Sends through fallbackClient, not client. The order of checks decides the result: a GraphQL
     * error wins over data, then data, then the HTTP status. A response carrying both partial data
     * and an error comes back as GenericError, and the data is dropped.
     */
    suspend fun runQuery(query: GetUserSavedAddressQuery): ApiResult {
        return try {
            val response = fallbackClient.prepareQuery(query).executeOperation()
            val data = response.data

            // Only the first error is reported and later entries are ignored. If the first error
            // has a null message, the response is treated as having no error, even when other
            // entries exist.
            val message = response.errors?.firstOrNull()?.message
            val extensions = response.errors?.firstOrNull()?.extensions

            if (message != null) {
                // The category extension is forwarded as the second argument. It is null when the
                // first error has no extensions or no category entry.
                return GenericError(message, extensions?.get("category") as String?)
            }

            if (data != null) {
                return ApiSuccess(data)
            }

            // A missing status is treated as 400, so a response with no errors, no data and no
            // status ends up as "Client error occurred (code: 400)".
            val code = response.meta[HttpStatus.KEY]?.code ?: 400

            // Used only as the HttpError body, and falls back to an empty string when no exception
            // is attached.
            val text = response.exception?.message ?: ""

            // Both ranges exclude their end: 400..<500 covers 400–499 and 500..<600 covers
            // 500–599. Any other code, such as 200 with no data, or 302, becomes an HttpError
            // carrying the code and the body text.
            when {
                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    body = text,
                    message = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApiException) {
            // Only ApiException is caught, so other exceptions reach the caller. Network failures
            // are split by their cause: timeout, unresolved host, or anything else.
            when (e) {
                is NetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> {
                    // Only this branch logs. The message shown to the user leaves out the
                    // exception text.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and result mapping as runQuery, also through fallbackClient.
     */
    suspend fun runMutation(mutation: GetWishListItemsQuery): ApiResult {
        return try {
            val response = fallbackClient.prepareQuery(mutation).executeOperation()
            val data = response.data

            val message = response.errors?.firstOrNull()?.message
            val extensions = response.errors?.firstOrNull()?.extensions

            if (message != null) {
                return GenericError(message, extensions?.get("category") as String?)
            }

            if (data != null) {
                return ApiSuccess(data)
            }

            val code = response.meta[HttpStatus.KEY]?.code ?: 400

            val text = response.exception?.message ?: ""

            when {
                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    body = text,
                    message = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApiException) {
            when (e) {
                is NetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> {
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and result mapping as runQuery, also through fallbackClient.
     */
    suspend fun runSubscription(subscription: GetWrapsQuery): ApiResult {
        return try {
            val response = fallbackClient.prepareQuery(subscription).executeOperation()
            val data = response.data

            val message = response.errors?.firstOrNull()?.message
            val extensions = response.errors?.firstOrNull()?.extensions

            if (message != null) {
                return GenericError(message, extensions?.get("category") as String?)
            }

            if (data != null) {
                return ApiSuccess(data)
            }

            val code = response.meta[HttpStatus.KEY]?.code ?: 400

            val text = response.exception?.message ?: ""

            when {
                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    body = text,
                    message = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApiException) {
            when (e) {
                is NetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> {
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and result mapping as runQuery, also through fallbackClient.
     */
    suspend fun runCachedQuery(query: TipDataQuery): ApiResult {
        return try {
            val response = fallbackClient.prepareQuery(query).executeOperation()
            val data = response.data

            val message = response.errors?.firstOrNull()?.message
            val extensions = response.errors?.firstOrNull()?.extensions

            if (message != null) {
                return GenericError(message, extensions?.get("category") as String?)
            }

            if (data != null) {
                return ApiSuccess(data)
            }

            val code = response.meta[HttpStatus.KEY]?.code ?: 400

            val text = response.exception?.message ?: ""

            when {
                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    body = text,
                    message = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApiException) {
            when (e) {
                is NetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> {
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends through client rather than fallbackClient. Errors still win over data and data wins
     * over status, but the category extension is not forwarded here.
     */
    suspend fun validateResponse(request: MergeCartMutation): ApiResult {
        return try {
            val response = client.prepareMutation(request).executeOperation()

            val message = response.errors?.firstOrNull()?.message

            // This is logged on every call, including successful ones, and prints "null" when
            // there are no errors.
            LoggerHolder.logger.log("response code error: ${response.errors}")

            if (message != null) {
                LoggerHolder.logger.log("response code error 1  : ${message}")
                return GenericError(message)
            }

            val code = response.meta[HttpStatus.KEY]?.code ?: 400

            val text = response.exception?.message ?: ""

            LoggerHolder.logger.log("response code 2 : ${text}")

            when {
                // The branch order keeps data ahead of the status ranges, so a non-null payload
                // succeeds whatever the code.
                response.data != null -> ApiSuccess(response.data!!)

                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    body = text,
                    message = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApiException) {
            // Every caught ApiException is logged here before mapping, so a GraphQlException is
            // logged twice.
            LoggerHolder.logger.log("response code exception: ${e.message}")
            when (e) {
                is NetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> {
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow, logging and result mapping as validateResponse, also through client.
     */
    suspend fun validateResponseStrict(request: LoginUsingPasswordMutation): ApiResult {
        return try {
            val response = client.prepareMutation(request).executeOperation()

            val message = response.errors?.firstOrNull()?.message

            LoggerHolder.logger.log("response code error: ${response.errors}")

            if (message != null) {
                LoggerHolder.logger.log("response code error 1  : ${message}")
                return GenericError(message)
            }

            val code = response.meta[HttpStatus.KEY]?.code ?: 400

            val text = response.exception?.message ?: ""

            LoggerHolder.logger.log("response code 2 : ${text}")

            when {
                response.data != null -> ApiSuccess(response.data!!)

                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    body = text,
                    message = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApiException) {
            LoggerHolder.logger.log("response code exception: ${e.message}")
            when (e) {
                is NetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is GraphQlException -> {
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
}
