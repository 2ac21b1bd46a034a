/*
 * Runs each GraphQL query or mutation through one of two injected Apollo clients and turns every
 * round trip into an ApiResult. Each method checks in a fixed order: the first GraphQL error
 * message, then the data, then the HTTP status from the execution context, taken as 400 when
 * absent. An ApolloException thrown while executing becomes a fixed user-facing text chosen by
 * subtype and, for network failures, by cause; other throwables reach the caller. The class keeps
 * no mutable state, so its methods can be called in any order. Typed query methods also pass on
 * the first error's "category" extension, while mutation methods log each stage instead.
 */
package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.AddGiftWrapMutation
import app.graphql.ApplyCouponMutation
import app.graphql.ApplyStoreCreditMutation
import app.graphql.BillingAddressOnCartMutation
import app.graphql.ChangeCustomerPasswordOtpMutation
import app.graphql.CreateCustomerCartQuery
import app.graphql.CreateGuestCartMutation
import app.graphql.CysaRiaAccountMutation
import app.graphql.FetchAmountRequest
import app.graphql.GetAllRetailStoresQuery
import app.graphql.GetAvailableAreaQuery
import app.graphql.GetAvailableRegionsQuery
import app.graphql.GetCartCountQuery
import app.graphql.GetCartQuery
import app.graphql.GetCheckoutQuery
import app.graphql.GetCustomPricesQuery
import app.graphql.GetCustomerCaldezaDetailsQuery
import app.graphql.GetCustomerDetailsQuery
import app.graphql.GetCustomerStoreCreditQuery
import app.graphql.GetMessageCardsQuery
import app.graphql.GetPickupFromOutputQuery
import app.graphql.GetRewardStaticsQuery
import app.graphql.GetSaveForLaterQuery
import app.graphql.GetSavedCardsQuery
import app.graphql.GetUserSavedAddressQuery
import app.graphql.GetWishListItemsQuery
import app.graphql.GetWrapsQuery
import app.graphql.LoginUsingOtpMutation
import app.graphql.LoginUsingPasswordMutation
import app.graphql.MergeCartMutation
import app.graphql.OrderDetailsQuery
import app.graphql.OrderReturnDetailsQuery
import app.graphql.RangeInfoQuery
import app.graphql.RecommendProductsQuery
import app.graphql.RegistrationUsingOtpMutation
import app.graphql.RemoveAllItemsFromCartMutation
import app.graphql.RemoveCouponFromCartMutation
import app.graphql.RemoveGiftWrapMutation
import app.graphql.RemoveItemFromCartMutation
import app.graphql.RemoveMultipleItemsMutation
import app.graphql.RemoveSaveForLaterMutation
import app.graphql.RemoveStoreCreditMutation
import app.graphql.ReorderMutation
import app.graphql.RestoreCartMutation
import app.graphql.ReturnOrderMutation
import app.graphql.SaveForLaterMultipleItemsMutation
import app.graphql.SaveForLaterMutation
import app.graphql.SendForgotpasswordOtpMutation
import app.graphql.SendGuestVerificationOtpMutation
import app.graphql.SendLoginOtpMutation
import app.graphql.SendRegistrationOtpMutation
import app.graphql.SetBillingAddressOnCartUsingAddressIdMutation
import app.graphql.SetShippingAddressOnCartUsingAddressIdMutation
import app.graphql.SetShippingMethodMutation
import app.graphql.SetStorePickupToQuoteMutation
import app.graphql.SetTipMutation
import app.graphql.ShippingAddressOnCartMutation
import app.graphql.SocialLoginRegistrationMutation
import app.graphql.SubmitPickupFormMutation
import app.graphql.TipDataQuery
import app.graphql.UpdateCartItemMutation
import app.graphql.VerifyCustomerMutation
import app.graphql.VerifyDeleteAccountOtpMutation
import app.graphql.VerifyGuestOtpMutation
import app.logging.Logger
import app.logging.LoggerHolder
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import timber.log.Timber
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.http.HttpInfo
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.first

