package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.core.ErrorFormatter
import app.core.LoggerHolder
import app.graphql.ApplyStoreCreditMutation
import app.graphql.BillingAddressOnCartMutation
import app.graphql.CreateCustomerCartQuery
import app.graphql.CreateGuestCartMutation
import app.graphql.SendRegistrationOtpMutation
import app.graphql.SetBillingAddressOnCartUsingAddressIdMutation
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Suspending handlers that run a GraphQL operation and map its response or failure to a checkout result.
class ApolloRequestExecutor(
    val client: L5.c_2,
    val fallbackClient: L5.c_2,
) {
    /**
     * Runs the registration OTP mutation on the main client and maps it to an ApiResult. Errors
     * are checked before data, so a response carrying both data and an error still ends as
     * GenericError.
     */
    suspend fun queryResult(query: SendRegistrationOtpMutation): ApiResult {
        try {
            val response = client
                .a(query)
                .U()

            val data = response.c
            val errors = response.d

            // This runs even when errors is null, so the log then reads "response code error:
            // null".
            LoggerHolder.logger.log("response code error: " + errors)
            // If errors exist, return failure with first error message
            errors?.firstOrNull()?.a?.let {
                // Only the first error's message counts. If that message is null, later errors are
                // ignored and the flow falls through to the data check. The return exits
                // queryResult from inside let, so no status lookup happens.
                LoggerHolder.logger.log("response code error 1  : " + it)
                return GenericError(
                    it
                )
            }
            // With no status entry the code becomes 400, so a response with no errors, no data and
            // no status yields "Client error occurred (code: 400)".
            val status = response.g.c(X5.a_2.d) as X5.a_2?

            val code = status?.b ?: 400

            // This message only reaches the HttpError branch; both GenericError branches drop it.
            val message = response.e?.message ?: ""

            LoggerHolder.logger.log("response code 2 : " + message)
            // Data wins whatever the code. Only 400..599 map to GenericError; any other code with
            // null data gives HttpError. For example, code 204 with no data gives HttpError(204,
            // message, "Unexpected error from server (code: 204)").
            return when {
                data != null -> ApiSuccess(data)

                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")

                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")

                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")
            }
        } catch (e: S5.a_2) {
            // Only S5.a_2 and its subtypes are caught; any other throwable propagates to the
            // caller. The exception is logged before mapping, so every caught failure leaves a log
            // line.
            LoggerHolder.logger.log(ErrorFormatter.describe(e, StringBuilder("response code exception: ")))
            // Handle specific network/API exceptions
            return when (e) {
                is S5.c_2 -> {
                    // The user text depends on the wrapped cause: a timeout, an unresolved host,
                    // or anything else, including a null cause, which falls to the generic network
                    // message.
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is S5.b_2 ->
                    ErrorFormatter.failureResult(
                        LoggerHolder.logger,
                        ErrorFormatter.describe(e, StringBuilder("ApolloException - ")),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")

            }
        }
    }

    /**
     * Same mapping as queryResult, but the result is the value of the try expression. The early
     * return for a first error still leaves the whole function.
     */
    suspend fun requestResult(mutation: ApplyStoreCreditMutation): ApiResult {
        return try {
            val response = client
                .a(mutation)
                .U()

            val data = response.c
            val errors = response.d

            LoggerHolder.logger.log("response code error: " + errors)
            errors?.firstOrNull()?.a?.let {
                LoggerHolder.logger.log("response code error 1  : " + it)
                return GenericError(it)
            }

            val status = response.g.c(X5.a_2.d) as X5.a_2?
            val code = status?.b ?: 400
            val message = response.e?.message ?: ""

            LoggerHolder.logger.log("response code 2 : " + message)

            when {
                data != null -> ApiSuccess(data)

                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")

                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")

                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")
            }

        } catch (e: S5.a_2) {
            LoggerHolder.logger.log(ErrorFormatter.describe(e, StringBuilder("response code exception: ")))
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is S5.b_2 ->
                    ErrorFormatter.failureResult(
                        LoggerHolder.logger,
                        ErrorFormatter.describe(e, StringBuilder("ApolloException - ")),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same mapping as queryResult, applied to setting the billing address by address id.
     */
    suspend fun mutationResult(mutation: SetBillingAddressOnCartUsingAddressIdMutation): ApiResult {
        return try {
            val response = client
                .a(mutation)
                .U()

            val data = response.c
            val errors = response.d

            LoggerHolder.logger.log("response code error: " + errors)
            errors?.firstOrNull()?.a?.let {
                LoggerHolder.logger.log("response code error 1  : " + it)
                return GenericError(it)
            }

            val status = response.g.c(X5.a_2.d) as X5.a_2?
            val code = status?.b ?: 400
            val message = response.e?.message ?: ""

            LoggerHolder.logger.log("response code 2 : " + message)

            when {
                data != null -> ApiSuccess(data)

                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")

                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")

                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")
            }

        } catch (e: S5.a_2) {
            LoggerHolder.logger.log(ErrorFormatter.describe(e, StringBuilder("response code exception: ")))
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is S5.b_2 ->
                    ErrorFormatter.failureResult(
                        LoggerHolder.logger,
                        ErrorFormatter.describe(e, StringBuilder("ApolloException - ")),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Differs from the other handlers. It uses fallbackClient through c rather than a, logs
     * nothing, and keeps the first error's "category" value in the GenericError.
     */
    suspend fun subscriptionResult(query: CreateCustomerCartQuery): ApiResult {
        return try {
            val response = fallbackClient.c(query).U()

            val data = response.c
            val errors = response.d

            // Message and category both come from the first error only. If the message is null,
            // the category is discarded too, and the flow moves on to the data check.
            val errorMessage = errors?.firstOrNull()?.a
            val errorCategory = errors?.firstOrNull()?.d?.get("category") as String?

            if (errorMessage != null) {
                return GenericError(errorMessage, errorCategory)
            }

            // Data is checked before the status is read here. The result matches the other
            // handlers, because the errors check has already returned.
            if (data != null) {
                return ApiSuccess(data)
            }

            // Reached only when there are no error messages and no data, so every path below is a
            // failure.
            val status = response.g.c(X5.a_2.d) as X5.a_2?
            val code = status?.b ?: 400
            val message = response.e?.message ?: ""

            return when {
                code in 400..499 -> GenericError("Client error occurred (code: $code)")

                code in 500..599 -> GenericError("Server error occurred (code: $code)")

                else -> HttpError(
                    code,
                    message,
                    "Unexpected error from server (code: $code)"
                )
            }

        } catch (e: S5.a_2) {
            // Unlike the other catch blocks, nothing is logged before mapping, except what
            // failureResult itself logs in the S5.b_2 branch.
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")

                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")

                        else -> GenericError("Network error. Please try again later.")
                    }
                }

                is S5.b_2 -> ErrorFormatter.failureResult(
                    LoggerHolder.logger,
                    ErrorFormatter.describe(e, StringBuilder("ApolloException - ")),
                    arrayOf<Any>(),
                    "GraphQL request failed. Please try again."
                )

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same mapping as queryResult, applied to the billing address mutation.
     */
    suspend fun uploadResult(mutation: BillingAddressOnCartMutation): ApiResult {
        return try {
            val response = client
                .a(mutation)
                .U()

            val data = response.c
            val errors = response.d

            LoggerHolder.logger.log("response code error: " + errors)
            errors?.firstOrNull()?.a?.let {
                LoggerHolder.logger.log("response code error 1  : " + it)
                return GenericError(it)
            }

            val status = response.g.c(X5.a_2.d) as X5.a_2?
            val code = status?.b ?: 400
            val message = response.e?.message ?: ""

            LoggerHolder.logger.log("response code 2 : " + message)

            when {
                data != null -> ApiSuccess(data)

                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")


                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")


                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")

            }

        } catch (e: S5.a_2) {
            LoggerHolder.logger.log(ErrorFormatter.describe(e, StringBuilder("response code exception: ")))
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is S5.b_2 ->
                    ErrorFormatter.failureResult(
                        LoggerHolder.logger,
                        ErrorFormatter.describe(e, StringBuilder("ApolloException - ")),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same mapping as queryResult, applied to creating a guest cart.
     */
    suspend fun operationResult(operation: CreateGuestCartMutation): ApiResult {
        return try {
            val response = client
                .a(operation)
                .U()

            val data = response.c
            val errors = response.d

            LoggerHolder.logger.log("response code error: " + errors)
            errors?.firstOrNull()?.a?.let {
                LoggerHolder.logger.log("response code error 1  : " + it)
                return GenericError(it)
            }

            val status = response.g.c(X5.a_2.d) as X5.a_2?
            val code = status?.b ?: 400
            val message = response.e?.message ?: ""
            LoggerHolder.logger.log("response code 2 : " + message)

            when {
                data != null -> ApiSuccess(data)

                code in 400..499 ->
                    GenericError("Client error occurred (code: $code)")


                code in 500..599 ->
                    GenericError("Server error occurred (code: $code)")


                else ->
                    HttpError(code, message, "Unexpected error from server (code: $code)")

            }

        } catch (e: S5.a_2) {
            LoggerHolder.logger.log(ErrorFormatter.describe(e, StringBuilder("response code exception: ")))
            when (e) {
                is S5.c_2 -> {
                    when (e.cause) {
                        is SocketTimeoutException ->
                            GenericError("Network timeout. Please try again.")

                        is UnknownHostException ->
                            GenericError("No internet connection. Please check your connection and try again.")

                        else ->
                            GenericError("Network error. Please try again later.")
                    }
                }

                is S5.b_2 ->
                    ErrorFormatter.failureResult(
                        LoggerHolder.logger,
                        ErrorFormatter.describe(e, StringBuilder("ApolloException - ")),
                        arrayOf<Any>(),
                        "GraphQL request failed. Please try again."
                    )

                else ->
                    GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

}
