package app.network.errors

import com.apollographql.apollo3.exception.ApolloHttpException
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.http.HttpInfo
import app.graphql.GetBrandPageCmsQuery
import app.graphql.GetGeneralCmsQuery
import app.graphql.GetMobileIntroQuery
import app.graphql.ActiveCouponsQuery
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Utility class for executing Apollo GraphQL queries and handling standard responses.
 */
class ApolloErrorMapper(private val apolloClient: ApolloClient, variant: Int = 0) {

    /**
     * Only ApolloException is mapped here; any other exception propagates to the caller.
     */
    suspend fun executeQuery(query: GetBrandPageCmsQuery): ApiResult {
        return try {
            apolloClient.query(query).execute().map()
        } catch (exception: ApolloException) {
            mapException(exception)
        }
    }

    /**
     * Executes the general CMS query with consistent error handling.
     * @param query The query to execute
     * @return ApiResult wrapping the data or an error
     */
    suspend fun executeMutation(query: GetGeneralCmsQuery): ApiResult {
        return try {
            apolloClient.query(query).execute().map()
        } catch (exception: ApolloException) {
            mapException(exception)
        }
    }

    /**
     * Executes the mobile intro query with consistent error handling.
     * @param query The query to execute
     * @return ApiResult wrapping the data or an error
     */
    suspend fun executeWatch(query: GetMobileIntroQuery): ApiResult {
        return try {
            apolloClient.query(query).execute().map()
        } catch (exception: ApolloException) {
            mapException(exception)
        }
    }

    /** Runs the active coupons query (the my-coupons list) with the same error handling. */
    suspend fun fetchSettings(query: ActiveCouponsQuery): ApiResult {
        return try {
            apolloClient.query(query).execute().map()
        } catch (exception: ApolloException) {
            mapException(exception)
        }
    }

    /**
     * Maps a response to ApiResult
     */
    private fun <T : Operation.Data> ApolloResponse<T>.map(): ApiResult {
        val ext = this.data
        val graphQlError = this.errors?.firstOrNull()
        val errorMessage = graphQlError?.message
        val errorCategory = graphQlError?.extensions?.get("category")

        // GraphQL errors take precedence over data, so a response with partial data and an error
        // becomes GenericError. Only the first error's message and category are used.
        return when {
            errorMessage != null -> {
                GenericError(
                    errorMessage,
                    errorCategory as String?,
                )
            }

            ext != null -> {
                ApiSuccess(ext)
            }

            else -> {
                // Reached only with neither an error message nor data. Without HttpInfo the code
                // defaults to 400, giving the client-error message. Codes outside 400..599, such
                // as a 200 with neither data nor errors, become HttpError carrying the exception
                // message or an empty string.
                val http = this.executionContext[HttpInfo]
                val exHttpCode = http?.statusCode ?: 400
                val debugMessage = ""  // Apollo 3 throws failures instead of carrying them on the response

                when (exHttpCode) {
                    in 400..499 -> GenericError(
                        errorMessage = "Client error occurred (code: $exHttpCode)"
                    )

                    in 500..599 -> GenericError(
                        errorMessage = "Server error occurred (code: $exHttpCode)"
                    )

                    else -> HttpError(
                        code = exHttpCode,
                        errorBody = debugMessage,
                        errorMessage = "Unexpected error from server (code: $exHttpCode)"
                    )
                }
            }
        }
    }

    /**
     * Maps exceptions to ApiResult errors
     */
    private fun mapException(exception: ApolloException): ApiResult {
        return when (exception) {
            is ApolloNetworkException -> {
                // Network failures are told apart by their cause; a null or any other cause gets
                // the generic network message.
                when (exception.cause) {
                    is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
                    is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
                    else -> GenericError("Network error. Please try again later.")
                }
            }

            is ApolloHttpException -> {
                Timber.e("ApolloException - ${exception.message}")
                GenericError("GraphQL request failed. Please try again.")
            }

            else -> {
                GenericError("An unexpected error occurred. Please try again later.")
            }
        }
    }
}