// Runs GraphQL operations through the two Apollo clients (mutations on apolloClient, queries on apolloQueryClient)
// and maps responses and failures to ApiResult. One class joined from the 13 pieces it stood in; kind picks the
// branch in runQuery(GetCartQuery). Apollo 3 throws failures instead of carrying them on the response.
class ApolloRequestExecutor(
    val apolloClient: ApolloClient,
    val apolloQueryClient: ApolloClient,
    val kind: Int
) {
    /**
     * Read-only alias that returns apolloClient on every access. Many mutation methods, and the
     * generic query and subscription methods, send through it, so they always reach the same
     * instance as apolloClient.
     */
    private val client get() = apolloClient
    /**
     * Alias for apolloQueryClient, read fresh on each access. Most typed query methods from
     * runQuery(GetUserSavedAddressQuery) onward call it. The first three query methods name
     * apolloQueryClient directly, which is the same instance.
     */
    private val fallbackClient get() = apolloQueryClient
    /**
     * Second alias for apolloClient. runRequest and runRequestWithHeaders send their mutations
     * through it, so they share one client with every method that uses client.
     */
    private val graphQLClient get() = apolloClient
    /**
     * Second alias for apolloQueryClient. It is used by runMutation(GetCartCountQuery) and by both
     * branches of runQuery(GetCartQuery), so requests through it and through fallbackClient go to
     * one client.
     */
    private val requestStrategy get() = apolloQueryClient
    /**
     * Private extension that lets an HttpInfo be read as code. It returns statusCode unchanged, so
     * httpStatus?.code and httpStatus?.statusCode give the same number, for example 503 either
     * way. The methods below use both spellings and get equal results.
     */
    private val HttpInfo.code: Int get() = statusCode

    // ---- from ApolloRequestExecutor.kt ----


    suspend fun internalRunQuery(query: GetRewardStaticsQuery): ApiResult { return try {
        // Запускаем запрос через GraphQL клиент
        val response = apolloQueryClient.query(query).execute()
        // data and errors come from the same response and can both be non-null when the server
        // returns partial data. The error check runs first, so it decides which one the caller
        // sees.
        val body = response.data
        // errors is the GraphQL error list from the response body. It is null when the server sent
        // no errors array.
        val errors = response.errors

        // Проверяем на GraphQL ошибки
        val firstError = errors?.firstOrNull()
        // Example: if errors holds one entry with message "X" and data is also present, this is
        // "X" and the method returns GenericError("X", category), dropping the data. Later entries
        // in the list are never read.
        val gqlErrorMessage = firstError?.message
        if (gqlErrorMessage != null) {
            // The category extension must be a String or absent. Any other type makes the cast
            // throw ClassCastException, which the ApolloException catch below does not map.
            return GenericError(
                gqlErrorMessage,
                firstError?.extensions?.get("category") as String?
            )
        }

        // Проверяем успешный ответ
        if (body != null) {
            // Reached only when no error message was found. The whole data object goes into
            // ApiSuccess, and picking fields out of it is left to the caller.
            return ApiSuccess(body)
        }

        // Обрабатываем HTTP ошибки
        val httpStatus = response.executionContext[HttpInfo]
        // When no HttpInfo is attached to the execution context, the code becomes 400. A response
        // with neither errors nor data then reports "Client error occurred (code: 400)".
        val statusCode = httpStatus?.code ?: 400
        // This becomes errorBody only when the code falls outside 400..599. It stays empty, so
        // such an HttpError carries the code and the fixed text but no body.
        val comment = ""

        // Reached only when there is no error message and no data. For example, 404 yields the
        // client-error text, 502 the server-error text, and 200 or 302 fall through to HttpError
        // with that code.
        when (statusCode) {
            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
            else -> HttpError(statusCode, comment, "Unexpected error from server (code: $statusCode)")
        }
    } catch (e: ApolloException) {
        // Only ApolloException and its subtypes are turned into results. Every other throwable
        // leaves this method unchanged.
        when (e) {
            is ApolloNetworkException -> {
                // Обрабатываем сетевые проблемы (timeout, no internet, etc)
                val cause = e.cause
                // A null cause also reaches the else branch, because an is-check is false for
                // null.
                when (cause) {
                    is java.net.SocketTimeoutException ->
                        GenericError("Network timeout. Please try again.")
                    is java.net.UnknownHostException ->
                        GenericError("No internet connection. Please check your connection and try again.")
                    else ->
                        GenericError("Network error. Please try again later.")
                }
            }
            is ApolloHttpException -> {
                // GraphQL specific errors
                LoggerHolder.logger.error("ApolloException - $e")
                // Only ApolloHttpException is logged before mapping. Network failures return a
                // message without logging.
                GenericError("GraphQL request failed. Please try again.")
            }
            else -> GenericError("An unexpected error occurred. Please try again later.")
        }
    }
    }

    /**
     * Runs GetSaveForLaterQuery as a query on apolloQueryClient, not as a mutation. The response
     * is mapped the same way internalRunQuery maps it: first error message with its category, then
     * data, then the status code.
     */
    suspend fun runMutation(query: GetSaveForLaterQuery): ApiResult { return try {
        // Запускаем запрос через GraphQL клиент
        val response = apolloQueryClient.query(query).execute()
        // body is read before the error check but is returned only when there is no error message.
        val body = response.data
        val errors = response.errors

        // Проверяем на GraphQL ошибки
        val firstError = errors?.firstOrNull()
        // Only the first error's message is used. Any further errors in the list are neither
        // returned nor logged by this method.
        val gqlErrorMessage = firstError?.message
        if (gqlErrorMessage != null) {
            // The category comes from the first error's extensions map. A missing map or a missing
            // "category" key gives null.
            return GenericError(
                gqlErrorMessage,
                firstError?.extensions?.get("category") as String?
            )
        }

        // Проверяем успешный ответ
        if (body != null) {
            // Returns the typed query data as the success body, unchanged.
            return ApiSuccess(body)
        }

        // Обрабатываем HTTP ошибки
        val httpStatus = response.executionContext[HttpInfo]
        // Read only after both early returns were skipped, so the status code can never override a
        // GraphQL error or a payload.
        val statusCode = httpStatus?.code ?: 400
        val comment = ""

        // Example: 503 with no data and no errors gives GenericError("Server error occurred (code:
        // 503)"). 204 gives HttpError(204, "", "Unexpected error from server (code: 204)").
        when (statusCode) {
            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
            else -> HttpError(statusCode, comment, "Unexpected error from server (code: $statusCode)")
        }
    } catch (e: ApolloException) {
        // This when is the last expression of the catch block. Its value becomes the value of the
        // try expression, and so the method's result.
        when (e) {
            is ApolloNetworkException -> {
                // Обрабатываем сетевые проблемы (timeout, no internet, etc)
                val cause = e.cause
                // The text is chosen from the cause wrapped inside the network exception, not from
                // the exception's own message.
                when (cause) {
                    is java.net.SocketTimeoutException ->
                        GenericError("Network timeout. Please try again.")
                    is java.net.UnknownHostException ->
                        GenericError("No internet connection. Please check your connection and try again.")
                    else ->
                        GenericError("Network error. Please try again later.")
                }
            }
            is ApolloHttpException -> {
                // GraphQL specific errors
                LoggerHolder.logger.error("ApolloException - $e")
                // "$e" uses the exception's toString, which includes its class name as well as its
                // message.
                GenericError("GraphQL request failed. Please try again.")
            }
            else -> GenericError("An unexpected error occurred. Please try again later.")
        }
    }
    }

    /**
     * Runs GetSavedCardsQuery once as an ordinary query on apolloQueryClient. No stream is opened
     * and nothing is collected over time. Result order and failure texts match internalRunQuery.
     */
    suspend fun runSubscription(query: GetSavedCardsQuery): ApiResult { return try {
        // Запускаем запрос через GraphQL клиент
        val response = apolloQueryClient.query(query).execute()
        // The saved-cards payload. It is returned only if the check below finds no error message.
        val body = response.data
        val errors = response.errors

        // Проверяем на GraphQL ошибки
        val firstError = errors?.firstOrNull()
        // A non-null message here means the errors list held at least one entry.
        val gqlErrorMessage = firstError?.message
        if (gqlErrorMessage != null) {
            // Returns the first error's text and its "category" extension, null when absent.
            // Neither data nor the status code is looked at.
            return GenericError(
                gqlErrorMessage,
                firstError?.extensions?.get("category") as String?
            )
        }

        // Проверяем успешный ответ
        if (body != null) {
            // ApiSuccess wraps the data object as Apollo returned it.
            return ApiSuccess(body)
        }

        // Обрабатываем HTTP ошибки
        val httpStatus = response.executionContext[HttpInfo]
        // Falls back to 400 when the execution context holds no HttpInfo.
        val statusCode = httpStatus?.code ?: 400
        val comment = ""

        // With no data and no errors, 401 maps to the client text, 500 to the server text, and
        // anything else, such as 200, to HttpError.
        when (statusCode) {
            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
            else -> HttpError(statusCode, comment, "Unexpected error from server (code: $statusCode)")
        }
    } catch (e: ApolloException) {
        // The network, HTTP and other ApolloException cases are tested in that order, and the
        // first matching branch gives the result.
        when (e) {
            is ApolloNetworkException -> {
                // Обрабатываем сетевые проблемы (timeout, no internet, etc)
                val cause = e.cause
                // A timeout and an unresolved host get their own texts. Every other cause,
                // including a missing one, gets the general network text.
                when (cause) {
                    is java.net.SocketTimeoutException ->
                        GenericError("Network timeout. Please try again.")
                    is java.net.UnknownHostException ->
                        GenericError("No internet connection. Please check your connection and try again.")
                    else ->
                        GenericError("Network error. Please try again later.")
                }
            }
            is ApolloHttpException -> {
                // GraphQL specific errors
                LoggerHolder.logger.error("ApolloException - $e")
                // The failure is logged through LoggerHolder.logger.error and then replaced by a
                // fixed text. The HTTP details reach the log but not the caller.
                GenericError("GraphQL request failed. Please try again.")
            }
            else -> GenericError("An unexpected error occurred. Please try again later.")
        }
    }
    }

    /**
     * Sends SetShippingMethodMutation on apolloClient and logs at three points of the success path
     * and once on failure. Unlike the query methods above, a GraphQL error here returns
     * GenericError with the message only and no category.
     */
    suspend fun execute(query: SetShippingMethodMutation): ApiResult { return try {
        // Запускаем мутацию через GraphQL клиент
        val response = apolloClient.mutation(query).execute()
        // The mutation payload. It is returned only after the error check and the status read
        // below.
        val body = response.data
        val errors = response.errors
        // Taken once and reused for every log line of the success path.
        val logger = LoggerHolder.logger
        // Logs the whole error list. It prints as "null" when the response had no errors.
        logger.log( "response code error: " + errors   )
        // Проверяем на GraphQL ошибки
        val firstError = errors?.firstOrNull()
        // Example: if errors holds messages "A" then "B", this is "A". "B" appears only in the log
        // line above.
        val gqlErrorMessage = firstError?.message
        if (gqlErrorMessage != null) {
            // Logs the message that is about to be returned to the caller.
            logger.log( "response code error 1  : " + gqlErrorMessage   )

            // No category is read for this mutation, so the GenericError carries only the message.
            return GenericError(
                gqlErrorMessage
            )
        }

        // Обрабатываем HTTP ошибки
        val httpStatus = response.executionContext[HttpInfo]
        // The status is read here, before the data check, but it matters only when data turns out
        // to be null.
        val statusCode = httpStatus?.code ?: 400
        val comment = ""
        // comment is empty, so this log line always ends right after the colon.
        logger.log( "response code 2 : " + comment )
        // Проверяем успешный ответ
        if (body != null) {
            // A non-null payload wins over the status code, whatever that code is.
            return ApiSuccess(body)
        }
        // Reached only when data is null. The 400 default for a missing HttpInfo lands in the
        // first range.
        when (statusCode) {
            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
            else -> HttpError(statusCode, comment, "Unexpected error from server (code: $statusCode)")
        }
    } catch (e: ApolloException) {
        // Every caught exception is logged here. A ApolloHttpException is then logged again through
        // error() below.
        LoggerHolder.logger.log( "response code exception: " +  e  )
        // Branch order is network first, then HTTP, then any other ApolloException.
        when (e) {
            is ApolloNetworkException -> {
                // Обрабатываем сетевые проблемы (timeout, no internet, etc)
                val cause = e.cause
                // Only the cause's type matters here. Its message is not shown to the user.
                when (cause) {
                    is java.net.SocketTimeoutException ->
                        GenericError("Network timeout. Please try again.")
                    is java.net.UnknownHostException ->
                        GenericError("No internet connection. Please check your connection and try again.")
                    else ->
                        GenericError("Network error. Please try again later.")
                }
            }
            is ApolloHttpException -> {
                // GraphQL specific errors
                LoggerHolder.logger.error("ApolloException - $e")
                // After the error log, the caller gets a fixed text and not the HTTP status or
                // body.
                GenericError("GraphQL request failed. Please try again.")
            }
            else -> GenericError("An unexpected error occurred. Please try again later.")
        }
    }
    }

    // ---- from ApolloRequestExecutor.2.kt ----


    suspend fun runQuery(query: GetUserSavedAddressQuery): ApiResult {
        // The try is the return expression. The early returns inside it bypass the status lookup
        // entirely.
        return try {
            // fallbackClient is apolloQueryClient, so this query uses the same client as
            // internalRunQuery.
            val response = fallbackClient.query(query).execute()
            val data = response.data

            // message and extensions each call firstOrNull on the same list, so both describe the
            // same first error.
            val message = response.errors?.firstOrNull()?.message
            val extensions = response.errors?.firstOrNull()?.extensions

            if (message != null) {
                // Returns with the message and category before data is looked at. Any partial data
                // in the same response is dropped.
                return GenericError(message, extensions?.get("category") as String?)
            }

            if (data != null) {
                // Success carries the saved-address data unchanged.
                return ApiSuccess(data)
            }

            // The elvis supplies 400 when there is no HttpInfo, which leads to "Client error
            // occurred (code: 400)".
            val code = response.executionContext[HttpInfo]?.code ?: 400

            // This is the errorBody for the HttpError below and is always empty.
            val text = ""

            // 400..<500 and 500..<600 hold the same Int values as the 400..499 and 500..599 ranges
            // used elsewhere. A code such as 499 is a client error and 500 a server error in every
            // method.
            when {
                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                // Example: 500 gives "Server error occurred (code: 500)". 600 passes both ranges
                // and becomes HttpError.
                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    errorBody = text,
                    errorMessage = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught, so other exceptions reach the caller. Network failures
            // are split by their cause: timeout, unresolved host, or anything else.
            when (e) {
                is ApolloNetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> {
                    // "${e.message}" logs only the message, without the class name that
                    // interpolating the exception itself would add.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Runs GetWishListItemsQuery on fallbackClient. The parameter is named mutation, but the call
     * is query(...). Steps and texts equal those of runQuery(GetUserSavedAddressQuery).
     */
    suspend fun runMutation(mutation: GetWishListItemsQuery): ApiResult {
        return try {
            // One execute call gives one response. There is no retry here or in the catch.
            val response = fallbackClient.query(mutation).execute()
            val data = response.data

            // Reading the message before data lets a GraphQL error win even when data is present.
            val message = response.errors?.firstOrNull()?.message
            val extensions = response.errors?.firstOrNull()?.extensions

            if (message != null) {
                // A category value that is present is passed on unchanged, and an absent one
                // becomes null.
                return GenericError(message, extensions?.get("category") as String?)
            }

            if (data != null) {
                // Reached only when the first check found no message.
                return ApiSuccess(data)
            }

            // Example: HttpInfo with statusCode 429 gives 429 here and later the client-error
            // text.
            val code = response.executionContext[HttpInfo]?.code ?: 400

            val text = ""

            // Conditions run top to bottom, and exactly one branch gives the result.
            when {
                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    errorBody = text,
                    errorMessage = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApolloException) {
            // The catch turns the failure into a value instead of rethrowing it. Callers see an
            // ApiResult for every Apollo failure.
            when (e) {
                is ApolloNetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> {
                    // Only this HTTP branch logs. Network failures return a text without any log
                    // entry.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Runs GetWrapsQuery once as a query through fallbackClient and returns after the first
     * response. Nothing here subscribes. The mapping is identical to
     * runMutation(GetWishListItemsQuery).
     */
    suspend fun runSubscription(subscription: GetWrapsQuery): ApiResult {
        return try {
            // Suspends until the response arrives or an ApolloException is thrown. The catch below
            // handles the latter.
            val response = fallbackClient.query(subscription).execute()
            val data = response.data

            val message = response.errors?.firstOrNull()?.message
            val extensions = response.errors?.firstOrNull()?.extensions

            if (message != null) {
                // The first error's text and category win over any wraps data in the same
                // response.
                return GenericError(message, extensions?.get("category") as String?)
            }

            if (data != null) {
                // Returned only when the errors list was null or empty.
                return ApiSuccess(data)
            }

            // A missing HttpInfo counts as 400.
            val code = response.executionContext[HttpInfo]?.code ?: 400

            val text = ""

            when {
                // Example: 403 gives "Client error occurred (code: 403)".
                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    errorBody = text,
                    errorMessage = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApolloException) {
            // This is the value of the catch. Nothing after it runs.
            when (e) {
                is ApolloNetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> {
                    // Logs the exception message through error. The caller gets only the fixed
                    // text below.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * The method sets no fetch or cache policy of its own. It runs TipDataQuery through
     * fallbackClient with that client's defaults and maps the result like the other typed queries.
     */
    suspend fun runCachedQuery(query: TipDataQuery): ApiResult {
        return try {
            // Uses the query client alias, the same instance as apolloQueryClient.
            val response = fallbackClient.query(query).execute()
            val data = response.data

            val message = response.errors?.firstOrNull()?.message
            val extensions = response.errors?.firstOrNull()?.extensions

            if (message != null) {
                // Tip data that arrives alongside an error is discarded, and the caller gets the
                // error text and category.
                return GenericError(message, extensions?.get("category") as String?)
            }

            if (data != null) {
                // ApiSuccess holds the tip data as returned.
                return ApiSuccess(data)
            }

            // For example, a response without HttpInfo yields 400, and the method returns the
            // client-error text.
            val code = response.executionContext[HttpInfo]?.code ?: 400

            val text = ""

            when {
                // 400 through 499 inclusive.
                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                // 500 through 599 inclusive. Anything else, such as 200 with empty data, goes to
                // HttpError.
                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    errorBody = text,
                    errorMessage = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApolloException) {
            // Only ApolloException reaches this block. Its subtype picks the text below.
            when (e) {
                is ApolloNetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> {
                    // Unlike the network branch, this one writes a log entry before returning.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends MergeCartMutation through client. Before choosing a result it logs the raw error list,
     * the first message and an empty body line, and on failure it logs the exception message
     * first. No category is read for this mutation.
     */
    suspend fun validateResponse(request: MergeCartMutation): ApiResult {
        return try {
            // client resolves to apolloClient, the instance these mutation methods use.
            val response = client.mutation(request).execute()

            // Computed before the log line below but used only after it.
            val message = response.errors?.firstOrNull()?.message

            // Logs the whole list even though only the first message is returned.
            LoggerHolder.logger.log("response code error: ${response.errors}")

            if (message != null) {
                LoggerHolder.logger.log("response code error 1  : ${message}")
                // The server's own first message is returned, with no category.
                return GenericError(message)
            }

            // The code is read here even when non-null data will make it irrelevant.
            val code = response.executionContext[HttpInfo]?.code ?: 400

            val text = ""

            // text is empty, so this line always logs "response code 2 : ".
            LoggerHolder.logger.log("response code 2 : ${text}")

            // The first true condition wins, so data is tested before either status range.
            when {
                // response.data is re-read from the same response that was just tested. Kotlin
                // does not smart-cast a property of a library class across modules, so the !! is
                // needed to pass it as non-null.
                response.data != null -> ApiSuccess(response.data!!)

                // Reached only with null data. The codes here start at the missing-HttpInfo
                // default of 400.
                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    errorBody = text,
                    errorMessage = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApolloException) {
            // Every caught ApolloException is logged here before mapping, so a ApolloHttpException is
            // logged twice.
            LoggerHolder.logger.log("response code exception: ${e.message}")
            // Same order as every other catch here: network, then HTTP, then the rest.
            when (e) {
                is ApolloNetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> {
                    // Logs only e.message through error. The caller gets the fixed text, not the
                    // server's message.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends LoginUsingPasswordMutation through client and maps it exactly as validateResponse maps
     * MergeCartMutation, with the same log lines and the same texts.
     */
    suspend fun validateResponseStrict(request: LoginUsingPasswordMutation): ApiResult {
        return try {
            // Suspends until the login mutation responds or throws.
            val response = client.mutation(request).execute()

            // Only the first error's message is taken.
            val message = response.errors?.firstOrNull()?.message

            // Logs the full error list before any decision is made.
            LoggerHolder.logger.log("response code error: ${response.errors}")

            if (message != null) {
                LoggerHolder.logger.log("response code error 1  : ${message}")
                // Returns the server's own text so the caller can show it. No category is
                // attached.
                return GenericError(message)
            }

            // Example: no HttpInfo and no data give 400 and then the client-error text.
            val code = response.executionContext[HttpInfo]?.code ?: 400

            val text = ""

            LoggerHolder.logger.log("response code 2 : ${text}")

            when {
                // Any non-null login payload is success, whatever the status code.
                response.data != null -> ApiSuccess(response.data!!)

                code in 400..<500 -> GenericError("Client error occurred (code: $code)")

                code in 500..<600 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code = code,
                    errorBody = text,
                    errorMessage = "Unexpected error from server (code: $code)"
                )
            }
        } catch (e: ApolloException) {
            // Every caught ApolloException leaves this log line, whatever its subtype.
            LoggerHolder.logger.log("response code exception: ${e.message}")
            when (e) {
                is ApolloNetworkException -> when (e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> {
                    // The HTTP failure is logged through error and then replaced by the fixed
                    // text.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    // ---- from ApolloRequestExecutor.3.kt ----


    /**
     * Runs the reorder request. GraphQL errors take precedence over data, and data takes
     * precedence over the status code. Only ApolloException is turned into a result, so any other
     * throwable propagates to the caller.
     */
    suspend fun executeQuery(request: ReorderMutation): ApiResult {
        // The try is the return expression. The early return on a GraphQL error leaves before the
        // status is read.
        return try {
            // client resolves to apolloClient.
            val response = client.mutation(request).execute()
            // Kept so the whole list can be logged below, not only its first entry.
            val errors = response.errors
            // Any definition that is not a Operation.Data makes this cast throw ClassCastException,
            // which the catch below does not handle.
            val data = response.data as Operation.Data?
            LoggerHolder.log("response code error: $errors")
            // errors?.let keeps a null list null, and firstOrNull also gives null for an empty
            // list.
            val firstError = errors?.let { it.firstOrNull()?.message }
            // A non-null message means at least one GraphQL error arrived, and it wins over data.
            if (firstError != null){
                // This goes through LoggerHolder.log directly, not through its logger property.
                LoggerHolder.log(message = "response code error 1  : $firstError")
                // Returns the message without a category.
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.executionContext[HttpInfo]?.statusCode ?: 400
            // additionalInfo is empty. It is logged below and becomes errorBody if HttpError is
            // chosen.
            val additionalInfo = ""
            // Always logs the same text, since additionalInfo never changes.
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            // The if-else is the last expression of the try, so its branch value becomes the
            // result.
            if (data != null) {
                // A reorder payload is success whatever the status code.
                ApiSuccess(data)
            }else{
                // Example: 400 from a missing HttpInfo gives the client text, 599 the server text,
                // and 600 gives HttpError(600, "", ...).
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApolloException) {
            // Every caught exception is logged before it is classified.
            LoggerHolder.log(message = "response code exception: $e")
             // Branches are tried top to bottom, and any ApolloException that is neither type gets
             // the last message.
             when (e) {
                is ApolloNetworkException -> {
                    // Picks the message by the wrapped cause. The exception's own message is only
                    // in the log.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is ApolloHttpException -> {
                    // This branch uses LoggerHolder.log, the same call as the other lines here,
                    // rather than an error-level call.
                    LoggerHolder.log(message = "ApolloException - $e")
                    // The caller gets this fixed text, never the HTTP body.
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends RemoveAllItemsFromCartMutation through client with the same steps and texts as
     * executeQuery(ReorderMutation). A RemoveAllItemsFromCartMutation argument resolves to this
     * overload, not to the generic executeMutation(Mutation<D>), because this one is more
     * specific.
     */
    suspend fun executeMutation(request: RemoveAllItemsFromCartMutation): ApiResult {
        return try {
            // One network call. Its response feeds every check below.
            val response = client.mutation(request).execute()
            val errors = response.errors
            // The payload is kept for the final branch and is not used if an error message exists.
            val data = response.data as Operation.Data?
            LoggerHolder.log(message = "response code error: $errors")
            // Example: errors == emptyList() gives null here, so the method goes on to the data
            // check.
            val firstError = errors?.let { it.firstOrNull()?.message }
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                // Returns early with the first message. The status code is never read on this
                // path.
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.executionContext[HttpInfo]?.statusCode ?: 400
            // This empty string is the body passed to HttpError.
            val additionalInfo = ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            // Non-null data means success, so the cart-clearing payload reaches the caller.
            if (data != null) {
                ApiSuccess(data)
            }else{
                // Reached only without data. The ranges split client, server and other codes.
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApolloException) {
            // Logs the exception's toString before classification.
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is ApolloNetworkException -> {
                    // Timeout, unknown host, then every other cause, in that order.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is ApolloHttpException -> {
                    // Logged with LoggerHolder.log, like the lines above, before the fixed text is
                    // returned.
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends RemoveCouponFromCartMutation as a mutation through client. Nothing here opens a
     * subscription. This overload is chosen over the generic executeSubscription ones for this
     * argument type.
     */
    suspend fun executeSubscription(request: RemoveCouponFromCartMutation): ApiResult {
        return try {
            // Suspends until the coupon removal responds or an ApolloException is thrown.
            val response = client.mutation(request).execute()
            val errors = response.errors
            // The payload is set aside and used only if no error message is found.
            val data = response.data as Operation.Data?
                LoggerHolder.log(message = "response code error: $errors")
            // Only the first entry of the list is consulted.
            val firstError = errors?.let { it.firstOrNull()?.message }
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                // The server's first message becomes the result, and data is ignored.
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.executionContext[HttpInfo]?.statusCode ?: 400
            // Empty body, used only by the HttpError branch.
            val additionalInfo = ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            // Data wins over the status code whenever it is present.
            if (data != null) {
                ApiSuccess(data)
            }else{
                // Example: a 502 response without data gives "Server error occurred (code: 502)".
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApolloException) {
            // Logs before mapping, so even a mapped failure leaves a trace.
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is ApolloNetworkException -> {
                    // The cause decides the text. A null cause gets the general network text.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is ApolloHttpException -> {
                    // The second log line for this failure, also through LoggerHolder.log.
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends RemoveGiftWrapMutation through client. The steps, log lines and texts are those of
     * executeQuery(ReorderMutation). This overload is chosen over the generic
     * executeFragment(Mutation<D>) for this type.
     */
    suspend fun executeFragment(request: RemoveGiftWrapMutation): ApiResult {
        return try {
            // A single execute call. Nothing is retried.
            val response = client.mutation(request).execute()
            val errors = response.errors
            // The gift-wrap payload, checked only after the error list.
            val data = response.data as Operation.Data?
            LoggerHolder.log(message = "response code error: $errors")
            // Takes the first message, or null when the list is null or empty.
            val firstError = errors?.let { it.firstOrNull()?.message }
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                // An error message is returned even when gift-wrap data also came back.
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.executionContext[HttpInfo]?.statusCode ?: 400
            // Always empty, so an HttpError from this method has no body.
            val additionalInfo = ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            // Success when the server sent data, whatever the status code.
            if (data != null) {
                ApiSuccess(data)
            } else {
                // Example: 418 gives "Client error occurred (code: 418)".
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApolloException) {
            // Every Apollo failure is logged with its toString here.
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is ApolloNetworkException -> {
                    // The cause type selects one of three network texts.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is ApolloHttpException -> {
                    // LoggerHolder.log again, then the fixed GraphQL failure text.
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends RemoveItemFromCartMutation through client and maps it like
     * executeQuery(ReorderMutation). A RemoveItemFromCartMutation argument uses this overload
     * rather than executeOperation(SaveForLaterMutation), because the parameter types differ.
     */
    suspend fun executeOperation(request: RemoveItemFromCartMutation): ApiResult {
        return try {
            // Suspends until the removal responds or throws.
            val response = client.mutation(request).execute()
            val errors = response.errors
            // Held until the error check has passed.
            val data = response.data as Operation.Data?
            LoggerHolder.log(message = "response code error: $errors")
            // The first error's message, if any.
            val firstError = errors?.let { it.firstOrNull()?.message }
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                // The early return skips the status lookup and the last log line.
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.executionContext[HttpInfo]?.statusCode ?: 400
            // The errorBody for a code outside 400..599, always empty.
            val additionalInfo = ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            // A non-null payload is success.
            if (data != null) {
                ApiSuccess(data)
            } else {
                // Example: missing HttpInfo gives 400, and with no data the client-error text
                // follows.
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApolloException) {
            // The log happens first, so even unclassified failures are recorded.
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is ApolloNetworkException -> {
                    // A SocketTimeoutException cause gives the timeout text, and an
                    // UnknownHostException cause gives the no-connection text.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is ApolloHttpException -> {
                    // Logs the toString of the HTTP failure before returning the fixed text.
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends RemoveMultipleItemsMutation through client and maps it like
     * executeQuery(ReorderMutation). It shares its name with
     * executeRequest(CysaRiaAccountMutation), and the argument type picks between them.
     */
    suspend fun executeRequest(request: RemoveMultipleItemsMutation): ApiResult {
        return try {
            // One execute for the whole multi-item removal.
            val response = client.mutation(request).execute()
            val errors = response.errors
            // Payload, checked after errors.
            val data = response.data as Operation.Data?
            LoggerHolder.log(message = "response code error: $errors")
            // Only the first message is used, even when several items each caused an error.
            val firstError = errors?.let { it.firstOrNull()?.message }
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                // Returns without a category.
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.executionContext[HttpInfo]?.statusCode ?: 400
            // The body placed into HttpError for odd codes, always empty.
            val additionalInfo = ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            // Any non-null payload counts as success.
            if (data != null) {
                ApiSuccess(data)
            } else {
                // Example: 500 gives "Server error occurred (code: 500)" and 301 gives HttpError.
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApolloException) {
            // Logs the exception before choosing a text.
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is ApolloNetworkException -> {
                    // Only the three cause outcomes below are possible for a network failure.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is ApolloHttpException -> {
                    // Logged, then replaced by the fixed text.
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    // ---- from ApolloRequestExecutor.4.kt ----


    /**
     * Execute a GraphQL mutation
     */
    suspend fun executeQuery(
        query: RemoveSaveForLaterMutation,
    ): ApiResult {
        // The try is the return expression. Only the GraphQL error path uses an explicit return.
        return try {
            // The chain builds the call with mutation(query) and runs it with execute(), which
            // suspends until a response or an ApolloException.
            val networkResponse = client
                .mutation(query)
                .execute()

            // The payload, returned only if there is no error message.
            val data = networkResponse.data
            // responseCode holds the GraphQL error list, not a number.
            val responseCode = networkResponse.errors

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            // The first error's message, or null when the list is null or empty.
            val graphqlError = responseCode?.firstOrNull()?.message
            // The error check comes before the status read, so an error always wins.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                // Named argument. No category is passed, so it takes whatever GenericError
                // defaults to.
                return GenericError(errorMessage = graphqlError)
            }
            // The execution context carries per-response metadata, and HttpInfo is looked up from
            // it by key.
            val metaData = networkResponse.executionContext
            // statusCode stays null when there is no HttpInfo entry.
            val statusCode = metaData[HttpInfo]?.statusCode
            // Example: a null statusCode becomes 400 here.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = ""
            // errorMessage is empty, so this always logs "response code 2 : ".
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            // Data first. For example, a payload with code 500 is still ApiSuccess.
            if (data != null) {
                ApiSuccess(body = data)
            } else if (statusValue in 400..499) {
                // 400..499 with no data gives the client-error text.
                GenericError(
                    errorMessage = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                // 500..599 with no data gives the server-error text.
                GenericError(
                    errorMessage = "Server error occurred (code: $statusValue)"
                )
            } else {
                // Every other code, such as 200 or 302 with no data, becomes HttpError with an
                // empty body.
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    errorMessage = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: ApolloException) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log("response code exception: " + e)

            // Only ApolloException is caught, so any other exception goes to the caller. ApolloNetworkException is tested
            // before ApolloHttpException, so an exception matching both gets the network messages.
            when (e) {
                is ApolloNetworkException -> {
                    // Check specific network error types
                    val cause = e.cause
                    // The cause is tested by type only, so a subclass of SocketTimeoutException
                    // also gets the timeout text.
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            errorMessage = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            errorMessage = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            errorMessage = "Network error. Please try again later.",
                        )
                    }
                }

                is ApolloHttpException -> graphQlFailure(
                    LoggerHolder.logger,
                    "ApolloException - " + e,
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    errorMessage = "An unexpected error occurred. Please try again later.",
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
        // Same structure as executeQuery(RemoveSaveForLaterMutation), applied to
        // RemoveStoreCreditMutation.
        return try {
            // Sent through client, which resolves to apolloClient.
            val networkResponse = client
                .mutation(mutation)
                .execute()

            // The store-credit payload, kept for the final branch.
            val data = networkResponse.data
            // The error list, despite the variable's name.
            val responseCode = networkResponse.errors

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            // Example: errors with a single message "M" yields "M" and the method returns
            // GenericError("M").
            val graphqlError = responseCode?.firstOrNull()?.message
            // A null message means there were no errors, so the method moves on to the status and
            // data.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                // The store-credit data in the same response is ignored on this path.
                return GenericError(errorMessage = graphqlError)
            }
            // The metadata map of this response.
            val metaData = networkResponse.executionContext
            // Null when the response carries no HttpInfo.
            val statusCode = metaData[HttpInfo]?.statusCode
            // The default of 400 turns a missing status into a client error.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = ""
            // An always-empty line in the log.
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            // Success whenever data is present.
            if (data != null) {
                ApiSuccess(body = data)
            } else if (statusValue in 400..499) {
                // Reached for 400..499 with null data.
                GenericError(
                    errorMessage = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                // Reached for 500..599 with null data.
                GenericError(
                    errorMessage = "Server error occurred (code: $statusValue)"
                )
            } else {
                // Example: 204 with null data gives HttpError(204, "", "Unexpected error from
                // server (code: 204)").
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    errorMessage = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: ApolloException) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log("response code exception: " + e)

            // Exceptions other than ApolloException are not caught and reach the caller unchanged.
            when (e) {
                is ApolloNetworkException -> {
                    // Check specific network error types
                    val cause = e.cause
                    // Three possible texts for a network failure, chosen by cause type.
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            errorMessage = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            errorMessage = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            errorMessage = "Network error. Please try again later.",
                        )
                    }
                }

                is ApolloHttpException -> graphQlFailure(
                    LoggerHolder.logger,
                    "ApolloException - " + e,
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    errorMessage = "An unexpected error occurred. Please try again later.",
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
        // Sends SendGuestVerificationOtpMutation as a mutation through client, with the steps of
        // executeQuery(RemoveSaveForLaterMutation). This overload is chosen over the generic
        // executeSubscription ones for this type.
        return try {
            // One execute per call. Each call sends one request.
            val networkResponse = client
                .mutation(subscription)
                .execute()

            // Held until both the error check and the status read are done.
            val data = networkResponse.data
            // This is the GraphQL error list.
            val responseCode = networkResponse.errors

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            // Only the first message can be returned.
            val graphqlError = responseCode?.firstOrNull()?.message
            // A non-null message returns at once.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                // The verification error text goes straight to the caller.
                return GenericError(errorMessage = graphqlError)
            }
            // Lookup happens only when there was no GraphQL error.
            val metaData = networkResponse.executionContext
            // May be null if no HttpInfo was recorded.
            val statusCode = metaData[HttpInfo]?.statusCode
            // The default of 400 keeps the code non-null for the checks below.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = ""
            // Logs an empty detail line.
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            // A present payload always means success.
            if (data != null) {
                ApiSuccess(body = data)
            } else if (statusValue in 400..499) {
                // Client range with null data.
                GenericError(
                    errorMessage = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                // Server range with null data.
                GenericError(
                    errorMessage = "Server error occurred (code: $statusValue)"
                )
            } else {
                // Codes outside 400..599 keep their value in HttpError.
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    errorMessage = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: ApolloException) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log("response code exception: " + e)

            // The network check is first, then HTTP, then the rest.
            when (e) {
                is ApolloNetworkException -> {
                    // Check specific network error types
                    val cause = e.cause
                    // Example: a cause of UnknownHostException gives "No internet connection.
                    // Please check your connection and try again."
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            errorMessage = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            errorMessage = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            errorMessage = "Network error. Please try again later.",
                        )
                    }
                }

                is ApolloHttpException -> graphQlFailure(
                    LoggerHolder.logger,
                    "ApolloException - " + e,
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    errorMessage = "An unexpected error occurred. Please try again later.",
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
        // Sends one SendLoginOtpMutation through client. It shares its steps with
        // executeQuery(RemoveSaveForLaterMutation). Nothing is batched; the name only marks the
        // overload next to executeBatch(AddGiftWrapMutation) and the generic one.
        return try {
            // Builds and runs the call in one chain.
            val networkResponse = client
                .mutation(request)
                .execute()

            // The OTP payload, kept until the end.
            val data = networkResponse.data
            // The error list from the response.
            val responseCode = networkResponse.errors

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            // Takes the first message only.
            val graphqlError = responseCode?.firstOrNull()?.message
            // When non-null, the error path below is taken.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                // Returns the server text without a category.
                return GenericError(errorMessage = graphqlError)
            }
            // The response metadata.
            val metaData = networkResponse.executionContext
            // Null without HttpInfo.
            val statusCode = metaData[HttpInfo]?.statusCode
            // Example: null becomes 400, so no data and no errors end in the client-error text.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = ""
            // The same empty line as the other methods log.
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            // Success as soon as data exists.
            if (data != null) {
                ApiSuccess(body = data)
            } else if (statusValue in 400..499) {
                // The code is 400..499 here.
                GenericError(
                    errorMessage = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                // The code is 500..599 here.
                GenericError(
                    errorMessage = "Server error occurred (code: $statusValue)"
                )
            } else {
                // Any other code, with an empty body.
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    errorMessage = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: ApolloException) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log("response code exception: " + e)

            // The caught exception is classified by subtype.
            when (e) {
                is ApolloNetworkException -> {
                    // Check specific network error types
                    val cause = e.cause
                    // The cause picks the text, and the exception's own message is only logged.
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            errorMessage = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            errorMessage = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            errorMessage = "Network error. Please try again later.",
                        )
                    }
                }

                is ApolloHttpException -> graphQlFailure(
                    LoggerHolder.logger,
                    "ApolloException - " + e,
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    errorMessage = "An unexpected error occurred. Please try again later.",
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
        // Sends ChangeCustomerPasswordOtpMutation through client with the steps of
        // executeQuery(RemoveSaveForLaterMutation). The argument type separates it from
        // executeFetch(SetTipMutation).
        return try {
            // A single request and a single response.
            val networkResponse = client
                .mutation(request)
                .execute()

            // Kept for the last branch.
            val data = networkResponse.data
            // The list of GraphQL errors.
            val responseCode = networkResponse.errors

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            // The message of the first error, if any.
            val graphqlError = responseCode?.firstOrNull()?.message
            // An error wins over data and status.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                // The GenericError holds only the server text.
                return GenericError(errorMessage = graphqlError)
            }
            // The metadata of the executed call.
            val metaData = networkResponse.executionContext
            // The HTTP status if recorded, else null.
            val statusCode = metaData[HttpInfo]?.statusCode
            // For example, 200 stays 200 and null becomes 400.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = ""
            // Always logs an empty detail.
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            // Returns success when the password-OTP payload is present.
            if (data != null) {
                ApiSuccess(body = data)
            } else if (statusValue in 400..499) {
                // Client-error text for 400..499.
                GenericError(
                    errorMessage = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                // Server-error text for 500..599.
                GenericError(
                    errorMessage = "Server error occurred (code: $statusValue)"
                )
            } else {
                // Example: 200 with no data and no errors gives HttpError(200, "", "Unexpected
                // error from server (code: 200)").
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    errorMessage = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: ApolloException) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log("response code exception: " + e)

            // Maps the caught exception to a result value.
            when (e) {
                is ApolloNetworkException -> {
                    // Check specific network error types
                    val cause = e.cause
                    // Three outcomes, chosen by the type of the wrapped cause.
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            errorMessage = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            errorMessage = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            errorMessage = "Network error. Please try again later.",
                        )
                    }
                }

                is ApolloHttpException -> graphQlFailure(
                    LoggerHolder.logger,
                    "ApolloException - " + e,
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    errorMessage = "An unexpected error occurred. Please try again later.",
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
        // Sends RestoreCartMutation through client with the steps of
        // executeQuery(RemoveSaveForLaterMutation). No file or upload handling happens here. The
        // argument type separates it from executeUpload(RegistrationUsingOtpMutation).
        return try {
            // The restore call runs once.
            val networkResponse = client
                .mutation(mutation)
                .execute()

            // The restored-cart payload.
            val data = networkResponse.data
            // The GraphQL error list.
            val responseCode = networkResponse.errors

            // Check if there were GraphQL errors
            LoggerHolder.logger.log("response code error: ${responseCode}")

            // The first message wins over every later check.
            val graphqlError = responseCode?.firstOrNull()?.message
            // A non-null message returns at once.
            if (graphqlError != null) {
                LoggerHolder.logger.log("response code error 1  : ${graphqlError}")
                // The caller gets the server text with no category.
                return GenericError(errorMessage = graphqlError)
            }
            // The metadata map for the HttpInfo lookup.
            val metaData = networkResponse.executionContext
            // Null when no status was recorded.
            val statusCode = metaData[HttpInfo]?.statusCode
            // A missing status counts as 400.
            val statusValue = statusCode ?: 400

            // Fallback messaging if backend didn't provide specifics
            val errorMessage = ""
            // An empty detail line, logged every time.
            LoggerHolder.logger.log("response code 2 : ${errorMessage}")

            // Data present means success.
            if (data != null) {
                ApiSuccess(body = data)
            } else if (statusValue in 400..499) {
                // Example: 422 gives "Client error occurred (code: 422)".
                GenericError(
                    errorMessage = "Client error occurred (code: $statusValue)"
                )
            } else if (statusValue in 500..599) {
                // Example: 504 gives "Server error occurred (code: 504)".
                GenericError(
                    errorMessage = "Server error occurred (code: $statusValue)"
                )
            } else {
                // Codes outside both ranges keep their number in HttpError.
                HttpError(
                    code = statusValue,
                    errorBody = errorMessage,
                    errorMessage = "Unexpected error from server (code: $statusValue)"
                )
            }
        } catch (e: ApolloException) {
            // Handle Apollo network/client exceptions
            LoggerHolder.logger.log("response code exception: " + e)

            // ApolloNetworkException is matched before ApolloHttpException, and anything else gets the unexpected-error
            // message.
            when (e) {
                is ApolloNetworkException -> {
                    // Check specific network error types
                    val cause = e.cause
                    // A null cause falls into the else branch.
                    when (cause) {
                        is SocketTimeoutException -> GenericError(
                            errorMessage = "Network timeout. Please try again.",
                        )
                        is UnknownHostException -> GenericError(
                            errorMessage = "No internet connection. Please check your connection and try again.",
                        )
                        else -> GenericError(
                            errorMessage = "Network error. Please try again later.",
                        )
                    }
                }

                is ApolloHttpException -> graphQlFailure(
                    LoggerHolder.logger,
                    "ApolloException - " + e,
                    arrayOf(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError(
                    errorMessage = "An unexpected error occurred. Please try again later.",
                )
            }
        }
    }

    // ---- from ApolloRequestExecutor.5.kt ----


    /**
     * Turns one round trip into an ApiResult, checking in a fixed order. A GraphQL error message
     * wins over any payload. Next, a non-null payload wins over the status code. Only then does
     * the code choose the error. Only ApolloException is caught, so cancellation and any other
     * throwable reach the caller unchanged.
     */
    suspend fun <D : Mutation.Data> executeQuery(request: Mutation<D>): ApiResult {
        // The logger is taken once before the try so that the catch block can use the same
        // reference.
        val logger: Logger = LoggerHolder.logger
        // The try expression is returned. The GraphQL error path returns early from inside it.
        return try {
            // holder is the Apollo call built for this mutation. It is executed on the next line.
            val holder = client.mutation(request)
            // Suspends until the server answers or an ApolloException is thrown.
            val response = holder.execute()
            // The cast throws ClassCastException when the payload is not a Operation.Data. That is not
            // an ApolloException, so the catch below does not turn it into a result.
            val data = response.data as Operation.Data?
            val errors = response.errors
            // Logs the full error list, printed as "null" when absent.
            logger.log("response code error: " + errors)
            // The first error's message, or null.
            val errorMessage = errors?.firstOrNull()?.message
            // Example: errors holding "A" and "B" returns GenericError("A"), and "B" appears only
            // in the log above.
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                // Returns the message only, with no category.
                return GenericError(errorMessage)
            }
            // HttpInfo may be absent from the execution context.
            val status = response.executionContext[HttpInfo]
            // Through the private code extension, a missing HttpInfo gives 400.
            val code = status?.code ?: 400
            val ex: Throwable? = null // Apollo 3 throws failures instead of carrying them on the response
            // Because ex is fixed at null, message is always the empty string.
            val message = ex?.message ?: ""
            // So this line always ends after the colon.
            logger.log("response code 2 : " + message)
            // An if-else without braces is the try's value. Data wins first.
            if (data != null)
                // A non-null payload is success whatever the status code.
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
        } catch (ex: ApolloException) {
            // Every caught ApolloException is logged with its toString.
            logger.log("response code exception: " + ex)
            // Subtypes are tested in order, and the first match produces the result.
            when (ex) {
                is ApolloNetworkException -> {
                    // The message is chosen from the cause, not from the exception itself. A
                    // ApolloNetworkException whose cause is null or of another type gets the general
                    // network message.
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // Whatever logAndFormat returns becomes this call's result for every
                    // ApolloHttpException.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + ex,
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends ReturnOrderMutation through client with the same steps as the generic
     * executeQuery(Mutation<D>). A ReturnOrderMutation argument resolves here rather than to the
     * generic executeMutation(Mutation<D>).
     */
    suspend fun executeMutation(request: ReturnOrderMutation): ApiResult {
        // Taken before the try so the catch can log through it.
        val logger: Logger = LoggerHolder.logger
        // The method returns the value of this try.
        return try {
            // Builds the return-order call.
            val holder = client.mutation(request)
            // Runs it once.
            val response = holder.execute()
            // The return-order payload.
            val data = response.data as Operation.Data?
            val errors = response.errors
            // Logs the error list whether or not it is empty.
            logger.log("response code error: " + errors)
            // Only the first error's message counts.
            val errorMessage = errors?.firstOrNull()?.message
            // A message means failure, even if data came back.
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                // No category is passed.
                return GenericError(errorMessage)
            }
            // The HTTP metadata, if any.
            val status = response.executionContext[HttpInfo]
            // 400 when HttpInfo is missing.
            val code = status?.code ?: 400
            // Fixed at null, so the message below is always empty.
            val ex: Throwable? = null // Apollo 3 throws failures instead of carrying them on the response
            // Always "".
            val message = ex?.message ?: ""
            // Logs the empty message.
            logger.log("response code 2 : " + message)
            // Data first, then the status ranges.
            if (data != null)
                // The payload goes to the caller unchanged.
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
        } catch (ex: ApolloException) {
            // Logged before mapping.
            logger.log("response code exception: " + ex)
            // The exception subtype picks one of the branches below.
            when (ex) {
                is ApolloNetworkException -> {
                    // Example: a SocketTimeoutException cause gives "Network timeout. Please try
                    // again."
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // graphQlFailure logs the text through error and returns GenericError with the
                    // fallback text.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + ex,
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Generic overload for any Mutation<D>. It runs the mutation through client exactly like the
     * generic executeQuery(Mutation<D>). Mutations with a typed overload of this name, such as
     * RemoveCouponFromCartMutation, resolve to that one, and a Subscription<D> goes to the
     * overload further below.
     */
    suspend fun <D : Mutation.Data> executeSubscription(request: Mutation<D>): ApiResult {
        // One logger reference for both the try and the catch.
        val logger: Logger = LoggerHolder.logger
        // The value of the try is the method's result.
        return try {
            // Creates the call for the given mutation.
            val holder = client.mutation(request)
            // Suspends until a response or an ApolloException.
            val response = holder.execute()
            // The generic payload, typed here as Operation.Data?.
            val data = response.data as Operation.Data?
            val errors = response.errors
            // Logs every GraphQL error at once.
            logger.log("response code error: " + errors)
            // Null unless at least one error arrived.
            val errorMessage = errors?.firstOrNull()?.message
            // Errors come first in the order of checks.
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                // Only the message is passed on.
                return GenericError(errorMessage)
            }
            // The metadata lookup for the status.
            val status = response.executionContext[HttpInfo]
            // Example: HttpInfo with statusCode 201 gives 201, and no HttpInfo gives 400.
            val code = status?.code ?: 400
            // Always null, so the body text below is empty.
            val ex: Throwable? = null // Apollo 3 throws failures instead of carrying them on the response
            // message is always "".
            val message = ex?.message ?: ""
            // An empty detail log.
            logger.log("response code 2 : " + message)
            // Data present wins.
            if (data != null)
                // Returned as the success body.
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
        } catch (ex: ApolloException) {
            // Logs the exception with its class name.
            logger.log("response code exception: " + ex)
            // The subtype decides the message.
            when (ex) {
                is ApolloNetworkException -> {
                    // The cause's type alone decides the network text.
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // Logs through error and returns the fixed GraphQL failure text.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + ex,
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Generic overload that runs any Mutation<D> through client. The steps and texts match the
     * generic executeQuery(Mutation<D>). Nothing is published or broadcast here.
     */
    suspend fun <D : Mutation.Data> executePublish(request: Mutation<D>): ApiResult {
        // Captured outside the try so the catch can use it.
        val logger: Logger = LoggerHolder.logger
        // The try's value is returned.
        return try {
            // Creates the call.
            val holder = client.mutation(request)
            // Executes it once.
            val response = holder.execute()
            // The payload for the success branch.
            val data = response.data as Operation.Data?
            val errors = response.errors
            // Logs the raw error list.
            logger.log("response code error: " + errors)
            // The first message or null.
            val errorMessage = errors?.firstOrNull()?.message
            // The error wins over data.
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                // Returns the server's text.
                return GenericError(errorMessage)
            }
            // HttpInfo may be missing.
            val status = response.executionContext[HttpInfo]
            // A missing HttpInfo gives 400.
            val code = status?.code ?: 400
            // Stays null, so message is empty.
            val ex: Throwable? = null // Apollo 3 throws failures instead of carrying them on the response
            // Empty text for the log and for HttpError.
            val message = ex?.message ?: ""
            // Logs the empty detail.
            logger.log("response code 2 : " + message)
            // A payload means success.
            if (data != null)
                // Wraps the payload.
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
        } catch (ex: ApolloException) {
            // Logged for every caught failure.
            logger.log("response code exception: " + ex)
            // Order: network, HTTP, other.
            when (ex) {
                is ApolloNetworkException -> {
                    // Example: an IOException cause that is neither a timeout nor an unknown host
                    // gives "Network error. Please try again later."
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // Returns whatever graphQlFailure builds, which is GenericError with the
                    // fallback text.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + ex,
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends SetTipMutation through client with the steps of the generic executeQuery(Mutation<D>).
     * The argument type separates it from executeFetch(ChangeCustomerPasswordOtpMutation).
     */
    suspend fun executeFetch(request: SetTipMutation): ApiResult {
        // Logger captured for the whole method.
        val logger: Logger = LoggerHolder.logger
        // The result of the try is returned.
        return try {
            // Builds the tip call.
            val holder = client.mutation(request)
            // Suspends until the server answers.
            val response = holder.execute()
            // The tip payload.
            val data = response.data as Operation.Data?
            val errors = response.errors
            // The whole error list goes to the log.
            logger.log("response code error: " + errors)
            // Takes the first message only.
            val errorMessage = errors?.firstOrNull()?.message
            // If set, the method returns here.
            if (errorMessage != null) {
                logger.log("response code error 1  : " + errorMessage)
                // Returns the server's text with no category.
                return GenericError(errorMessage)
            }
            // The metadata lookup.
            val status = response.executionContext[HttpInfo]
            // 400 when absent.
            val code = status?.code ?: 400
            // Always null.
            val ex: Throwable? = null // Apollo 3 throws failures instead of carrying them on the response
            // Always an empty string.
            val message = ex?.message ?: ""
            // Logs the empty string.
            logger.log("response code 2 : " + message)
            // Data decides first.
            if (data != null)
                // Success with the tip payload.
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
        } catch (ex: ApolloException) {
            // Logs the caught failure.
            logger.log("response code exception: " + ex)
            // Maps the failure by subtype.
            when (ex) {
                is ApolloNetworkException -> {
                    // Cause-based network messages.
                    when (ex.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError(
                            "No internet connection. Please check your connection and try again."
                        )
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // Delegates to graphQlFailure for both the log entry and the result.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + ex,
                        fallbackMessage = "GraphQL request failed. Please try again."
                    )
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    // ---- from ApolloRequestExecutor.6.kt ----



    suspend fun executeSingle(call: FetchAmountRequest): ApiResult {
        // Only ApolloException is caught, so any other throwable propagates to the caller.
        return try {
            // Runs FetchAmountRequest through client.mutation, so it is handled as a mutation.
            val response = client.mutation(call).execute()
            // The payload.
            val data = response.data
            val errors = response.errors
            // ui is the same reference as data and is the one tested in the final when.
            val ui = data

            // Logs the error list, "null" when absent.
            LoggerHolder.logger.log("response code error: $errors")

            // errors?.let gives null for a null list, and firstOrNull gives null for an empty one.
            val firsterror = errors?.let {
                it.firstOrNull()?.message
            }
            // let runs only for a non-null message.
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // The return inside the inline let leaves executeSingle itself, not just the
                // lambda.
                return GenericError(firsterror
                )
            }

            // The HTTP metadata, possibly missing.
            val httpStatus = response.executionContext[HttpInfo]
            // A missing HttpInfo gives 400.
            val httpCode = (httpStatus)?.code ?: 400

            // Always empty. It is used as the HttpError body and in the log.
            val httpMessage = ""

            // Logs the empty detail.
            LoggerHolder.logger.log("response code 2 : $httpMessage")

            // A when without a subject, whose first true condition gives the result.
            when {
                // Success whenever ui, and so data, is non-null.
                ui != null -> ApiSuccess(ui)
                // Example: 400 from a missing HttpInfo gives "Client error occurred (code: 400)".
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                // Server range with null data.
                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    code = httpCode,
                    errorBody = httpMessage,
                    errorMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApolloException) {
            // The log text is built with the exception's toString.
            val message = "response code exception: " + error
            LoggerHolder.logger.log(message)
            // Subtype order: network, HTTP, else.
            when (error) {
                is ApolloNetworkException -> {
                    // Example: no cause at all gives "Network error. Please try again later."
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

                is ApolloHttpException -> {
                    // graphQlFailure logs the built text through error and returns GenericError
                    // with the fallback.
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + error,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    // This covers ApolloException subtypes other than ApolloNetworkException and
                    // ApolloHttpException.
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    /**
     * Sends SaveForLaterMutation through client and maps it exactly like executeSingle. The
     * argument type separates it from executeOperation(RemoveItemFromCartMutation).
     */
    suspend fun executeOperation(call: SaveForLaterMutation): ApiResult {
        // The try value is the result.
        return try {
            // One call to the server.
            val response = client.mutation(call).execute()
            // The save-for-later payload.
            val data = response.data
            // The error list.
            val errors = response.errors
            // Alias of data used by the final when.
            val ui = data

            // Logs the errors before any check.
            LoggerHolder.logger.log("response code error: $errors")

            // The first message or null.
            val firsterror = errors?.let {
                it.firstOrNull()?.message
            }
            // A non-null message leads to the early return below.
            firsterror?.let {
                // Logs the message being returned.
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // This return exits the whole method from inside let.
                return GenericError(firsterror
                )
            }

            // Looks up HttpInfo.
            val httpStatus = response.executionContext[HttpInfo]
            // 400 if absent.
            val httpCode = (httpStatus)?.code ?: 400

            // Empty text.
            val httpMessage = ""

            // An empty log detail.
            LoggerHolder.logger.log("response code 2 : $httpMessage")

            // Data first, then the two ranges, then HttpError.
            when {
                // Success with the payload.
                ui != null -> ApiSuccess(ui)
                // 400..499 with no data.
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                // 500..599 with no data.
                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    code = httpCode,
                    errorBody = httpMessage,
                    errorMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApolloException) {
            // The failure text for the log.
            val message = "response code exception: " + error
            // Every caught failure is logged.
            LoggerHolder.logger.log(message)
            // Branches by subtype.
            when (error) {
                is ApolloNetworkException -> {
                    // The cause picks one of three texts.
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

                is ApolloHttpException -> {
                    // Logs through error and returns the fixed text.
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + error,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    // Any other ApolloException gets this text.
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    /**
     * Sends one AddGiftWrapMutation through client and maps it like executeSingle. No batching
     * happens; the argument type picks this overload among the executeBatch methods.
     */
    suspend fun executeBatch(call: AddGiftWrapMutation): ApiResult {
        return try {
            // A single execute.
            val response = client.mutation(call).execute()
            // The gift-wrap payload.
            val data = response.data
            val errors = response.errors
            // The same reference as data.
            val ui = data

            // Logs the errors.
            LoggerHolder.logger.log("response code error: $errors")

            // The first message or null.
            val firsterror = errors?.let {
                it.firstOrNull()?.message
            }
            // Only a non-null message enters the block.
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // Leaves executeBatch with the server's text.
                return GenericError(firsterror
                )
            }

            // The metadata lookup.
            val httpStatus = response.executionContext[HttpInfo]
            // Example: statusCode 409 gives 409, and a missing HttpInfo gives 400.
            val httpCode = (httpStatus)?.code ?: 400

            // Body text for HttpError, empty.
            val httpMessage = ""

            // Logs it.
            LoggerHolder.logger.log("response code 2 : $httpMessage")

            // The first true condition wins.
            when {
                // Data present means success.
                ui != null -> ApiSuccess(ui)
                // The client range.
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                // The server range.
                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    code = httpCode,
                    errorBody = httpMessage,
                    errorMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApolloException) {
            // Built from the exception's toString.
            val message = "response code exception: " + error
            // Written before classification.
            LoggerHolder.logger.log(message)
            // The subtype switch.
            when (error) {
                is ApolloNetworkException -> {
                    // Cause-based texts.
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

                is ApolloHttpException -> {
                    // The result is GenericError with the fallback text, after an error log.
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + error,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    // The text for other Apollo failures.
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    /**
     * Sends SendForgotpasswordOtpMutation with client.mutation(...).execute() like its neighbours
     * and adds no transport handling of its own. The mapping matches executeSingle.
     */
    suspend fun executeWebSocket(call: SendForgotpasswordOtpMutation): ApiResult {
        return try {
            // One request, one response.
            val response = client.mutation(call).execute()
            // The OTP payload.
            val data = response.data
            val errors = response.errors
            // ui mirrors data.
            val ui = data

            // Logs the error list.
            LoggerHolder.logger.log("response code error: $errors")

            // Takes the first error's message.
            val firsterror = errors?.let {
                it.firstOrNull()?.message
            }
            // Present only when at least one error arrived.
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // Returns the server's message as GenericError.
                return GenericError(firsterror
                )
            }

            // HttpInfo, if recorded.
            val httpStatus = response.executionContext[HttpInfo]
            // 400 when no HttpInfo.
            val httpCode = (httpStatus)?.code ?: 400

            // Always empty.
            val httpMessage = ""

            // Logged anyway.
            LoggerHolder.logger.log("response code 2 : $httpMessage")

            // Ordered checks.
            when {
                // Success when data is non-null.
                ui != null -> ApiSuccess(ui)
                // 400..499 gives the client text.
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                // 500..599 gives the server text.
                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    code = httpCode,
                    errorBody = httpMessage,
                    errorMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApolloException) {
            // Log text including the class name.
            val message = "response code exception: " + error
            // Logged for every caught failure.
            LoggerHolder.logger.log(message)
            // Subtype mapping.
            when (error) {
                is ApolloNetworkException -> {
                    // Timeout, unknown host, or other.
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

                is ApolloHttpException -> {
                    // Logs through error and returns the fixed text.
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + error,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    // Other ApolloException subtypes end here.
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
        // The try expression is returned.
        return try {
            // Runs the CysaRiaAccountMutation once through client.
            val response = client.mutation(call).execute()
            // The payload.
            val data = response.data
            // The error list.
            val errors = response.errors
            // The same object as data.
            val ui = data

            // Logs all errors.
            LoggerHolder.logger.log("response code error: $errors")

            // The first message only.
            val firsterror = errors?.let {
                it.firstOrNull()?.message
            }
            // The block runs only for a non-null message.
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // Returns the text and leaves the method.
                return GenericError(firsterror
                )
            }

            // The metadata lookup.
            val httpStatus = response.executionContext[HttpInfo]
            // Defaults to 400.
            val httpCode = (httpStatus)?.code ?: 400

            // Empty.
            val httpMessage = ""

            // An empty log detail.
            LoggerHolder.logger.log("response code 2 : $httpMessage")

            // Data, then client range, then server range, then HttpError.
            when {
                // Success.
                ui != null -> ApiSuccess(ui)
                // Example: 401 gives "Client error occurred (code: 401)".
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                // Example: 503 gives "Server error occurred (code: 503)".
                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    code = httpCode,
                    errorBody = httpMessage,
                    errorMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApolloException) {
            // The failure log text.
            val message = "response code exception: " + error
            // Logged before mapping.
            LoggerHolder.logger.log(message)
            // Subtype switch.
            when (error) {
                is ApolloNetworkException -> {
                    // The cause decides.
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

                is ApolloHttpException -> {
                    // graphQlFailure logs and builds the result.
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + error,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    // The fallback for other subtypes.
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    /**
     * Sends SaveForLaterMultipleItemsMutation through client and maps it like executeSingle. All
     * items go in one mutation, and only the first GraphQL error message is reported.
     */
    suspend fun executeCall(call: SaveForLaterMultipleItemsMutation): ApiResult {
        return try {
            // One execute for all items.
            val response = client.mutation(call).execute()
            // The payload for the success branch.
            val data = response.data
            // The error list.
            val errors = response.errors
            // ui is data under another name. The trailing semicolon has no effect.
            val ui = data;

            // Logs the errors.
            LoggerHolder.logger.log("response code error: $errors")

            // The first message or null.
            val firsterror = errors?.let {
                it.firstOrNull()?.message
            }
            // An error leads to an early return.
            firsterror?.let {
                LoggerHolder.logger.log("response code error 1  : $firsterror")
                // Returns the first item error's text, if several failed.
                return GenericError(firsterror
                )
            }

            // The HTTP metadata.
            val httpStatus = response.executionContext[HttpInfo]
            // Example: no HttpInfo gives 400.
            val httpCode = (httpStatus)?.code ?: 400
            // The body for HttpError, empty.
            val httpMessage = ""

            // Logs the empty body.
            LoggerHolder.logger.log("response code 2 : $httpMessage")

            // Ordered outcome selection.
            when {
                // Success with the payload.
                ui != null -> ApiSuccess(ui)
                // The client range.
                httpCode in 400..499 -> GenericError(
                    "Client error occurred (code: $httpCode)"
                )

                // The server range.
                httpCode in 500..599 -> GenericError(
                    "Server error occurred (code: $httpCode)"
                )

                else -> HttpError(
                    code = httpCode,
                    errorBody = httpMessage,
                    errorMessage = "Unexpected error from server (code: $httpCode)"
                )
            }

        } catch (error: ApolloException) {
            // The log text with the exception's toString.
            val message = "response code exception: " + error
            // Logged for all caught failures.
            LoggerHolder.logger.log(message)
            // Branches by subtype.
            when (error) {
                is ApolloNetworkException -> {
                    // Picks a network text by cause.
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

                is ApolloHttpException -> {
                    // Delegates logging and the result to graphQlFailure.
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + error,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )


                }

                else -> {
                    // The text for remaining subtypes.
                    GenericError(
                        "An unexpected error occurred. Please try again later."
                    )
                }
            }
        }
    }

    // ---- from ApolloRequestExecutor.7.kt ----

    suspend fun queryResult(query: SendRegistrationOtpMutation): ApiResult {
        // Here try is a statement, not the return value. Each path inside it and inside the catch
        // returns explicitly.
        try {
            // Sends SendRegistrationOtpMutation through client, despite the parameter being named
            // query.
            val response = client
                .mutation(query)
                .execute()

            // The registration OTP payload.
            val data = response.data
            // The error list.
            val errors = response.errors

            // Logs the errors, string-concatenated.
            LoggerHolder.logger.log("response code error: " + errors)
            // If errors exist, return failure with first error message
            errors?.firstOrNull()?.message?.let {
                // Inside the let, it is the first error's message.
                LoggerHolder.logger.log("response code error 1  : " + it)
                // This return exits queryResult from inside the inline let.
                return GenericError(
                    it
                )
            }
            // HttpInfo lookup.
            val status = response.executionContext[HttpInfo]

            // statusCode or 400.
            val code = status?.statusCode ?: 400

            // The empty body text.
            val message = ""

            // Logs it.
            LoggerHolder.logger.log("response code 2 : " + message)
            // The explicit return of the outcome chosen below.
            return when {
                // Data wins over status.
                data != null -> ApiSuccess(data)

                // Example: 400 from the default gives the client text.
                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")

                // 500..599 gives the server text.
                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")

                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")
            }
        } catch (e: ApolloException) {
            // Only ApolloException and its subtypes are caught; any other throwable propagates to the
            // caller. The exception is logged before mapping, so every caught failure leaves a log
            // line.
            LoggerHolder.logger.log("response code exception: " + e)
            // Handle specific network/API exceptions
            return when (e) {
                is ApolloNetworkException -> {
                    // Cause-based choice of the network text.
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException ->
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + e,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")

            }
        }
    }

    /**
     * Sends ApplyStoreCreditMutation through client. Unlike queryResult, the try here is the
     * return expression and only the error path returns explicitly. Results are the same.
     */
    suspend fun requestResult(mutation: ApplyStoreCreditMutation): ApiResult {
        return try {
            // One call, one response.
            val response = client
                .mutation(mutation)
                .execute()

            // The store-credit payload.
            val data = response.data
            // The error list.
            val errors = response.errors

            // Logs it.
            LoggerHolder.logger.log("response code error: " + errors)
            // The first message, if any, enters the block.
            errors?.firstOrNull()?.message?.let {
                // Logs the message.
                LoggerHolder.logger.log("response code error 1  : " + it)
                // Returns from the method with the server's text.
                return GenericError(it)
            }

            // HttpInfo lookup.
            val status = response.executionContext[HttpInfo]
            // Example: a statusCode of 200 stays 200, and a missing one becomes 400.
            val code = status?.statusCode ?: 400
            // Empty body.
            val message = ""

            // Logs it.
            LoggerHolder.logger.log("response code 2 : " + message)

            // Ordered selection.
            when {
                // Success whenever data is present.
                data != null -> ApiSuccess(data)

                // The client range.
                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")

                // The server range.
                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")

                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")
            }

        } catch (e: ApolloException) {
            // Logs the failure.
            LoggerHolder.logger.log("response code exception: " + e)
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    // Cause-based network text.
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException ->
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + e,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends SetBillingAddressOnCartUsingAddressIdMutation through client. The mapping is the same
     * as requestResult.
     */
    suspend fun mutationResult(mutation: SetBillingAddressOnCartUsingAddressIdMutation): ApiResult {
        return try {
            // Suspends until the billing-address mutation returns or throws.
            val response = client
                .mutation(mutation)
                .execute()

            // The payload.
            val data = response.data
            // The errors.
            val errors = response.errors

            // Logs them.
            LoggerHolder.logger.log("response code error: " + errors)
            // The first message, if present.
            errors?.firstOrNull()?.message?.let {
                // Logs that message.
                LoggerHolder.logger.log("response code error 1  : " + it)
                // Early return with it.
                return GenericError(it)
            }

            // Metadata lookup.
            val status = response.executionContext[HttpInfo]
            // Defaults to 400.
            val code = status?.statusCode ?: 400
            // Empty body text.
            val message = ""

            // Logged.
            LoggerHolder.logger.log("response code 2 : " + message)

            // First matching condition wins.
            when {
                // Success.
                data != null -> ApiSuccess(data)

                // Example: 404 with no data gives "Client error occurred (code: 404)".
                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")

                // Server range.
                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")

                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")
            }

        } catch (e: ApolloException) {
            // Logs the caught exception.
            LoggerHolder.logger.log("response code exception: " + e)
            // Maps it by subtype.
            when (e) {
                is ApolloNetworkException -> {
                    // Cause-based text.
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException ->
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + e,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Runs CreateCustomerCartQuery on fallbackClient, with the query order: first error with its
     * category, then data, then the status code. No log line is written on the success path.
     */
    suspend fun subscriptionResult(query: CreateCustomerCartQuery): ApiResult {
        return try {
            // Uses the query client alias.
            val response = fallbackClient.query(query).execute()

            // The payload.
            val data = response.data
            // The error list.
            val errors = response.errors

            // The first message or null.
            val errorMessage = errors?.firstOrNull()?.message
            // Read before the message check. Without errors it is simply null.
            val errorCategory = errors?.firstOrNull()?.extensions?.get("category") as String?

            if (errorMessage != null) {
                // Returns the text and category. Data is ignored on this path.
                return GenericError(errorMessage, errorCategory)
            }

            if (data != null) {
                // Success only when there was no error message.
                return ApiSuccess(data)
            }

            // HttpInfo lookup.
            val status = response.executionContext[HttpInfo]
            // 400 when absent.
            val code = status?.statusCode ?: 400
            // Empty body.
            val message = ""

            // Explicit return of the status-based outcome.
            return when {
                // Example: 400 gives the client text.
                code in 400..499 -> GenericError("Client error occurred (code: $code)")

                // The server range.
                code in 500..599 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code,
                    message,
                    "Unexpected error from server (code: $code)"
                )
            }

        } catch (e: ApolloException) {
            // Unlike the other catch blocks, nothing is logged before mapping, except what
            // failureResult itself logs in the ApolloHttpException branch.
            when (e) {
                is ApolloNetworkException -> {
                    // Cause-based network text.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")

                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")

                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> graphQlFailure(
                    LoggerHolder.logger,
                    "ApolloException - " + e,
                    arrayOf<Any>(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends BillingAddressOnCartMutation through client and maps it like requestResult. The
     * argument type separates it from the address-id variant mutationResult.
     */
    suspend fun uploadResult(mutation: BillingAddressOnCartMutation): ApiResult {
        return try {
            // A single request.
            val response = client
                .mutation(mutation)
                .execute()

            // The payload.
            val data = response.data
            // The errors.
            val errors = response.errors

            // Logs them.
            LoggerHolder.logger.log("response code error: " + errors)
            // Enters the block only with a first message.
            errors?.firstOrNull()?.message?.let {
                // Logs it.
                LoggerHolder.logger.log("response code error 1  : " + it)
                // Returns the text.
                return GenericError(it)
            }

            // Metadata lookup.
            val status = response.executionContext[HttpInfo]
            // 400 as the fallback.
            val code = status?.statusCode ?: 400
            // Empty.
            val message = ""

            // Logged.
            LoggerHolder.logger.log("response code 2 : " + message)

            // Ordered outcome.
            when {
                // Success.
                data != null -> ApiSuccess(data)

                // 400..499.
                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")


                // 500..599.
                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")


                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")

            }

        } catch (e: ApolloException) {
            // Logs the failure.
            LoggerHolder.logger.log("response code exception: " + e)
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    // Example: a SocketTimeoutException cause gives the timeout text.
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException ->
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + e,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends CreateGuestCartMutation through client and maps it like requestResult, so a guest cart
     * payload is returned only when no GraphQL error arrived.
     */
    suspend fun operationResult(operation: CreateGuestCartMutation): ApiResult {
        return try {
            // One execute.
            val response = client
                .mutation(operation)
                .execute()

            // The guest cart payload.
            val data = response.data
            // The error list.
            val errors = response.errors

            // Logged.
            LoggerHolder.logger.log("response code error: " + errors)
            // The first message.
            errors?.firstOrNull()?.message?.let {
                // Logs it.
                LoggerHolder.logger.log("response code error 1  : " + it)
                // Returns it as GenericError.
                return GenericError(it)
            }

            // HttpInfo lookup.
            val status = response.executionContext[HttpInfo]
            // Defaults to 400.
            val code = status?.statusCode ?: 400
            // Empty body.
            val message = ""
            // Logged.
            LoggerHolder.logger.log("response code 2 : " + message)

            // Ordered outcome.
            when {
                // Success.
                data != null -> ApiSuccess(data)

                // The client range.
                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")


                // The server range.
                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")


                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")

            }

        } catch (e: ApolloException) {
            // Logs the failure.
            LoggerHolder.logger.log("response code exception: " + e)
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    // Cause-based text.
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException ->
                    graphQlFailure(
                        LoggerHolder.logger,
                        "ApolloException - " + e,
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    // ---- from ApolloRequestExecutor.8.kt ----


    suspend fun <D : Mutation.Data> executeFragment(request: Mutation<D>): ApiResult {
        // The try is a statement. The success path and the catch each return explicitly.
        try {
            // The generic mutation goes through client, which is apolloClient.
            val response = client.mutation(request).execute()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            // The logger is declared inside the try, so it is out of scope in the catch, which
            // fetches its own.
            logger.log("response code error: ${response.errors}")
            // The first message or null.
            val firstError = response.errors?.firstOrNull()?.message


            // A message wins over data.
            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                // Returns just the message.
                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.executionContext[HttpInfo]
            // The code extension gives 400 when HttpInfo is missing.
            val statusCode = httpStatus?.code ?: 400

            // Typed as String and always empty.
            val error: String = ""
            // Logs the empty value.
            logger.log("response code 2 : $error")

            // The returned when selects the outcome.
            return when {
                // Re-reads response.data for the check.
                response.data != null -> {
                    // The !! follows the null check on the same property. A library property
                    // cannot be smart-cast.
                    ApiSuccess(response.data!!)
                }

                // Example: 400 gives "Client error occurred (code: 400)".
                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                // The server range.
                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    // Other codes keep their value, with an empty body.
                    HttpError(
                        code = statusCode,
                        errorBody = error,
                        errorMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApolloException) {
            // Only ApolloException and its subtypes are caught. Any other throwable from createCall
            // or executeOperation goes up to the caller.
            val logger = LoggerHolder.logger
            // Logs the caught exception.
            logger.log("response code exception: " + e)
            // Handle network or GraphQL errors
            return when (e) {
                is ApolloNetworkException -> {
                    // The wrapped cause, possibly null.
                    val cause = e.cause
                    // A when without a subject, using is-checks on the cause.
                    when {
                        // A timeout cause.
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        // An unresolved host cause.
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // Named fallbackMessage, with args left at its default.
                    graphQlFailure(logger, "ApolloException - " + e, fallbackMessage = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
    /**
     * Runs any Query<D> through client, the mutation-side client, unlike the typed query methods,
     * which use fallbackClient. It reads no category and logs like the mutation methods. A typed
     * query with its own overload is not routed here.
     */
    suspend fun <D : Query.Data> executeQuery(request: Query<D>): ApiResult {
        try {
            // Executes the query on apolloClient.
            val response = client.query(request).execute()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            // Logs the errors.
            logger.log("response code error: ${response.errors}")
            // The first message or null.
            val firstError = response.errors?.firstOrNull()?.message


            // A message wins.
            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                // Returns without a category.
                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.executionContext[HttpInfo]
            // 400 when no HttpInfo.
            val statusCode = httpStatus?.code ?: 400

            // Always empty.
            val error: String = ""
            // Logged.
            logger.log("response code 2 : $error")

            // Outcome selection.
            return when {
                // Checks the query payload.
                response.data != null -> {
                    // Wraps it after the null check.
                    ApiSuccess(response.data!!)
                }

                // The client range.
                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                // The server range.
                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    // Example: 200 with no data and no errors gives HttpError(200, "", ...).
                    HttpError(
                        code = statusCode,
                        errorBody = error,
                        errorMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApolloException) {
            // Fetched again, since the try's logger is not in scope here.
            val logger = LoggerHolder.logger
            // Logs the exception.
            logger.log("response code exception: " + e)
            // Handle network or GraphQL errors
            return when (e) {
                is ApolloNetworkException -> {
                    // The cause of the network failure.
                    val cause = e.cause
                    // Is-checks in order.
                    when {
                        // Timeout.
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        // Unknown host.
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // Logs through error and returns the fixed text.
                    graphQlFailure(logger, "ApolloException - " + e, fallbackMessage = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
    /**
     * Generic overload that runs any Mutation<D> through client with the steps of
     * executeFragment(Mutation<D>). The typed overloads for RemoveAllItemsFromCartMutation,
     * ReturnOrderMutation and VerifyGuestOtpMutation take precedence for those types.
     */
    suspend fun <D : Mutation.Data> executeMutation(request: Mutation<D>): ApiResult {
        try {
            // Suspends for the mutation's response.
            val response = client.mutation(request).execute()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            // Logs the errors.
            logger.log("response code error: ${response.errors}")
            // Only the first message.
            val firstError = response.errors?.firstOrNull()?.message


           // An error wins over data.
           if (firstError != null) {
               logger.log("response code error 1  : $firstError")

               // Early return.
               return GenericError(firstError)
           }

            // Extract status code from metadata
            val httpStatus = response.executionContext[HttpInfo]
            // Example: no HttpInfo gives 400.
            val statusCode = httpStatus?.code ?: 400

            // Empty text.
            val error: String = ""
            // Logged.
            logger.log("response code 2 : $error")

            // Ordered outcome.
            return when {
                // The payload check.
                response.data != null -> {
                   // Success.
                   ApiSuccess(response.data!!)
                }

                // 400..499.
                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                // 500..599.
                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    // Any other code.
                    HttpError(
                        code = statusCode,
                        errorBody = error,
                        errorMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApolloException) {
            // A fresh logger reference for the catch.
            val logger = LoggerHolder.logger
            // Logs the failure.
            logger.log("response code exception: " + e)
            // Handle network or GraphQL errors
            return when (e) {
                is ApolloNetworkException -> {
                    // The cause.
                    val cause = e.cause
                    // Type checks in order.
                    when {
                        // Timeout text.
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        // No-connection text.
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // graphQlFailure gives the result.
                    graphQlFailure(logger, "ApolloException - " + e, fallbackMessage = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
    /**
     * Runs a GraphQL subscription but turns only its first emitted response into an ApiResult. It
     * uses client, and its mapping matches executeFragment(Mutation<D>).
     */
    suspend fun <D : Subscription.Data> executeSubscription(request: Subscription<D>): ApiResult {
        try {
            // toFlow().first() collects the first response and then cancels the flow, so later
            // events are never seen. If the flow completes without emitting, first() throws
            // NoSuchElementException, which is not an ApolloException and so reaches the caller.
            val response = client.subscription(request).toFlow().first()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            // Logs that first event's errors.
            logger.log("response code error: ${response.errors}")
            // The first message or null.
            val firstError = response.errors?.firstOrNull()?.message


            // An error in the first event wins.
            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                // Returns its message.
                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.executionContext[HttpInfo]
            // The status from this event's context, or 400 when there is none.
            val statusCode = httpStatus?.code ?: 400

            // Empty.
            val error: String = ""
            // Logged.
            logger.log("response code 2 : $error")

            // Ordered outcome.
            return when {
                // The first event's payload.
                response.data != null -> {
                    // Returned as success.
                    ApiSuccess(response.data!!)
                }

                // The client range.
                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                // The server range.
                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    // Other codes.
                    HttpError(
                        code = statusCode,
                        errorBody = error,
                        errorMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApolloException) {
            // Fetched for the catch.
            val logger = LoggerHolder.logger
            // Logs the failure.
            logger.log("response code exception: " + e)
            // Handle network or GraphQL errors
            return when (e) {
                is ApolloNetworkException -> {
                    // The cause.
                    val cause = e.cause
                    // Ordered type checks.
                    when {
                        // Timeout.
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        // Unknown host.
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // Logs and returns the fixed text.
                    graphQlFailure(logger, "ApolloException - " + e, fallbackMessage = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
    /**
     * Runs any Mutation<D> through client with the steps of executeFragment(Mutation<D>). The
     * method adds no handling of its own for file content.
     */
    suspend fun <D : Mutation.Data> executeFileUpload(request: Mutation<D>): ApiResult {
        try {
            // One execute call.
            val response = client.mutation(request).execute()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            // Logs the errors.
            logger.log("response code error: ${response.errors}")
            // The first message.
            val firstError = response.errors?.firstOrNull()?.message


            // An error wins.
            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                // Returns it.
                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.executionContext[HttpInfo]
            // 400 if absent.
            val statusCode = httpStatus?.code ?: 400

            // Empty.
            val error: String = ""
            // Logged.
            logger.log("response code 2 : $error")

            // Ordered outcome.
            return when {
                // The payload check.
                response.data != null -> {
                    // Success.
                    ApiSuccess(response.data!!)
                }

                // Example: 413 gives "Client error occurred (code: 413)".
                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                // The server range.
                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    // Other codes.
                    HttpError(
                        code = statusCode,
                        errorBody = error,
                        errorMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApolloException) {
            // The catch's own logger.
            val logger = LoggerHolder.logger
            // Logs the failure.
            logger.log("response code exception: " + e)
            // Handle network or GraphQL errors
            return when (e) {
                is ApolloNetworkException -> {
                    // The cause.
                    val cause = e.cause
                    // Ordered checks.
                    when {
                        // Timeout.
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        // Unknown host.
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // graphQlFailure result.
                    graphQlFailure(logger, "ApolloException - " + e, fallbackMessage = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Generic overload for one Mutation<D> per call, through client. Nothing is grouped with other
     * requests. The mapping equals executeFragment(Mutation<D>).
     */
    suspend fun <D : Mutation.Data> executeBatch(request: Mutation<D>): ApiResult {
        try {
            // The call is stored in a local first, which changes nothing in the result.
            val call = client.mutation(request)
            // Executes it.
            val response = call.execute()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            // Logs the errors.
            logger.log("response code error: ${response.errors}")
            // The first message.
            val firstError = response.errors?.firstOrNull()?.message


            // An error wins.
            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                // Returns it.
                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.executionContext[HttpInfo]
            // 400 when missing.
            val statusCode = httpStatus?.code ?: 400

            // Empty.
            val error: String = ""
            // Logged.
            logger.log("response code 2 : $error")

            // Ordered outcome.
            return when {
                // The payload check.
                response.data != null -> {
                    // Success.
                    ApiSuccess(response.data!!)
                }

                // The client range.
                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                // The server range.
                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    // Example: 302 gives HttpError(302, "", "Unexpected error from server (code:
                    // 302)").
                    HttpError(
                        code = statusCode,
                        errorBody = error,
                        errorMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApolloException) {
            // Catch logger.
            val logger = LoggerHolder.logger
            // Logs the failure.
            logger.log("response code exception: " + e)
            // Handle network or GraphQL errors
            return when (e) {
                is ApolloNetworkException -> {
                    // The cause.
                    val cause = e.cause
                    // Ordered checks.
                    when {
                        // Timeout.
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        // Unknown host.
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // Fixed result after the error log.
                    graphQlFailure(logger, "ApolloException - " + e, fallbackMessage = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    // ---- from ApolloRequestExecutor.9.kt ----



    suspend fun requestMapped(
        request: SetShippingAddressOnCartUsingAddressIdMutation
    ): ApiResult {
        // The try is the return expression. Only the GraphQL error path returns explicitly.
        return try {
            // Only ApolloException and its subtypes are turned into results below; any other
            // throwable leaves this method.
            val response = client.mutation(request).execute()

            // The shipping-address payload.
            val data = response.data
            // The first message, read before the log line below.
            val error = response.errors?.firstOrNull()?.message
            // Logs the whole list.
            LoggerHolder.logger.log("response code error: ${response.errors}")

            // An error wins.
            if (error != null) {
                // Logs the message.
                LoggerHolder.logger.log("response code error 1  : $error")
                // Returns it without a category.
                return GenericError(errorMessage = error)
            }

            // Example: no HttpInfo gives 400.
            val statusCode = (response.executionContext[HttpInfo]?.code ?: 400)
            // Empty.
            val errorMessage = ""
            // Logged.
            LoggerHolder.logger.log("response code 2 : $errorMessage")

            // Ordered outcome.
            when {
                // Success whenever there is data.
                data != null -> ApiSuccess(data)
                // The client range.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApolloException) {
            // Logged before classification, so every ApolloException leaves a log line whatever its
            // subtype.
            LoggerHolder.logger.log("response code exception: ${e.message}")
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    val cause = e.cause
                    // Cause-based choice.
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // Logs e.message through error, so the HTTP failure is logged twice in this
                    // method.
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
     * ApolloHttpException is logged.
     */
    suspend fun requestWithCategory(request: GetAllRetailStoresQuery): ApiResult {
        // The method returns the value of this try.
        return try {
            // The query goes through fallbackClient.
            val response = fallbackClient.query(request).execute()

            // The payload.
            val data = response.data
            // The first error object, kept whole so both message and extensions come from it.
            val errorResponse  = response.errors?.firstOrNull()

            // Its message.
            val error = errorResponse?.message
            if (error != null) {
                // Extract category from GraphQL extensions
                val category = errorResponse?.extensions?.get("category") as String?
                return GenericError(errorMessage = error, category = category)
            }

            // Success only without an error message.
            if (data != null) return ApiSuccess(data)

            // 400 when no HttpInfo.
            val statusCode = (response.executionContext[HttpInfo]?.code ?: 400)
            // Empty.
            val errorMessage = ""

            // Status-based outcome, reached only without errors or data.
            when {
                // Example: 400 gives the client text.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApolloException) {
            // Nothing is logged before this switch.
            when (e) {
                is ApolloNetworkException -> {
                    val cause = e.cause
                    // Cause-based choice.
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // The only log line on this method's failure paths.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }


    /**
     * Sends ShippingAddressOnCartMutation through client and maps it like requestMapped, logging
     * each stage and then the exception, and again through error for an ApolloHttpException.
     */
    suspend fun requestAndMap(
        request: ShippingAddressOnCartMutation
    ): ApiResult {
        // The try is returned.
        return try {
            // One mutation call.
            val response = client.mutation(request).execute()

            // The payload.
            val data = response.data
            // The first message.
            val error = response.errors?.firstOrNull()?.message
            // Logs the error list.
            LoggerHolder.logger.log("response code error: ${response.errors}")

            // An error wins.
            if (error != null) {
                // Logs it.
                LoggerHolder.logger.log("response code error 1  : $error")
                // Returns it.
                return GenericError(errorMessage = error)
            }

            // 400 when absent.
            val statusCode = (response.executionContext[HttpInfo]?.code ?: 400)
            // Empty.
            val errorMessage = ""
            // Logged.
            LoggerHolder.logger.log("response code 2 : $errorMessage")

            // Ordered outcome.
            when {
                // Success.
                data != null -> ApiSuccess(data)
                // The client range.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApolloException) {
            // Logs the message of the failure.
            LoggerHolder.logger.log("response code exception: ${e.message}")
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    val cause = e.cause
                    // The cause decides.
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // An error-level log of the HTTP failure's message.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Runs GetAvailableAreaQuery on fallbackClient and maps it like requestWithCategory: the first
     * error with its category, then data, then status. It logs only for ApolloHttpException.
     */
    suspend fun requestFallback(request: GetAvailableAreaQuery): ApiResult {
        // The try is returned.
        return try {
            // The query call.
            val response = fallbackClient.query(request).execute()

            // The payload.
            val data = response.data
            // The first error object.
            val errorResponse  = response.errors?.firstOrNull()

            // Its message.
            val error = errorResponse?.message
            if (error != null) {
                // Extract category from GraphQL extensions
                val category = errorResponse?.extensions?.get("category") as String?
                return GenericError(errorMessage = error, category = category)
            }

            // Success when there was no error.
            if (data != null) return ApiSuccess(data)

            // 400 default.
            val statusCode = (response.executionContext[HttpInfo]?.code ?: 400)
            // Empty.
            val errorMessage = ""

            // Status mapping.
            when {
                // Example: 429 gives "Client error occurred (code: 429)".
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApolloException) {
            // No logging before the switch.
            when (e) {
                is ApolloNetworkException -> {
                    val cause = e.cause
                    // Cause-based choice.
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // Error-level log.
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    GenericError("GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends SetStorePickupToQuoteMutation through client and maps it like requestMapped. The "Raw"
     * in the name changes nothing; the usual ApiResult mapping applies.
     */
    suspend fun requestRaw(
        request: SetStorePickupToQuoteMutation
    ): ApiResult {
        // The try is returned.
        return try {
            // One call.
            val response = client.mutation(request).execute()

            // The payload.
            val data = response.data
            // The first message.
            val error = response.errors?.firstOrNull()?.message
            // Logs the errors.
            LoggerHolder.logger.log("response code error: ${response.errors}")

            // An error wins.
            if (error != null) {
                // Logs it.
                LoggerHolder.logger.log("response code error 1  : $error")
                // Returns it.
                return GenericError(errorMessage = error)
            }

            // 400 default.
            val statusCode = (response.executionContext[HttpInfo]?.code ?: 400)
            // Empty.
            val errorMessage = ""
            // Logged.
            LoggerHolder.logger.log("response code 2 : $errorMessage")

            // Ordered outcome.
            when {
                // Success.
                data != null -> ApiSuccess(data)
                // The client range.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApolloException) {
            // Logs the failure's message.
            LoggerHolder.logger.log("response code exception: ${e.message}")
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    val cause = e.cause
                    // Cause-based choice.
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    // The fixed text after the error log.
                    GenericError("GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Runs GetAvailableRegionsQuery on fallbackClient and maps it like requestWithCategory,
     * passing on the category of the first error.
     */
    suspend fun requestCategory(request: GetAvailableRegionsQuery): ApiResult {
        // The try is returned.
        return try {
            // The query call.
            val response = fallbackClient.query(request).execute()

            // The regions payload.
            val data = response.data
            // The first error object.
            val errorResponse  = response.errors?.firstOrNull()

            // Its message.
            val error = errorResponse?.message
            if (error != null) {
                // Extract category from GraphQL extensions
                val category = errorResponse?.extensions?.get("category") as String?
                return GenericError(errorMessage = error, category = category)
            }

            // Success without an error message.
            if (data != null) return ApiSuccess(data)

            // 400 default.
            val statusCode = (response.executionContext[HttpInfo]?.code ?: 400)
            // Empty.
            val errorMessage = ""

            // Status mapping.
            when {
                // The client range.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // Example: 500 gives "Server error occurred (code: 500)".
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    errorMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }

        } catch (e: ApolloException) {
            // No log before the switch.
            when (e) {
                is ApolloNetworkException -> {
                    val cause = e.cause
                    // Cause-based choice.
                    when (cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    LoggerHolder.logger.error("ApolloException - ${e.message}")
                    // Error-level log, then the fixed text.
                    GenericError("GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    // ---- from ApolloRequestExecutor.10.kt ----


    suspend fun runRequest(first: SocialLoginRegistrationMutation): ApiResult {
        // The try is returned, with an early return on a GraphQL error.
        return try {
            // The mutation goes through graphQLClient, which is apolloClient.
            val response = graphQLClient.mutation(first).execute()
            // The payload typed as Mutation.Data?.
            val data = response.data as Mutation.Data?
            val errors = response.errors
            // Logs the errors.
            LoggerHolder.logger.log("response code error: " + errors)
            // The first message.
            val errorMessage = errors?.firstOrNull()?.message
            // An error wins.
            if (errorMessage != null) {
                // Logs it.
                LoggerHolder.logger.log("response code error 1  : " + errorMessage)
                // Returns it.
                return GenericError(errorMessage)
            }
            // 400 when no HttpInfo.
            val statusCode = response.executionContext[HttpInfo]?.code ?: 400
            // Empty.
            val exceptionMessage = ""
            // Logged.
            LoggerHolder.logger.log("response code 2 : " + exceptionMessage)
            // This when is the try's value.
            when {
                // Data first.
                data != null -> {
                    // Success.
                    ApiSuccess(data)
                }
                // The client range.
                statusCode in 400..499 -> {
                    // Client text.
                    GenericError("Client error occurred (code: $statusCode)")
                }
                // The server range.
                statusCode in 500..599 -> {
                    // Server text.
                    GenericError("Server error occurred (code: $statusCode)")
                }
                else -> {
                    // Example: 200 with no data gives HttpError(200, "", ...).
                    HttpError(
                        code = statusCode,
                        errorBody = exceptionMessage,
                        errorMessage = "Unexpected error from server (code: $statusCode)"
                    )
                }
            }
        } catch (e: ApolloException) {
            // Logs only the exception message.
            LoggerHolder.logger.log("response code exception: " + e.message)
            // Only ApolloException is caught here, and any other throwable propagates to the caller.
            // This block maps the exception to a user-facing message and does not rethrow it.
            when (e) {
                is ApolloNetworkException -> {
                    // The cause.
                    val cause = e.cause
                    // Checks the wrapped cause, not the ApolloNetworkException itself. Causes other than
                    // a timeout or an unknown host give the generic network message.
                    when {
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // Logged with log, not an error call, in this method.
                    LoggerHolder.logger.log("ApolloException - " + e.message)
                    GenericError("GraphQL request failed. Please try again.")
                }


                else -> {
                    // The text for other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /**
     * Expression-bodied query method, so the return type is inferred from the branches.
     * GetCartCountQuery runs on requestStrategy, the query client, and the result is chosen by one
     * when: error with category, then data, then status.
     */
    suspend fun runMutation(first: GetCartCountQuery) = try {
        // Executes the query once.
        val response = requestStrategy.query(first).execute()
        // The payload typed as Query.Data?.
        val data = response.data as Query.Data?
        val exceptionalMessage = response.errors?.firstOrNull()?.message
        // Extensions of the same first error.
        val extensions = response.errors?.firstOrNull()?.extensions
        // The first true condition gives the result.
        when {
        // The category must be a String or absent. Any other type fails the cast with
        // ClassCastException, which the ApolloException catch does not handle.
        exceptionalMessage != null -> GenericError(exceptionalMessage, extensions?.get("category") as String?)
        // Reached only without an error message.
        data != null -> {
            // Success with the count payload.
            ApiSuccess(data)
        }

        else -> {
            // Status read only in this last branch.
            val statusCode = response.executionContext[HttpInfo]?.code ?: 400
            // Empty.
            val message = ""
            // Example: 400 from the default gives the client text.
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    code = statusCode,
                    errorBody = message,
                    errorMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        }
    }
    } catch (e: ApolloException) {
        // Unlike runRequest, this catch logs only in the ApolloHttpException branch.
        when (e) {
            is ApolloNetworkException -> {
                // The cause.
                val cause = e.cause
                // Ordered checks.
                when {
                    // Timeout.
                    cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    // Unknown host.
                    cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
            }

            is ApolloHttpException -> {
                // Logs the message with log.
                LoggerHolder.logger.log("ApolloException - " + e.message)
                // Fixed text.
                GenericError("GraphQL request failed. Please try again.")
            }

            else -> {
                // Other subtypes.
                GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Sends SubmitPickupFormMutation through graphQLClient with no extra setup on the call and
     * maps it exactly like runRequest.
     */
    suspend fun runRequestWithHeaders(first: SubmitPickupFormMutation): ApiResult {
        // The try is returned.
        return try {
            // One call.
            val response = graphQLClient.mutation(first).execute()
            // Payload as Mutation.Data?.
            val data = response.data as Mutation.Data?
            val errors = response.errors
            // Logs the errors.
            LoggerHolder.logger.log("response code error: " + errors)
            // The first message.
            val errorMessage = errors?.firstOrNull()?.message
            // An error wins.
            if (errorMessage != null) {
                // Logs it.
                LoggerHolder.logger.log("response code error 1  : " + errorMessage)
                // Returns it.
                return GenericError(errorMessage)
            }
            // 400 default.
            val statusCode = response.executionContext[HttpInfo]?.code ?: 400
            // Empty.
            val exceptionMessage = ""
            // Logged.
            LoggerHolder.logger.log("response code 2 : " + exceptionMessage)
            // Ordered outcome.
            when {
                // Data.
                data != null -> {
                    // Success.
                    ApiSuccess(data)
                }
                // The client range.
                statusCode in 400..499 -> {
                    // Client text.
                    GenericError("Client error occurred (code: $statusCode)")
                }
                // The server range.
                statusCode in 500..599 -> {
                    // Server text.
                    GenericError("Server error occurred (code: $statusCode)")
                }
                else -> {
                    // Other codes.
                    HttpError(
                        code = statusCode,
                        errorBody = exceptionMessage,
                        errorMessage = "Unexpected error from server (code: $statusCode)"
                    )
                }
            }
        } catch (e: ApolloException) {
            // Logs the exception message.
            LoggerHolder.logger.log("response code exception: " + e.message)
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    // The cause.
                    val cause = e.cause
                    // Ordered checks.
                    when {
                        // Timeout.
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        // Unknown host.
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is ApolloHttpException -> {
                    // Logged with log.
                    LoggerHolder.logger.log("ApolloException - " + e.message)
                    // Fixed text.
                    GenericError("GraphQL request failed. Please try again.")
                }


                else -> {
                    // Other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /**
     * Runs GetCartQuery on requestStrategy and returns the outcome of whichever kind branch runs.
     */
    suspend fun runQuery(query: GetCartQuery): ApiResult {
        // Both kinds take the same query path.
        return when (kind) {
            // kind is compared only with 0. Any other value, positive or negative, takes the else
            // branch. Both branches run identical steps, so an edit to one must be copied to the
            // other to keep results independent of kind.
            0 -> try {
                // Query client call.
                val response = requestStrategy.query(query).execute()
                // The payload as Query.Data?.
                val data = response.data as Query.Data?
                val exceptionalMessage = response.errors?.firstOrNull()?.message
                // Extensions of the first error.
                val extensions = response.errors?.firstOrNull()?.extensions
                // Ordered outcome.
                when {
                    // The error with its category wins.
                    exceptionalMessage != null -> GenericError(
                        exceptionalMessage,
                        extensions?.get("category") as String?
                    )

                    // Data next.
                    data != null -> {
                        // Success.
                        ApiSuccess(data)
                    }

                    else -> {
                        // Status only without error and data.
                        val statusCode = response.executionContext[HttpInfo]?.code ?: 400
                        // Empty.
                        val message = ""
                        // Example: 502 gives the server text.
                        when (statusCode) {
                            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                            else -> HttpError(
                                code = statusCode,
                                errorBody = message,
                                errorMessage = "Unexpected error from server (code: $statusCode)"
                            )
                        }
                    }
                }
            } catch (e: ApolloException) {
                // No log before the switch.
                when (e) {
                    is ApolloNetworkException -> {
                        // The cause.
                        val cause = e.cause
                        // Ordered checks.
                        when {
                            // Timeout.
                            cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                            // Unknown host.
                            cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                            else -> GenericError("Network error. Please try again later.")
                        }
                    }

                    is ApolloHttpException -> {
                        // Logged with log.
                        LoggerHolder.logger.log("ApolloException - " + e.message)
                        // Fixed text.
                        GenericError("GraphQL request failed. Please try again.")
                    }

                    else -> {
                        // Other subtypes.
                        GenericError("An unexpected error occurred. Please try again later.")
                    }
                }
            }

            else -> try {
                // Same call as the kind 0 branch.
                val response = requestStrategy.query(query).execute()
                // Same payload handling.
                val data = response.data as Query.Data?
                val exceptionalMessage = response.errors?.firstOrNull()?.message
                // The first error's extensions.
                val extensions = response.errors?.firstOrNull()?.extensions
                // Same ordered outcome.
                when {
                    // The error with its category.
                    exceptionalMessage != null -> GenericError(
                        exceptionalMessage,
                        extensions?.get("category") as String?
                    )

                    // Data.
                    data != null -> {
                        // Success.
                        ApiSuccess(data)
                    }

                    else -> {
                        // 400 default.
                        val statusCode = response.executionContext[HttpInfo]?.code ?: 400
                        // Empty.
                        val message = ""
                        // Status mapping.
                        when (statusCode) {
                            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                            else -> HttpError(
                                code = statusCode,
                                errorBody = message,
                                errorMessage = "Unexpected error from server (code: $statusCode)"
                            )
                        }
                    }
                }
            } catch (e: ApolloException) {
                // Subtype switch.
                when (e) {
                    is ApolloNetworkException -> {
                        // The cause.
                        val cause = e.cause
                        // Ordered checks.
                        when {
                            // Timeout.
                            cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                            // Unknown host.
                            cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                            else -> GenericError("Network error. Please try again later.")
                        }
                    }

                    is ApolloHttpException -> {
                        // Logged with log.
                        LoggerHolder.logger.log("ApolloException - " + e.message)
                        // Fixed text.
                        GenericError("GraphQL request failed. Please try again.")
                    }

                    else -> {
                        // Other subtypes.
                        GenericError("An unexpected error occurred. Please try again later.")
                    }
                }
            }
        }
    }

    // ---- from ApolloRequestExecutor.11.kt ----

    suspend fun runQuery(query: ApplyCouponMutation): ApiResult {
        // The try is returned. Here the GraphQL error is an if-branch value, not an early return.
        return try {
            // ApplyCouponMutation runs through client. apiResult is the Apollo response, not an
            // ApiResult.
            val apiResult = client.mutation(query).execute()
            // The coupon payload.
            val data = apiResult.data
            // Timber.d writes at debug priority and produces output only when a Timber tree is
            // planted.
            Timber.d("response code error: ${apiResult.errors}")
            // The first message.
            val message = apiResult.errors?.firstOrNull()?.message
            // A message wins over data.
            if (message != null) {
                // Logs the message.
                Timber.d("response code error 1  : ${message}")

                // Becomes the value of the if, and so the method's result.
                GenericError(message)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.executionContext[HttpInfo]?.statusCode ?: 400
                val errorMessage = ""
                Timber.d("response code 2 : ${errorMessage}")
                // Ordered outcome without errors.
                when {
                    // Success with the coupon payload.
                    data != null -> ApiSuccess(body = data)
                    // Example: 400 gives the client text.
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    // The server range.
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: ApolloException) {
            // Only ApolloException is caught here. Any other exception propagates to the caller of this
            // suspend function.
            Timber.d("response code exception: ${ex}")
            // The type checks run in order, so an exception that is both ApolloNetworkException and ApolloHttpException gets
            // the cause-based message.
            if(ex is ApolloNetworkException){
                // Cause-based choice.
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
            }else if(ex is ApolloHttpException){
                // Logs the HTTP failure with its toString through Timber.
                Timber.d("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                // Other subtypes.
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Executes a GetCheckoutQuery on fallbackClient. A first error message wins over data and also
     * carries its "category" entry. The status code is read only when there is neither an error
     * nor data, and nothing is logged outside the ApolloHttpException branch.
     */
    suspend fun runMutation(mutation: GetCheckoutQuery): ApiResult {
        // The try is returned as an if-else chain.
        return try {
            // GetCheckoutQuery runs on fallbackClient.
            val apiResult = fallbackClient.query(mutation).execute()
            // The checkout payload.
            val checkoutResult = apiResult.data
            // The first error object.
            val firstError = apiResult.errors?.firstOrNull()
            // Its message.
            val message = firstError?.message
            // An error wins.
            if (message != null) {
                // Returns the message with its category.
                GenericError(
                    errorMessage = message,
                    category = firstError?.extensions?.get("category") as String?
                )
            } else if (checkoutResult != null) {
                // Success when there is no error.
                ApiSuccess(body = checkoutResult)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.executionContext[HttpInfo]?.statusCode ?: 400
                // Empty.
                val errorMessage = ""
                // Status mapping.
                when {
                    // The client range.
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    // Example: 503 gives the server text.
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: ApolloException) {
             // Subtype chain with no logging first.
             if(ex is ApolloNetworkException){
                // Cause-based choice.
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
            }else if(ex is ApolloHttpException){
                // The only log on the failure paths.
                Timber.d("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                // Other subtypes.
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Sends UpdateCartItemMutation through client and maps it like runQuery(ApplyCouponMutation),
     * logging each stage through Timber.d.
     */
    suspend fun runOperation(operation: UpdateCartItemMutation): ApiResult {
        // The try is returned.
        return try {
            // One call.
            val apiResult = client.mutation(operation).execute()
            // The payload.
            val data = apiResult.data
            // Logs the errors.
            Timber.d("response code error: ${apiResult.errors}")
            // The first message.
            val message = apiResult.errors?.firstOrNull()?.message
            // An error wins.
            if (message != null) {
                // Logs it.
                Timber.d("response code error 1  : ${message}")

                // The if-branch value.
                GenericError(message)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.executionContext[HttpInfo]?.statusCode ?: 400
                // Empty.
                val errorMessage = ""
                // Logged.
                Timber.d("response code 2 : ${errorMessage}")
                // Ordered outcome.
                when {
                    // Success.
                    data != null -> ApiSuccess(body = data)
                    // The client range.
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    // The server range.
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: ApolloException) {
            // Logs the failure.
            Timber.d("response code exception: ${ex}")
            // Subtype chain.
            if(ex is ApolloNetworkException){
                // Cause-based choice.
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
            }else if(ex is ApolloHttpException){
                // Logs the HTTP failure.
                Timber.d("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                // Other subtypes.
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Runs GetCustomPricesQuery once through fallbackClient, as a query and not a subscription. It
     * is mapped like runMutation(GetCheckoutQuery), with the category passed on.
     */
    suspend fun runSubscription(subscription: GetCustomPricesQuery): ApiResult {
        // The try is returned.
        return try {
            // The query call.
            val apiResult = fallbackClient.query(subscription).execute()
            // The prices payload.
            val checkoutStep = apiResult.data
            // The first error object.
            val firstError = apiResult.errors?.firstOrNull()
            // Its message.
            val message = firstError?.message
            // An error wins.
            if (message != null) {
                // Message and category.
                GenericError(
                    errorMessage = message,
                    category = firstError?.extensions?.get("category") as String?
                )
            } else if (checkoutStep != null) {
                // Success.
                ApiSuccess(checkoutStep)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.executionContext[HttpInfo]?.statusCode ?: 400
                // Empty.
                val errorMessage = ""
                // Status mapping.
                when {
                    // Example: 400 from the default gives the client text.
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    // The server range.
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: ApolloException) {
            // No log before classification.
            if(ex is ApolloNetworkException){
                // Cause-based choice.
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
            }else if(ex is ApolloHttpException){
                // Logs the HTTP failure.
                Timber.d("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                // Other subtypes.
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Sends VerifyCustomerMutation through client and maps it like runQuery(ApplyCouponMutation).
     * Nothing is batched.
     */
    suspend fun runBatch(batch: VerifyCustomerMutation): ApiResult {
        // The try is returned.
        return try {
            // One call.
            val apiResult = client.mutation(batch).execute()
            // The payload.
            val data = apiResult.data
            // Logs the errors.
            Timber.d("response code error: ${apiResult.errors}")
            // The first message.
            val message = apiResult.errors?.firstOrNull()?.message
            // An error wins.
            if (message != null) {
                // Logs it.
                Timber.d("response code error 1  : ${message}")

                // The if-branch value.
                GenericError(message)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.executionContext[HttpInfo]?.statusCode ?: 400
                // Empty.
                val errorMessage = ""
                // Logged.
                Timber.d("response code 2 : ${errorMessage}")
                // Ordered outcome.
                when {
                    // Success.
                    data != null -> ApiSuccess(body = data)
                    // The client range.
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    // Example: 500 gives the server text.
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: ApolloException) {
            // Logs the failure.
            Timber.d("response code exception: ${ex}")
            // Subtype chain.
            if(ex is ApolloNetworkException){
                // Cause-based choice.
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
            }else if(ex is ApolloHttpException){
                // Logs the HTTP failure.
                Timber.d("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                // Other subtypes.
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    /**
     * Runs GetCustomerStoreCreditQuery on fallbackClient and maps it like
     * runMutation(GetCheckoutQuery). A GetCustomerStoreCreditQuery argument picks this overload
     * over runRequest(SocialLoginRegistrationMutation).
     */
    suspend fun runRequest(request: GetCustomerStoreCreditQuery): ApiResult {
        // The try is returned.
        return try {
            // The query call.
            val apiResult = fallbackClient.query(request).execute()
            // The store-credit payload.
            val checkoutResult = apiResult.data
            // The first error object.
            val firstError = apiResult.errors?.firstOrNull()
            // Its message.
            val message = firstError?.message
            // An error wins.
            if (message != null) {
                // Message and category.
                GenericError(
                    errorMessage = message,
                    category = firstError?.extensions?.get("category") as String?
                )
            } else if (checkoutResult != null) {
                // Success.
                ApiSuccess(body = checkoutResult)
            } else {
                // Defaults to 400 when the response carries no HTTP status.
                val statusCode = apiResult.executionContext[HttpInfo]?.statusCode ?: 400
                // Empty.
                val errorMessage = ""
                // Status mapping.
                when {
                    // The client range.
                    statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    // The server range.
                    statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(statusCode, errorMessage, "Unexpected error from server (code: $statusCode)")
                }
            }
        } catch (ex: ApolloException) {
             // No log before classification.
             if(ex is ApolloNetworkException){
                // Cause-based choice.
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
            }else if(ex is ApolloHttpException){
                // Logs the HTTP failure.
                Timber.d("ApolloException - ${ex}")
                GenericError("GraphQL request failed. Please try again.")
            }else{
                // Other subtypes.
                GenericError(
                    "An unexpected error occurred. Please try again later."
                )
            }
        }
    }

    // ---- from ApolloRequestExecutor.12.kt ----


    /**
     * Sends the delete-account OTP check through client. Results are decided in this order: the
     * first GraphQL error message, then data, then the status code. Only ApolloException failures
     * become results; any other exception reaches the caller.
     */
    suspend fun executeQuery(
        query: VerifyDeleteAccountOtpMutation,
    ): ApiResult {
        // The try is returned, with an early return on a GraphQL error.
        return try {
            // data holds the whole Apollo response, so data.data below is the payload.
            val data = client.mutation(query).execute()
            // Logs through Logger.logger rather than LoggerHolder.logger.
            Logger.logger.log("response code error: ${data.errors}")
            val graphQlError = data.errors?.firstOrNull()?.message
            if (graphQlError != null) {
                Logger.logger.log("response code error 1  : $graphQlError")
                return GenericError(graphQlError)
            }

            // 400 when no HttpInfo.
            val statusCode = data.executionContext[HttpInfo]?.statusCode ?: 400
            val httpMessage = ""  // Apollo 3 throws failures instead of carrying them on the response

            Logger.logger.log("response code 2 : $httpMessage")

            // Ordered outcome.
            when {
                // Success when the response carries a payload.
                data.data != null -> ApiSuccess(
                    data.data
                )
                // Example: 400 gives the client text.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    code = statusCode,
                    errorBody = httpMessage,
                    errorMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // Logged for every caught failure.
            Logger.logger.log("response code exception: $e")

            // ApolloNetworkException is split by its cause. SocketTimeoutException and
            // UnknownHostException get their own messages, and any other or null cause gets the
            // generic network message. The result for a ApolloHttpException is whatever logError
            // returns.
            when (e) {
                is ApolloNetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> graphQlFailure(
                    Logger.logger,
                    "ApolloException - $e",
                    fallbackMessage = "GraphQL request failed. Please try again."
                )
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Runs GetCustomerDetailsQuery on fallbackClient. The first error's message with its category
     * wins, then data, then the status code. Only an ApolloHttpException is logged.
     */
    suspend fun executeKeyedCall(
        query: GetCustomerDetailsQuery,
    ): ApiResult {
        // The try is returned.
        return try {
            // The query call. data is the response.
            val data = fallbackClient.query(query).execute()
            // The first message.
            val graphQlError = data.errors?.firstOrNull()?.message
            // The category is read up front and is null without errors.
            val category = data.errors?.firstOrNull()?.extensions?.get("category") as String?

            if (graphQlError != null) {
                // Returns the message and category.
                return GenericError(errorMessage = graphQlError, category = category)
            }

            // The return inside the inline let leaves the method, not just the lambda.
            data.data?.let {
                // Success with the customer data.
                return ApiSuccess(it)
            }

            // 400 default.
            val statusCode = data.executionContext[HttpInfo]?.statusCode ?: 400
            // The empty body text.
            val httpMessage = ""  // Apollo 3 throws failures instead of carrying them on the response

            // Status mapping.
            when {

                // Example: 403 gives the client text.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    httpMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // No log before the switch.
            when (e) {
                is ApolloNetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> graphQlFailure(
                    Logger.logger,
                    "ApolloException - $e",
                    fallbackMessage = "GraphQL request failed. Please try again."
                )
                else -> {
                    // Other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /**
     * Sends VerifyGuestOtpMutation through client with the steps of
     * executeQuery(VerifyDeleteAccountOtpMutation). This typed overload takes precedence over
     * executeMutation(Mutation<D>).
     */
    suspend fun executeMutation(
        mutation: VerifyGuestOtpMutation,
    ): ApiResult {
        // The try is returned.
        return try {
            // The response.
            val data = client.mutation(mutation).execute()
            // Logs the errors.
            Logger.logger.log("response code error: ${data.errors}")
            // The first message.
            val graphQlError = data.errors?.firstOrNull()?.message
            // An error wins.
            if (graphQlError != null) {
                // Logs it.
                Logger.logger.log("response code error 1  : $graphQlError")
                // Returns it.
                return GenericError(graphQlError)
            }

            // 400 default.
            val statusCode = data.executionContext[HttpInfo]?.statusCode ?: 400
            val httpMessage = ""  // Apollo 3 throws failures instead of carrying them on the response

            // Logged.
            Logger.logger.log("response code 2 : $httpMessage")

            // Ordered outcome.
            when {
                // Success.
                data.data != null -> ApiSuccess(
                    data.data
                )
                // The client range.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    code = statusCode,
                    errorBody = httpMessage,
                    errorMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // Logs the failure.
            Logger.logger.log("response code exception: $e")

            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> graphQlFailure(
                    Logger.logger,
                    "ApolloException - $e",
                    fallbackMessage = "GraphQL request failed. Please try again."
                )
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Runs GetCustomerCaldezaDetailsQuery on fallbackClient and maps it like executeKeyedCall, so
     * a category travels with a GraphQL error.
     */
    suspend fun executeFilteredCall(
        query: GetCustomerCaldezaDetailsQuery,
    ): ApiResult {
        // The try is returned.
        return try {
            // The query call.
            val data = fallbackClient.query(query).execute()
            // The first message.
            val graphQlError = data.errors?.firstOrNull()?.message
            // The first error's category.
            val category = data.errors?.firstOrNull()?.extensions?.get("category") as String?

            if (graphQlError != null) {
                // Returns both.
                return GenericError(errorMessage = graphQlError, category = category)
            }

            // Returns from the method when there is a payload.
            data.data?.let {
                // Success.
                return ApiSuccess(it)
            }

            // 400 default.
            val statusCode = data.executionContext[HttpInfo]?.statusCode ?: 400
            val httpMessage = ""  // Apollo 3 throws failures instead of carrying them on the response

            // Status mapping.
            when {
                // The client range.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // Example: 504 gives the server text.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    httpMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> graphQlFailure(
                    Logger.logger,
                    "ApolloException - $e",
                    fallbackMessage = "GraphQL request failed. Please try again."
                )
                else -> {
                    // Other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /**
     * Sends RegistrationUsingOtpMutation through client with the steps of
     * executeQuery(VerifyDeleteAccountOtpMutation). No file content is involved.
     */
    suspend fun executeUpload(
        upload: RegistrationUsingOtpMutation,
    ): ApiResult {
        // The try is returned.
        return try {
            // The response.
            val data = client.mutation(upload).execute()
            // Logs the errors.
            Logger.logger.log("response code error: ${data.errors}")
            // The first message.
            val graphQlError = data.errors?.firstOrNull()?.message
            // An error wins.
            if (graphQlError != null) {
                // Logs it.
                Logger.logger.log("response code error 1  : $graphQlError")
                // Returns it.
                return GenericError(graphQlError)
            }

            // 400 default.
            val statusCode = data.executionContext[HttpInfo]?.statusCode ?: 400
            val httpMessage = ""  // Apollo 3 throws failures instead of carrying them on the response

            // Logged.
            Logger.logger.log("response code 2 : $httpMessage")

            // Ordered outcome.
            when {
                // Success.
                data.data != null -> ApiSuccess(
                    data.data
                )
                // The client range.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    code = statusCode,
                    errorBody = httpMessage,
                    errorMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // Logs the failure.
            Logger.logger.log("response code exception: $e")

            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> graphQlFailure(
                    Logger.logger,
                    "ApolloException - $e",
                    fallbackMessage = "GraphQL request failed. Please try again."
                )
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Runs GetMessageCardsQuery once on fallbackClient, as a query that opens no subscription, and
     * maps it like executeKeyedCall.
     */
    suspend fun executeSubscriptionCall(
        subscription: GetMessageCardsQuery,
    ): ApiResult {
        // The try is returned.
        return try {
            // The query call.
            val data = fallbackClient.query(subscription).execute()
            // The first message.
            val graphQlError = data.errors?.firstOrNull()?.message
            // Its category.
            val category = data.errors?.firstOrNull()?.extensions?.get("category") as String?

            if (graphQlError != null) {
                // Returns both.
                return GenericError(errorMessage = graphQlError, category = category)
            }

            // Returns from the method with the payload.
            data.data?.let {
                // Success.
                return ApiSuccess(it)
            }

            // 400 default.
            val statusCode = data.executionContext[HttpInfo]?.statusCode ?: 400
            val httpMessage = ""  // Apollo 3 throws failures instead of carrying them on the response

            // Status mapping.
            when {
                // Example: 400 gives the client text.
                statusCode in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                // The server range.
                statusCode in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    statusCode,
                    httpMessage,
                    "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> when (val cause = e.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
                is ApolloHttpException -> graphQlFailure(
                    Logger.logger,
                    "ApolloException - $e",
                    fallbackMessage = "GraphQL request failed. Please try again."
                )
                else -> {
                    // Other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    // ---- from ApolloRequestExecutor.13.kt ----


    suspend fun sendRequest(request: LoginUsingOtpMutation): ApiResult {
        // The logger is captured before the try so the catch can use it.
        val logger = LoggerHolder.logger
        // The try is returned.
        return try {
            // Builds the LoginUsingOtpMutation call on client.
            val apolloRequest = client.mutation(request)

            // Executes it once.
            val response = apolloRequest.execute()
            // The login payload.
            val data = response.data
            // The errors.
            val errors = response.errors

            // Logs them.
            logger.log("response code error: $errors")

            // The first message.
            val errorMessage = errors?.firstOrNull()?.message
            // An error wins.
            if (errorMessage != null) {

                // Logs it.
                logger.log("response code error 1  : $errorMessage")
                // Returns it.
                return GenericError(errorMessage)
            }

            // HTTP status from the execution context (400 when absent), body from the exception message
            val statusCode = response.executionContext[HttpInfo]?.statusCode ?: 400
            // Always empty.
            val responseBody =   ""

            // Logged.
            logger.log("response code 2 : $responseBody")

            // Data first, then status.
            when {

                // The data check.
                data != null -> {
                    // Success.
                    ApiSuccess(data)
                }

                else -> {
                    // This is reached only when data is null. Codes outside 400..599 become
                    // HttpError, which keeps the code and body. For example, a 200 or 302 with no
                    // data and no errors gives HttpError(code = 200 or 302).
                    when (statusCode) {

                        in 400..499 -> {
                            // 400..499 with no data.
                            GenericError("Client error occurred (code: $statusCode)")
                        }
                        in 500..599 -> {
                            // 500..599 with no data.
                            GenericError("Server error occurred (code: $statusCode)")
                        }
                        else -> {
                            // Other codes keep their number.
                            HttpError(
                                code = statusCode,
                                errorBody = responseBody,
                                errorMessage = "Unexpected error from server (code: $statusCode)"
                            )
                        }
                    }
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException and its subtypes are caught here, and any other throwable leaves the
            // method. In this method the cause is logged before the branch, and the ApolloHttpException branch
            // appends it again.
            logger.log("response code exception: " + e)

            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    // For ApolloNetworkException the message depends only on the cause's type. A missing cause, or
                    // any cause other than a timeout or an unknown host, gets the general network
                    // text.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // graphQlFailure logs through error and returns the fixed text.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + e,
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    // This is reached for ApolloException values that are neither ApolloNetworkException nor ApolloHttpException.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the range info query to the server */
    suspend fun sendQuery(request: RangeInfoQuery): ApiResult {
        // The try is returned.
        return try {
            // Builds the RangeInfoQuery call on fallbackClient.
            val apolloRequest = fallbackClient.query(request)
            // Executes it.
            val response = apolloRequest.execute()
            // The payload.
            val data = response.data
            // The first message.
            val errorMessage = response.errors?.firstOrNull()?.message
            // The first error's category, despite the variable name.
            val errorCode = response.errors?.firstOrNull()?.extensions?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                // Returns the message and category.
                return GenericError(
                    errorMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                // Success.
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.executionContext[HttpInfo]?.statusCode ?: 400
            // Empty.
            val responseBody = ""
            
            // Example: 404 gives the client text.
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    code = statusCode,
                    errorBody = responseBody,
                    errorMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // The catch mapping is identical to sendRequest's, but nothing is logged for ApolloNetworkException or
            // other ApolloException values, only for ApolloHttpException.
            when (e) {
                is ApolloNetworkException -> {
                    // Cause-based choice.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // The logger is fetched only on this path.
                    val logger = LoggerHolder.logger
                    // Logs and returns the fixed text.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + e,
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    // Other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the order details query to the server */
    suspend fun sendMutation(request: OrderDetailsQuery): ApiResult {
        // The try is returned.
        return try {
            // OrderDetailsQuery runs on fallbackClient even though the method is named
            // sendMutation.
            val apolloRequest = fallbackClient.query(request)
            // Executes it.
            val response = apolloRequest.execute()
            // The order payload.
            val data = response.data
            // The first message.
            val errorMessage = response.errors?.firstOrNull()?.message
            // Its category.
            val errorCode = response.errors?.firstOrNull()?.extensions?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                // Message and category.
                return GenericError(
                    errorMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                // Success.
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.executionContext[HttpInfo]?.statusCode ?: 400
            // Empty.
            val responseBody = ""
            
            // Example: 500 gives the server text.
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    code = statusCode,
                    errorBody = responseBody,
                    errorMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught, and other throwables propagate to the caller.
            when (e) {
                is ApolloNetworkException -> {
                    // Cause-based choice.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // The logger is fetched here only.
                    val logger = LoggerHolder.logger
                    // Logs and returns the fixed text.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + e,
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    // Other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the pickup query to the server */
    suspend fun sendSubscription(request: GetPickupFromOutputQuery): ApiResult {
        // The try is returned.
        return try {
            // Runs GetPickupFromOutputQuery as a query on fallbackClient.
            val apolloRequest = fallbackClient.query(request)
            // Executes it once.
            val response = apolloRequest.execute()
            // The pickup payload.
            val data = response.data
            // The first message.
            val errorMessage = response.errors?.firstOrNull()?.message
            // Its category.
            val errorCode = response.errors?.firstOrNull()?.extensions?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                // Message and category.
                return GenericError(
                    errorMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                // Success.
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.executionContext[HttpInfo]?.statusCode ?: 400
            // Empty.
            val responseBody = ""
            
            // Status mapping.
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    code = statusCode,
                    errorBody = responseBody,
                    errorMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // No log before the switch.
            when (e) {
                is ApolloNetworkException -> {
                    // Cause-based choice.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // The logger for this branch.
                    val logger = LoggerHolder.logger
                    // Logs and returns the fixed text.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + e,
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    // Other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the product recommendation query to the server */
    suspend fun sendBatch(request: RecommendProductsQuery): ApiResult {
        // The try is returned. One query is sent, with no batching.
        return try {
            // Runs RecommendProductsQuery on fallbackClient.
            val apolloRequest = fallbackClient.query(request)
            // Executes it.
            val response = apolloRequest.execute()
            // The recommendations payload.
            val data = response.data
            // The first message.
            val errorMessage = response.errors?.firstOrNull()?.message
            // Its category.
            val errorCode = response.errors?.firstOrNull()?.extensions?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                // Message and category.
                return GenericError(
                    errorMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                // Success.
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.executionContext[HttpInfo]?.statusCode ?: 400
            // Empty.
            val responseBody = ""
            
            // Example: 302 gives HttpError(302, "", ...).
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    code = statusCode,
                    errorBody = responseBody,
                    errorMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    // Cause-based choice.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // The logger for this branch.
                    val logger = LoggerHolder.logger
                    // Logs and returns the fixed text.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + e,
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    // Other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Sends the order return details query to the server */
    suspend fun sendUpload(request: OrderReturnDetailsQuery): ApiResult {
        // The try is returned.
        return try {
            // Runs OrderReturnDetailsQuery on fallbackClient.
            val apolloRequest = fallbackClient.query(request)
            // Executes it.
            val response = apolloRequest.execute()
            // The return-details payload.
            val data = response.data
            // The first message.
            val errorMessage = response.errors?.firstOrNull()?.message
            // Its category.
            val errorCode = response.errors?.firstOrNull()?.extensions?.get("category") as String?
            
            // If we have GraphQL errors, return them
            if (errorMessage != null) {
                // Message and category.
                return GenericError(
                    errorMessage = errorMessage,
                    category = errorCode
                )
            }
            
            // If we have data and no errors, return success
            if (data != null) {
                // Success.
                return ApiSuccess(data)
            }
            
            // Extract HTTP status code from response
            val statusCode = response.executionContext[HttpInfo]?.statusCode ?: 400
            // Empty.
            val responseBody = ""
            
            // Example: 400 from the default gives the client text.
            when (statusCode) {
                in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                else -> HttpError(
                    code = statusCode,
                    errorBody = responseBody,
                    errorMessage = "Unexpected error from server (code: $statusCode)"
                )
            }
        } catch (e: ApolloException) {
            // Subtype switch.
            when (e) {
                is ApolloNetworkException -> {
                    // Cause-based choice.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is ApolloHttpException -> {
                    // The logger for this branch.
                    val logger = LoggerHolder.logger
                    // Logs and returns the fixed text.
                    graphQlFailure(
                        logger,
                        "ApolloException - " + e,
                        emptyArray<Any>(),
                        "GraphQL request failed. Please try again."
                    )
                }
                else -> {
                    // Other subtypes.
                    GenericError("An unexpected error occurred. Please try again later.")
                }
            }
        }
    }

    /** Logs a GraphQL failure and gives the text the user sees. */
    private fun graphQlFailure(logger: Logger, message: String, args: Array<out Any> = emptyArray(), fallbackMessage: String): ApiResult {
        // Writes the built message, such as "ApolloException - " followed by the exception,
        // through the given logger's error call. It is a plain, non-suspending call, used only
        // from the ApolloHttpException branches.
        logger.error(message)
        // Returns GenericError with the fixed text the caller passes, so the user never sees the
        // exception's own message.
        return GenericError(fallbackMessage)
    }
}
