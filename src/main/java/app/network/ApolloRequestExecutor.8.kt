package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.http.HttpStatus
import app.logging.LoggerHolder
import app.network.client.ApiClient
import app.network.errors.describe
import app.network.errors.withFallback
import app.network.exceptions.ApiException
import app.network.exceptions.GraphQlException
import app.network.exceptions.NetworkException
import app.network.request.Batch
import app.network.request.FileUpload
import app.network.request.Subscription
import app.util.firstOf
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Fragment

// Runs GraphQL operations through the client and turns each response or failure
// into a checkout result.
class ApolloRequestExecutor(val client: ApiClient) {

    /**
     * Any GraphQL error wins over everything else. If the response carries both errors and data,
     * the caller still gets GenericError with the first error's message, and the data is dropped.
     */
    suspend fun executeFragment(request: Fragment): ApiResult {
        try {
            val response = client.createCall(request).executeOperation()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            // This is logged on every response, so a response without errors logs the text null
            // here.
            logger.log("response code error: ${response.errors}")
            // The safe call covers a null errors list. Then firstError stays null and the
            // status-code mapping below runs.
            val firstError = response.errors?.firstOf()?.message


            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.metadata[HttpStatus.Key]
            // A missing HTTP status entry counts as 400. With no data and no status, the result is
            // "Client error occurred (code: 400)" and never HttpError.
            val statusCode = httpStatus?.code ?: 400

            // A missing exception message becomes an empty string. Only the HttpError branch
            // carries this text to the caller.
            val error: String = response.exception?.message ?: ""
            logger.log("response code 2 : $error")

            // Order matters here. Data is checked before any status code, so a response with data
            // and status 503 still returns ApiSuccess. Only codes outside 400..599 reach
            // HttpError. For example, a 200 or 302 with no data and no errors gives HttpError(code
            // = 200 or 302).
            return when {
                response.data != null -> {
                    ApiSuccess(response.data!!)
                }

                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    HttpError(
                        code = statusCode,
                        message = error,
                        humanMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApiException) {
            // Only ApiException and its subtypes are caught. Any other throwable from createCall
            // or executeOperation goes up to the caller.
            val logger = LoggerHolder.logger
            logger.log(e.describe(StringBuilder("response code exception: ")))
            // Handle network or GraphQL errors
            return when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    // Only the direct cause is checked. A timeout or unknown host wrapped one
                    // level deeper gets the generic network message.
                    when {
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is GraphQlException -> {
                    // Unlike the other branches, this result comes from the logger's withFallback
                    // helper. It gets the described exception and the fallback text.
                    logger.withFallback(e.describe(StringBuilder("ApolloException - ")), fallback = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
    /**
     * This maps results the same way as executeFragment, for a Query. Errors beat data, data beats
     * status, and a missing status counts as 400.
     */
    suspend fun executeQuery(request: Query): ApiResult {
        try {
            val response = client.createCall(request).executeOperation()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            logger.log("response code error: ${response.errors}")
            val firstError = response.errors?.firstOf()?.message


            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.metadata[HttpStatus.Key]
            val statusCode = httpStatus?.code ?: 400

            val error: String = response.exception?.message ?: ""
            logger.log("response code 2 : $error")

            return when {
                response.data != null -> {
                    ApiSuccess(response.data!!)
                }

                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    HttpError(
                        code = statusCode,
                        message = error,
                        humanMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApiException) {
            val logger = LoggerHolder.logger
            logger.log(e.describe(StringBuilder("response code exception: ")))
            // Handle network or GraphQL errors
            return when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when {
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is GraphQlException -> {
                    logger.withFallback(e.describe(StringBuilder("ApolloException - ")), fallback = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
    /**
     * This maps results the same way as executeFragment, for a Mutation. A mutation that returns
     * data alongside a GraphQL error still reports GenericError, even if the server applied the
     * change.
     */
    suspend fun executeMutation(request: Mutation): ApiResult {
        try {
            val response = client.createCall(request).executeOperation()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            logger.log("response code error: ${response.errors}")
            val firstError = response.errors?.firstOf()?.message


           if (firstError != null) {
               logger.log("response code error 1  : $firstError")

               return GenericError(firstError)
           }

            // Extract status code from metadata
            val httpStatus = response.metadata[HttpStatus.Key]
            val statusCode = httpStatus?.code ?: 400

            val error: String = response.exception?.message ?: ""
            logger.log("response code 2 : $error")

            return when {
                response.data != null -> {
                   ApiSuccess(response.data!!)
                }

                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    HttpError(
                        code = statusCode,
                        message = error,
                        humanMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApiException) {
            val logger = LoggerHolder.logger
            logger.log(e.describe(StringBuilder("response code exception: ")))
            // Handle network or GraphQL errors
            return when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when {
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is GraphQlException -> {
                    logger.withFallback(e.describe(StringBuilder("ApolloException - ")), fallback = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
    /**
     * This maps results the same way as executeFragment, for a Subscription. It runs one
     * executeOperation call and maps that single response.
     */
    suspend fun executeSubscription(request: Subscription): ApiResult {
        try {
            val response = client.createCall(request).executeOperation()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            logger.log("response code error: ${response.errors}")
            val firstError = response.errors?.firstOf()?.message


            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.metadata[HttpStatus.Key]
            val statusCode = httpStatus?.code ?: 400

            val error: String = response.exception?.message ?: ""
            logger.log("response code 2 : $error")

            return when {
                response.data != null -> {
                    ApiSuccess(response.data!!)
                }

                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    HttpError(
                        code = statusCode,
                        message = error,
                        humanMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApiException) {
            val logger = LoggerHolder.logger
            logger.log(e.describe(StringBuilder("response code exception: ")))
            // Handle network or GraphQL errors
            return when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when {
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is GraphQlException -> {
                    logger.withFallback(e.describe(StringBuilder("ApolloException - ")), fallback = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
    /**
     * This maps results the same way as executeFragment, for a FileUpload. A failed upload's
     * network cause gets the same timeout and no-connection messages.
     */
    suspend fun executeFileUpload(request: FileUpload): ApiResult {
        try {
            val response = client.createCall(request).executeOperation()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            logger.log("response code error: ${response.errors}")
            val firstError = response.errors?.firstOf()?.message


            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.metadata[HttpStatus.Key]
            val statusCode = httpStatus?.code ?: 400

            val error: String = response.exception?.message ?: ""
            logger.log("response code 2 : $error")

            return when {
                response.data != null -> {
                    ApiSuccess(response.data!!)
                }

                statusCode in 400..499 -> {
                    GenericError("Client error occurred (code: $statusCode)")
                }

                statusCode in 500..599 -> {
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    HttpError(
                        code = statusCode,
                        message = error,
                        humanMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApiException) {
            val logger = LoggerHolder.logger
            logger.log(e.describe(StringBuilder("response code exception: ")))
            // Handle network or GraphQL errors
            return when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when {
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is GraphQlException -> {
                    logger.withFallback(e.describe(StringBuilder("ApolloException - ")), fallback = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * The whole batch runs as one call and gives one result. The first error in its response turns
     * the whole batch into GenericError, even when data also came back.
     */
    suspend fun executeBatch(request: Batch): ApiResult {
        try {
            val call = client.createCall(request)
            val response = call.executeOperation()

            // Log the GraphQL errors and report the first one's message, if any
            val logger = LoggerHolder.logger
            logger.log("response code error: ${response.errors}")
            val firstError = response.errors?.firstOf()?.message


            if (firstError != null) {
                logger.log("response code error 1  : $firstError")

                return GenericError(firstError)
            }

            // Extract status code from metadata
            val httpStatus = response.metadata[HttpStatus.Key]
            val statusCode = httpStatus?.code ?: 400

            val error: String = response.exception?.message ?: ""
            logger.log("response code 2 : $error")

            return when {
                response.data != null -> {
                    // This success branch is reached only when errors held no first message and
                    // data was non-null. The status code is ignored here.
                    ApiSuccess(response.data!!)
                }

                statusCode in 400..499 -> {
                    // The range is inclusive at both ends, so 400 and 499 give this message. The
                    // 400 fallback for a missing status also ends up here.
                    GenericError("Client error occurred (code: $statusCode)")
                }

                statusCode in 500..599 -> {
                    // The range is inclusive, 500 through 599. Nothing from the body or exception
                    // goes into this message, only the code.
                    GenericError("Server error occurred (code: $statusCode)")
                }

                else -> {
                    // This is the only branch that returns the raw exception message and the code
                    // together. It is reached for codes below 400 or above 599 when no data
                    // arrived.
                    HttpError(
                        code = statusCode,
                        message = error,
                        humanMessage = "Unexpected error from server (code: $statusCode)",
                    )
                }
            }

        } catch (e: ApiException) {
            val logger = LoggerHolder.logger
            logger.log(e.describe(StringBuilder("response code exception: ")))
            // Handle network or GraphQL errors
            return when (e) {
                is NetworkException -> {
                    val cause = e.cause
                    when {
                        cause is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        cause is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError("Network error. Please try again later.")
                    }
                }
                is GraphQlException -> {
                    logger.withFallback(e.describe(StringBuilder("ApolloException - ")), fallback = "GraphQL request failed. Please try again.")
                }

                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
}
