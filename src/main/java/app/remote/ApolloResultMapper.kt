/*
 * Runs five GraphQL queries through one ApolloClient and turns every outcome into an ApiResult
 * value instead of an exception. Each fetch method executes its query and passes the response to
 * mapResponse, while an ApolloException thrown during execution goes to mapError. mapResponse
 * ranks a GraphQL error message above returned data, and falls back to the HTTP status when
 * neither is present. mapError picks a user-facing message by exception type.
 */
package app.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.network.http.HttpInfo
import app.graphql.ActiveExpressOrderQuery
import app.graphql.GetCategoriesQuery
import app.graphql.GetCustomerInfoQuery
import app.graphql.HomePageCmsQuery
import app.graphql.UrlResolverQuery
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApolloResultMapper(
    apolloClient: ApolloClient,
    variant: Int,
) {

    val apolloClient: ApolloClient

    init {
        // Every variant is set up the same way.
        when (variant) {
            1 -> this.apolloClient = apolloClient
            else -> this.apolloClient = apolloClient
        }
    }

    /**
     * The fetch methods share one shape: execute() suspends until a response arrives, and a thrown
     * ApolloException is mapped, never rethrown.
     */
    suspend fun fetchActiveExpressOrder(query: ActiveExpressOrderQuery): ApiResult =
        try {
            apolloClient.query(query).execute().mapResponse()
        } catch (exception: ApolloException) {
            exception.mapError()
        }

    suspend fun fetchCategories(query: GetCategoriesQuery): ApiResult =
        try {
            apolloClient.query(query).execute().mapResponse()
        } catch (exception: ApolloException) {
            exception.mapError()
        }

    suspend fun fetchCustomerInfo(query: GetCustomerInfoQuery): ApiResult =
        try {
            apolloClient.query(query).execute().mapResponse()
        } catch (exception: ApolloException) {
            exception.mapError()
        }

    suspend fun fetchHomePageCms(query: HomePageCmsQuery): ApiResult =
        try {
            apolloClient.query(query).execute().mapResponse()
        } catch (exception: ApolloException) {
            exception.mapError()
        }

    suspend fun resolveUrl(query: UrlResolverQuery): ApiResult =
        try {
            apolloClient.query(query).execute().mapResponse()
        } catch (exception: ApolloException) {
            exception.mapError()
        }

    /**
     * Only the first GraphQL error is read, and a message there wins even when data is also
     * present, so partial data is not returned.
     */
    private fun <D : Operation.Data> ApolloResponse<D>.mapResponse(): ApiResult {
        val hasData = data != null
        val gqlError = errors?.firstOrNull()
        val gqlErrorMessage = gqlError?.message
        val gqlErrorCategory = gqlError?.extensions?.get("category") as String?

        return when {
            gqlErrorMessage != null ->
                GenericError(gqlErrorMessage, gqlErrorCategory)
            // The non-null assertion holds because hasData was checked on this same response.
            hasData -> ApiSuccess(data!!)
            else -> {
                // Without HttpInfo in the execution context, the status defaults to 400 and is
                // reported as a client error.
                val statusCode = executionContext[HttpInfo]?.statusCode ?: 400
                val rawResponse = ""  // Apollo 3 throws failures instead of carrying them on the response

                // Example: 503 gives "Server error occurred (code: 503)", while 200 with no data
                // and no errors falls to HttpError with code 200.
                when (statusCode) {
                    in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
                    in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
                    else -> HttpError(
                        statusCode,
                        rawResponse,
                        "Unexpected error from server (code: $statusCode)"
                    )
                }
            }
        }
    }

    /**
     * A network exception is further split by its underlying cause, so a timeout, an unresolved
     * host and any other network failure get different messages.
     */
    private fun ApolloException.mapError(): ApiResult = when (this) {
        is ApolloNetworkException -> when (cause) {
            is SocketTimeoutException ->
                GenericError("Network timeout. Please try again.")

            is UnknownHostException ->
                GenericError("No internet connection. Please check your connection and try again.")

            else ->
                GenericError("Network error. Please try again later.")
        }

        is ApolloHttpException -> {
            // This is the only branch that logs: the exception text goes to Timber while the
            // caller sees a generic message.
            Timber.e("ApolloException - $message")
            GenericError("GraphQL request failed. Please try again.")
        }

        else -> GenericError(MSG_UNEXPECTED_ERROR)
    }

    private companion object {
        /**
         * Fallback text for any ApolloException subtype not matched above.
         */
        const val MSG_UNEXPECTED_ERROR = "An unexpected error occurred. Please try again later."
    }
}
