package app.network

import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.ReorderMutation
import app.graphql.RemoveAllItemsFromCartMutation
import app.graphql.RemoveCouponFromCartMutation
import app.graphql.RemoveGiftWrapMutation
import app.graphql.RemoveItemFromCartMutation
import app.graphql.RemoveMultipleItemsMutation
import app.logging.LoggerHolder
import app.network.client.ApiClient
import app.network.exception.ApiException
import app.network.exception.GraphQlException
import app.network.exception.NetworkException
import app.network.http.HttpStatus
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.apollographql.apollo3.api.Fragment

// Runs each kind of GraphQL request through the client and turns the outcome into an ApiResult.
class ApolloRequestExecutor(
    val client: ApiClient
) {

    /**
     * Runs the reorder request. GraphQL errors take precedence over data, and data takes
     * precedence over the status code. Only ApiException is turned into a result, so any other
     * throwable propagates to the caller.
     */
    suspend fun executeQuery(request: ReorderMutation): ApiResult {
        return try {
            val response = client.createOperation(request).execute()
            val errors = response.errors
            // Any definition that is not a Fragment makes this cast throw ClassCastException,
            // which the catch below does not handle.
            val data = response.definition as Fragment?
            LoggerHolder.log("response code error: $errors")
            // Only the first error's message is used. A null or empty list, or a first error
            // without a message, falls through to the data check.
            val firstError = errors?.let { ListUtils.firstErrorOrNull(it)?.message }
            // This check comes before the data check, so a response carrying both data and errors
            // still yields GenericError and the data is dropped.
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.attributes[HttpStatus]?.code ?: 400
            // Empty when no exception is attached. It reaches the caller only through HttpError.
            val additionalInfo = response.exception?.message ?: ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            if (data != null) {
                ApiSuccess(data)
            }else{
                // The status is read only when data is null. A missing status becomes 400 and
                // reads "Client error occurred (code: 400)", while a 200 with no data falls to the
                // else branch as HttpError(200, ...).
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApiException) {
            LoggerHolder.log(message = "response code exception: $e")
             // Branches are tried top to bottom, and any ApiException that is neither type gets
             // the last message.
             when (e) {
                is NetworkException -> {
                    // Only the direct cause is inspected, so a timeout nested one level deeper
                    // gets the generic network message.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is GraphQlException -> {
                    // Logs the exception again under its own prefix before the fixed message
                    // replaces it for the caller.
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and messages as executeQuery, for RemoveAllItemsFromCartMutation: errors first,
     * then data, then status.
     */
    suspend fun executeMutation(request: RemoveAllItemsFromCartMutation): ApiResult {
        return try {
            val response = client.createOperation(request).execute()
            val errors = response.errors
            val data = response.definition as Fragment?
            LoggerHolder.log(message = "response code error: $errors")
            val firstError = errors?.let { ListUtils.firstErrorOrNull(it)?.message }
            // Errors still win over any data in the same response.
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.attributes[HttpStatus]?.code ?: 400
            val additionalInfo = response.exception?.message ?: ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            if (data != null) {
                ApiSuccess(data)
            }else{
                // A missing status reads as 400 here too, and a non-4xx/5xx status with null data
                // becomes HttpError.
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApiException) {
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is NetworkException -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is GraphQlException -> {
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and messages as executeQuery, for RemoveCouponFromCartMutation.
     */
    suspend fun executeSubscription(request: RemoveCouponFromCartMutation): ApiResult {
        return try {
            val response = client.createOperation(request).execute()
            val errors = response.errors
            val data = response.definition as Fragment?
                LoggerHolder.log(message = "response code error: $errors")
            val firstError = errors?.let { ListUtils.firstErrorOrNull(it)?.message }
            // Errors still win over any data in the same response.
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.attributes[HttpStatus]?.code ?: 400
            val additionalInfo = response.exception?.message ?: ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            if (data != null) {
                ApiSuccess(data)
            }else{
                // A missing status reads as 400 here too, and a non-4xx/5xx status with null data
                // becomes HttpError.
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApiException) {
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is NetworkException -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is GraphQlException -> {
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and messages as executeQuery, for RemoveGiftWrapMutation.
     */
    suspend fun executeFragment(request: RemoveGiftWrapMutation): ApiResult {
        return try {
            val response = client.createOperation(request).execute()
            val errors = response.errors
            val data = response.definition as Fragment?
            LoggerHolder.log(message = "response code error: $errors")
            val firstError = errors?.let { ListUtils.firstErrorOrNull(it)?.message }
            // Errors still win over any data in the same response.
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.attributes[HttpStatus]?.code ?: 400
            val additionalInfo = response.exception?.message ?: ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            if (data != null) {
                ApiSuccess(data)
            } else {
                // A missing status reads as 400 here too, and a non-4xx/5xx status with null data
                // becomes HttpError.
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApiException) {
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is NetworkException -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is GraphQlException -> {
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and messages as executeQuery, for RemoveItemFromCartMutation.
     */
    suspend fun executeOperation(request: RemoveItemFromCartMutation): ApiResult {
        return try {
            val response = client.createOperation(request).execute()
            val errors = response.errors
            val data = response.definition as Fragment?
            LoggerHolder.log(message = "response code error: $errors")
            val firstError = errors?.let { ListUtils.firstErrorOrNull(it)?.message }
            // Errors still win over any data in the same response.
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.attributes[HttpStatus]?.code ?: 400
            val additionalInfo = response.exception?.message ?: ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            if (data != null) {
                ApiSuccess(data)
            } else {
                // A missing status reads as 400 here too, and a non-4xx/5xx status with null data
                // becomes HttpError.
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApiException) {
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is NetworkException -> {
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is GraphQlException -> {
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

    /**
     * Same flow and messages as executeQuery, for RemoveMultipleItemsMutation.
     */
    suspend fun executeRequest(request: RemoveMultipleItemsMutation): ApiResult {
        return try {
            val response = client.createOperation(request).execute()
            val errors = response.errors
            val data = response.definition as Fragment?
            LoggerHolder.log(message = "response code error: $errors")
            val firstError = errors?.let { ListUtils.firstErrorOrNull(it)?.message }
            // Errors still win over any data in the same response.
            if (firstError != null){
                LoggerHolder.log(message = "response code error 1  : $firstError")
                return GenericError(firstError)
            }
            // A response without HTTP status information counts as a client error
            val code = response.attributes[HttpStatus]?.code ?: 400
            val additionalInfo = response.exception?.message ?: ""
            LoggerHolder.log(message = "response code 2 : $additionalInfo")
            if (data != null) {
                ApiSuccess(data)
            } else {
                // A missing status reads as 400 here too, and a non-4xx/5xx status with null data
                // becomes HttpError.
                when (code) {
                    in 400..499 -> GenericError("Client error occurred (code: $code)")
                    in 500..599 -> GenericError("Server error occurred (code: $code)")
                    else -> HttpError(code, additionalInfo, "Unexpected error from server (code: $code)")
                }
            }
        } catch (e: ApiException) {
            LoggerHolder.log(message = "response code exception: $e")
            when (e) {
                is NetworkException -> {
                    // Only the direct cause is inspected, as in executeQuery.
                    when (e.cause) {
                        is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                        is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                        else -> GenericError(
                            "Network error. Please try again later."
                        )
                    }
                }
                is GraphQlException -> {
                    LoggerHolder.log(message = "ApolloException - $e")
                    GenericError("GraphQL request failed. Please try again.")
                }
                else -> GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }

}
