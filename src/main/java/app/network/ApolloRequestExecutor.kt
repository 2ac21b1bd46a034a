package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.GetRewardStaticsQuery
import app.graphql.GetSaveForLaterQuery
import app.graphql.GetSavedCardsQuery
import app.graphql.SetShippingMethodMutation
import app.logging.LoggerHolder
import app.network.client.ApiClient
import app.network.exception.ApiException2
import app.network.exception.GraphQlException
import app.network.exception.NetworkException
import app.network.model.HttpStatus

// Runs GraphQL operations and maps responses and failures to ApiResult
class ApolloRequestExecutor(
    val apolloClient: ApiClient,
    val apolloQueryClient: ApiClient,
    val kind: Int
) {

    /**
     * The try is an expression. The early returns leave the method directly, and the value of the
     * final when becomes the result.
     */
    suspend fun internalRunQuery(query: GetRewardStaticsQuery): ApiResult = try {
        // Запускаем запрос через GraphQL клиент
        val response = apolloQueryClient.newCall(query).executeOperation()
        val body = response.body
        val errors = response.errors

        // Проверяем на GraphQL ошибки
        val firstError = errors?.firstOrNull()
        val gqlErrorMessage = firstError?.message
        // A GraphQL error wins over data, so a response that carries both a body and errors yields
        // GenericError and the partial body is dropped.
        if (gqlErrorMessage != null) {
            // The category extension must be a String or absent. Any other type makes the cast
            // throw ClassCastException, which the ApiException2 catch below does not map.
            return GenericError(
                gqlErrorMessage,
                firstError?.extensions?.get("category") as String?
            )
        }

        // Проверяем успешный ответ
        if (body != null) {
            return ApiSuccess(body)
        }

        // Обрабатываем HTTP ошибки
        val httpStatus = response.attributes[HttpStatus]
        // With no HttpStatus attribute the code is taken as 400, so a response with no errors and
        // no body reads "Client error occurred (code: 400)".
        val statusCode = httpStatus?.code ?: 400
        val comment = response.exception?.message ?: ""

        // HttpError is produced only for codes outside 400..599. For example, 200 with a null body
        // gives HttpError(200, "", ...) when no exception message is present.
        when (statusCode) {
            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
            else -> HttpError(statusCode, comment, "Unexpected error from server (code: $statusCode)")
        }
    } catch (e: ApiException2) {
        // Only ApiException2 and its subtypes are turned into results. Every other throwable
        // leaves this method unchanged.
        when (e) {
            is NetworkException -> {
                // Обрабатываем сетевые проблемы (timeout, no internet, etc)
                val cause = e.cause
                // The message is chosen by the cause's type: a timeout, an unknown host (read as
                // no connection), or anything else, including a null cause.
                when (cause) {
                    is java.net.SocketTimeoutException ->
                        GenericError("Network timeout. Please try again.")
                    is java.net.UnknownHostException ->
                        GenericError("No internet connection. Please check your connection and try again.")
                    else ->
                        GenericError("Network error. Please try again later.")
                }
            }
            is GraphQlException -> {
                // GraphQL specific errors
                LoggerHolder.logger.error("ApolloException - $e")
                // Only GraphQlException is logged before mapping. Network failures return a
                // message without logging.
                GenericError("GraphQL request failed. Please try again.")
            }
            else -> GenericError("An unexpected error occurred. Please try again later.")
        }
    }

    /**
     * This uses the same client and the same error, body and status order as internalRunQuery.
     */
    suspend fun runMutation(query: GetSaveForLaterQuery): ApiResult = try {
        // Запускаем запрос через GraphQL клиент
        val response = apolloQueryClient.newCall(query).executeOperation()
        val body = response.body
        val errors = response.errors

        // Проверяем на GraphQL ошибки
        val firstError = errors?.firstOrNull()
        val gqlErrorMessage = firstError?.message
        if (gqlErrorMessage != null) {
            return GenericError(
                gqlErrorMessage,
                firstError?.extensions?.get("category") as String?
            )
        }

        // Проверяем успешный ответ
        if (body != null) {
            return ApiSuccess(body)
        }

        // Обрабатываем HTTP ошибки
        val httpStatus = response.attributes[HttpStatus]
        val statusCode = httpStatus?.code ?: 400
        val comment = response.exception?.message ?: ""

        when (statusCode) {
            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
            else -> HttpError(statusCode, comment, "Unexpected error from server (code: $statusCode)")
        }
    } catch (e: ApiException2) {
        when (e) {
            is NetworkException -> {
                // Обрабатываем сетевые проблемы (timeout, no internet, etc)
                val cause = e.cause
                when (cause) {
                    is java.net.SocketTimeoutException ->
                        GenericError("Network timeout. Please try again.")
                    is java.net.UnknownHostException ->
                        GenericError("No internet connection. Please check your connection and try again.")
                    else ->
                        GenericError("Network error. Please try again later.")
                }
            }
            is GraphQlException -> {
                // GraphQL specific errors
                LoggerHolder.logger.error("ApolloException - $e")
                GenericError("GraphQL request failed. Please try again.")
            }
            else -> GenericError("An unexpected error occurred. Please try again later.")
        }
    }

    /**
     * This uses the same client and the same error, body and status order as internalRunQuery.
     */
    suspend fun runSubscription(query: GetSavedCardsQuery): ApiResult = try {
        // Запускаем запрос через GraphQL клиент
        val response = apolloQueryClient.newCall(query).executeOperation()
        val body = response.body
        val errors = response.errors

        // Проверяем на GraphQL ошибки
        val firstError = errors?.firstOrNull()
        val gqlErrorMessage = firstError?.message
        if (gqlErrorMessage != null) {
            return GenericError(
                gqlErrorMessage,
                firstError?.extensions?.get("category") as String?
            )
        }

        // Проверяем успешный ответ
        if (body != null) {
            return ApiSuccess(body)
        }

        // Обрабатываем HTTP ошибки
        val httpStatus = response.attributes[HttpStatus]
        val statusCode = httpStatus?.code ?: 400
        val comment = response.exception?.message ?: ""

        when (statusCode) {
            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
            else -> HttpError(statusCode, comment, "Unexpected error from server (code: $statusCode)")
        }
    } catch (e: ApiException2) {
        when (e) {
            is NetworkException -> {
                // Обрабатываем сетевые проблемы (timeout, no internet, etc)
                val cause = e.cause
                when (cause) {
                    is java.net.SocketTimeoutException ->
                        GenericError("Network timeout. Please try again.")
                    is java.net.UnknownHostException ->
                        GenericError("No internet connection. Please check your connection and try again.")
                    else ->
                        GenericError("Network error. Please try again later.")
                }
            }
            is GraphQlException -> {
                // GraphQL specific errors
                LoggerHolder.logger.error("ApolloException - $e")
                GenericError("GraphQL request failed. Please try again.")
            }
            else -> GenericError("An unexpected error occurred. Please try again later.")
        }
    }

    /**
     * This sends the mutation through apolloClient rather than apolloQueryClient, and its GraphQL
     * error result carries no category.
     */
    suspend fun execute(query: SetShippingMethodMutation): ApiResult = try {
        // Запускаем мутацию через GraphQL клиент
        val response = apolloClient.newMutationCall(query).executeOperation()
        val body = response.body
        val errors = response.errors
        val logger = LoggerHolder.logger
        // When the response has no errors this logs the string "null".
        logger.log( "response code error: " + errors   )
        // Проверяем на GraphQL ошибки
        val firstError = errors?.firstOrNull()
        val gqlErrorMessage = firstError?.message
        if (gqlErrorMessage != null) {
            logger.log( "response code error 1  : " + gqlErrorMessage   )

            // Only the message is passed here, so any category extension on the first error is not
            // kept.
            return GenericError(
                gqlErrorMessage
            )
        }

        // Обрабатываем HTTP ошибки
        val httpStatus = response.attributes[HttpStatus]
        // The status and exception message are read before the body check. When a body is present
        // they only feed the log line below, so the result matches the other methods.
        val statusCode = httpStatus?.code ?: 400
        val comment = response.exception?.message ?: ""
        logger.log( "response code 2 : " + comment )
        // Проверяем успешный ответ
        if (body != null) {
            return ApiSuccess(body)
        }
        when (statusCode) {
            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
            else -> HttpError(statusCode, comment, "Unexpected error from server (code: $statusCode)")
        }
    } catch (e: ApiException2) {
        // Every caught exception is logged here. A GraphQlException is then logged again through
        // error() below.
        LoggerHolder.logger.log( "response code exception: " +  e  )
        when (e) {
            is NetworkException -> {
                // Обрабатываем сетевые проблемы (timeout, no internet, etc)
                val cause = e.cause
                when (cause) {
                    is java.net.SocketTimeoutException ->
                        GenericError("Network timeout. Please try again.")
                    is java.net.UnknownHostException ->
                        GenericError("No internet connection. Please check your connection and try again.")
                    else ->
                        GenericError("Network error. Please try again later.")
                }
            }
            is GraphQlException -> {
                // GraphQL specific errors
                LoggerHolder.logger.error("ApolloException - $e")
                GenericError("GraphQL request failed. Please try again.")
            }
            else -> GenericError("An unexpected error occurred. Please try again later.")
        }
    }
}
