package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.GetAllRetailStoresQuery
import app.graphql.GetAvailableAreaQuery
import app.graphql.GetAvailableRegionsQuery
import app.graphql.SetShippingAddressOnCartUsingAddressIdMutation
import app.graphql.SetStorePickupToQuoteMutation
import app.graphql.ShippingAddressOnCartMutation
import app.logging.LoggerHolder
import app.network.client.ApiClient
import app.network.exception.ApiException
import app.network.exception.GraphQlException
import app.network.exception.NetworkException
import app.network.http.HttpStatus
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Sends GraphQL requests through two clients and turns each response or failure
// into a checkout result.
class ApolloRequestExecutor(
    val client: ApiClient,
    val fallbackClient: ApiClient
) {


    /**
     * Runs the mutation on the primary client. A GraphQL error takes priority over any payload, so
     * a response carrying both data and errors still becomes a GenericError.
     */
    suspend fun requestMapped(
        request: SetShippingAddressOnCartUsingAddressIdMutation
    ): ApiResult<SetShippingAddressOnCartUsingAddressIdMutation.Data> {
        return try {
            // Only ApiException and its subtypes are turned into results below; any other
            // throwable leaves this method.
            val response = client.mutation(request).executeOperation()

            val data = response.payload
            // Only the first GraphQL error's message is kept, and the rest appear only in the log
            // line below. An empty errors list counts as no error.
            val error = response.errors?.firstOrNull()?.message
            LoggerHolder.logger.log("response code error: ${response.errors}")

            if (error != null) {
                LoggerHolder.logger.log("response code error 1  : $error")
                return GenericError(message = error)
            }

            // With no HttpStatus in the response context the code is taken as 400. A response with
            // neither payload nor status therefore reports "Client error occurred (code: 400)".
            val statusCode = (response.context.get(HttpStatus)?.code ?: 400)
            val errorMessage = response.exception?.message ?: ""
            LoggerHolder.logger.log("response code 2 : $errorMessage")

            when {
                // A payload wins over the status code, so data that arrives with, for example, a
                // 500 status is still a success.
                data != null -> ApiSuccess(data)
                // Codes outside 400..599, such as a 200 with no payload, fall through to
                // HttpError. That error carries the exception message, or an empty string when
                // there is no exception.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApiException) {
            // Logged before classification, so every ApiException leaves a log line whatever its
            // subtype.
            LoggerHolder.logger.log("response code exception: ${e.message}")
            // Network failures are told apart by their cause: a timeout, an unresolved host, or
            // anything else. A null cause also counts as anything else.
            when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is GraphQlException -> {
                    // The original message goes only to the error log; the caller sees a fixed
                    // text.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Runs the query on fallbackClient. Unlike the mutation methods, a GraphQL error here also
     * carries the "category" entry from its extensions, which is null when absent. Only
     * GraphQlException is logged.
     */
    suspend fun requestWithCategory(request: GetAllRetailStoresQuery): ApiResult<GetAllRetailStoresQuery.Data> {
        return try {
            val response = fallbackClient.query(request).executeOperation()

            val data = response.payload
            val errorResponse  = response.errors?.firstOrNull()

            val error = errorResponse?.message
            if (error != null) {
                // Extract category from GraphQL extensions
                val category = errorResponse?.extensions?.get("category") as String?
                return GenericError(message = error, category = category)
            }

            // Checked only after errors, so a response with both data and errors is still a
            // GenericError. The status is read only when there is no payload.
            if (data != null) return ApiSuccess(data)

            // Uses the same 400 default as the mutations, so a missing status yields a
            // client-error message.
            val statusCode = (response.context.get(HttpStatus)?.code ?: 400)
            val errorMessage = response.exception?.message ?: ""

            // Only 400..599 map to GenericError. Any other code becomes HttpError with the
            // exception message, or "" when there is no exception.
            when {
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApiException) {
            when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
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
     * Same flow as requestMapped, for ShippingAddressOnCartMutation on the primary client.
     */
    suspend fun requestAndMap(
        request: ShippingAddressOnCartMutation
    ): ApiResult<ShippingAddressOnCartMutation.Data> {
        return try {
            val response = client.mutation(request).executeOperation()

            val data = response.payload
            val error = response.errors?.firstOrNull()?.message
            LoggerHolder.logger.log("response code error: ${response.errors}")

            if (error != null) {
                LoggerHolder.logger.log("response code error 1  : $error")
                return GenericError(message = error)
            }

            val statusCode = (response.context.get(HttpStatus)?.code ?: 400)
            val errorMessage = response.exception?.message ?: ""
            LoggerHolder.logger.log("response code 2 : $errorMessage")

            when {
                data != null -> ApiSuccess(data)
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApiException) {
            LoggerHolder.logger.log("response code exception: ${e.message}")
            when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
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
     * Same flow as requestWithCategory, for GetAvailableAreaQuery on fallbackClient, including the
     * category from the first error's extensions.
     */
    suspend fun requestFallback(request: GetAvailableAreaQuery): ApiResult<GetAvailableAreaQuery.Data> {
        return try {
            val response = fallbackClient.query(request).executeOperation()

            val data = response.payload
            val errorResponse  = response.errors?.firstOrNull()

            val error = errorResponse?.message
            if (error != null) {
                // Extract category from GraphQL extensions
                val category = errorResponse?.extensions?.get("category") as String?
                return GenericError(message = error, category = category)
            }

            if (data != null) return ApiSuccess(data)

            val statusCode = (response.context.get(HttpStatus)?.code ?: 400)
            val errorMessage = response.exception?.message ?: ""

            when {
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApiException) {
            when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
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
     * Same flow as requestMapped, for SetStorePickupToQuoteMutation. A GraphQL error returns
     * before the status code or payload is looked at.
     */
    suspend fun requestRaw(
        request: SetStorePickupToQuoteMutation
    ): ApiResult<SetStorePickupToQuoteMutation.Data> {
        return try {
            val response = client.mutation(request).executeOperation()

            val data = response.payload
            val error = response.errors?.firstOrNull()?.message
            LoggerHolder.logger.log("response code error: ${response.errors}")

            if (error != null) {
                LoggerHolder.logger.log("response code error 1  : $error")
                return GenericError(message = error)
            }

            val statusCode = (response.context.get(HttpStatus)?.code ?: 400)
            val errorMessage = response.exception?.message ?: ""
            LoggerHolder.logger.log("response code 2 : $errorMessage")

            when {
                data != null -> ApiSuccess(data)
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApiException) {
            LoggerHolder.logger.log("response code exception: ${e.message}")
            when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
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
     * Same flow as requestWithCategory, for GetAvailableRegionsQuery on fallbackClient.
     */
    suspend fun requestCategory(request: GetAvailableRegionsQuery): ApiResult<GetAvailableRegionsQuery.Data> {
        return try {
            val response = fallbackClient.query(request).executeOperation()

            val data = response.payload
            val errorResponse  = response.errors?.firstOrNull()

            val error = errorResponse?.message
            if (error != null) {
                // Extract category from GraphQL extensions
                val category = errorResponse?.extensions?.get("category") as String?
                return GenericError(message = error, category = category)
            }

            if (data != null) return ApiSuccess(data)

            val statusCode = (response.context.get(HttpStatus)?.code ?: 400)
            val errorMessage = response.exception?.message ?: ""

            when {
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApiException) {
            when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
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
