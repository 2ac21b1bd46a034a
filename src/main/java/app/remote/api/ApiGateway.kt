/*
 * Wraps two back ends and turns each outcome into a result value rather than an exception: REST
 * search calls through OkHttp and GraphQL operations through an Apollo client. The REST calls
 * share get, which builds the URL from searchBaseUrl, a path and query pairs, runs the call on the
 * IO dispatcher and maps the failures. The GraphQL entry points each forward to one of two run
 * overloads, and these turn the response, or a thrown ApolloException, into an ApiResult. The
 * Apollo client and the monitor are optional, and the members that need them throw
 * IllegalStateException when they were not given.
 */
package app.remote.api

import api.result.ApiResponse
import api.result.GenericError as SearchGenericError
import api.result.HttpError as SearchHttpError
import api.result.SerializationError
import api.result.Success
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.logging.LoggerHolder
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.http.HttpInfo
import com.dralavel.remote.product.dto.SearchProductsFilterAndSortDto
import com.dralavel.remote.product.dto.SearchProductsResponseDto
import com.dralavel.remote.product.dto.SearchSuggestionsDto
import com.dralavel.remote.product.dto.SimilarProductsDto
import kotlinx.coroutines.Dispatchers
import network.NetworkMonitor
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The catalog's gateway: the REST search service (GET search, search/filter, search/suggestion,
 * search/similar-products under [searchBaseUrl]) and the catalog's GraphQL calls on [apolloClient].
 * GraphQL results map as everywhere in the app: the first error wins over data, then data, then the
 * HTTP status; a timeout and an unknown host give their own messages.
 */
class ApiGateway(
    httpClient: Any,
    private val searchBaseUrl: String,
    private val apolloClient: ApolloClient? = null,
    private val monitor: NetworkMonitor? = null,
) {
    /**
     * httpClient is typed Any, so anything that is not an OkHttpClient, null included, silently
     * becomes a default client; the given client's timeouts and interceptors apply only when this
     * cast succeeds.
     */
    private val http: OkHttpClient = httpClient as? OkHttpClient ?: OkHttpClient()
    /**
     * ignoreUnknownKeys skips fields the DTOs lack, coerceInputValues turns a null or unknown enum
     * value into the property's default where there is one, and isLenient accepts unquoted keys
     * and strings.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

    // ---- search service (REST) ----

    /** GET search?query=&page=&size=[&<filter>=<value>...]; a failure gives an empty response. */
    suspend fun searchProducts(query: String, page: String, size: String, items: List<Any?>?): SearchProductsResponseDto =
        when (val r = get("search", listOf("query" to query, "page" to page, "size" to size) + filterParams(items),
            SearchProductsResponseDto.serializer())) {
            is Success -> r.body
            else -> SearchProductsResponseDto()
        }

    /** The first page of search results, for their total. */
    suspend fun fetchProductList(query: String, filters: List<Any?>?): ApiResponse<SearchProductsResponseDto> =
        get("search", listOf("query" to query, "page" to "1", "size" to "14") + filterParams(filters),
            SearchProductsResponseDto.serializer())

    /**
     * Unlike searchProducts, this returns the raw ApiResponse, so the caller sees the HTTP or
     * decoding failure rather than an empty body.
     */
    suspend fun fetchProductFilter(query: String): ApiResponse<SearchProductsFilterAndSortDto> =
        get("search/filter", listOf("query" to query), SearchProductsFilterAndSortDto.serializer())

    suspend fun fetchSearchSuggestions(query: String): ApiResponse<SearchSuggestionsDto> =
        get("search/suggestion", listOf("query" to query), SearchSuggestionsDto.serializer())

    /**
     * The argument goes out as the id parameter, not query: fetchSimilarProducts("123") requests
     * search/similar-products?id=123.
     */
    suspend fun fetchSimilarProducts(query: String): ApiResponse<SimilarProductsDto> =
        get("search/similar-products", listOf("id" to query), SimilarProductsDto.serializer())

    /**
     * Keeps only Pair items whose two parts are non-null and sends them as text; [("brand","x"),
     * ("color", null), "size"] gives [("brand","x")], and a null list gives no parameters.
     */
    private fun filterParams(items: List<Any?>?): List<Pair<String, String>> =
        items.orEmpty().mapNotNull { item ->
            (item as? Pair<*, *>)?.let { (name, value) -> if (name != null && value != null) "$name" to "$value" else null }
        }

    /**
     * Shared by every REST call: it never throws for HTTP, decoding, URL or I/O failures, and
     * instead returns SearchHttpError, SerializationError or SearchGenericError.
     */
    private suspend fun <T> get(path: String, params: List<Pair<String, String>>, serializer: KSerializer<T>): ApiResponse<T> =
        withContext(Dispatchers.IO) {
            try {
                val url = (searchBaseUrl.trimEnd('/') + "/" + path).toHttpUrl().newBuilder()
                    .apply { params.forEach { (name, value) -> addQueryParameter(name, value) } }.build()
                // execute blocks the thread, which is why the whole call runs on Dispatchers.IO;
                // use closes the response on every branch, a decoding exception included.
                http.newCall(Request.Builder().url(url).get().header("Accept", "application/json").build()).execute()
                    .use { response ->
                        val body = response.body?.string().orEmpty()
                        // The body is read before the status check so an error keeps the server's
                        // text; any code outside 200..299 becomes an HTTP error carrying it.
                        if (!response.isSuccessful) SearchHttpError(response.code, body, "Unexpected error from server (code: ${response.code})")
                        else Success(json.decodeFromString(serializer, body))
                    }
            } catch (e: SerializationException) {
                // Decoding failures land here; since SerializationException extends
                // IllegalArgumentException, this branch must stay ahead of the next for it to be
                // reached.
                LoggerHolder.logger.error("search $path: ${e.message}")
                SerializationError()
            } catch (e: IllegalArgumentException) {
                // Reached by a malformed URL from toHttpUrl, which is reported as a
                // SerializationError like bad JSON.
                LoggerHolder.logger.error("search $path: ${e.message}")
                SerializationError()
            } catch (e: IOException) {
                // Connection failures, timeouts and a cancelled call are all IOExceptions and give
                // the generic error, with no status code.
                LoggerHolder.logger.error("search $path: ${e.message}")
                SearchGenericError()
            }
        }

    // ---- GraphQL ----

    suspend fun <D : Query.Data> fetchBanner(query: Query<D>): ApiResult = run(query)
    /**
     * The method names do not change behaviour: the argument's type picks the run overload, so
     * fetchBrand runs a mutation or a query depending on which is passed.
     */
    suspend fun <D : Mutation.Data> fetchBrand(mutation: Mutation<D>): ApiResult = run(mutation)
    suspend fun <D : Query.Data> fetchBrand(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> fetchCartItems(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> fetchCartTotal(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> fetchCategory(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> fetchCollection(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Mutation.Data> fetchCoupon(mutation: Mutation<D>): ApiResult = run(mutation)
    suspend fun <D : Query.Data> fetchOffers(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> fetchOrder(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> fetchProductDetail(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> fetchProfile(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> fetchShippingAddress(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Mutation.Data> fetchUserProfile(mutation: Mutation<D>): ApiResult = run(mutation)
    suspend fun <D : Query.Data> fetchWishlist(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> requestAddressResult(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Query.Data> requestCheckoutResult(query: Query<D>): ApiResult = run(query)
    /**
     * This requestMutationResult takes a Query and runs it as a query, while requestQueryResult
     * below with a Mutation runs a mutation.
     */
    suspend fun <D : Query.Data> requestMutationResult(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Mutation.Data> requestMutationResult(mutation: Mutation<D>): ApiResult = run(mutation)
    suspend fun <D : Mutation.Data> requestQueryResult(mutation: Mutation<D>): ApiResult = run(mutation)
    suspend fun <D : Query.Data> requestQueryResult(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Mutation.Data> sendOrderRequest(mutation: Mutation<D>): ApiResult = run(mutation)

    // The order fetchers' names for the same gateway (R8 merged it with its connectivity check): primary/networkMonitor
    // is the check before each request, secondary/tertiary/apiService the GraphQL calls.
    val networkMonitor: NetworkMonitor
        get() = monitor ?: throw IllegalStateException("ApiGateway was made without a NetworkMonitor")
    /**
     * Reads networkMonitor, so it also throws when the gateway was built without a monitor.
     */
    val primary: NetworkMonitor get() = networkMonitor
    /**
     * These three return this same gateway, so calls made through them share its clients and
     * result mapping.
     */
    val secondary: ApiGateway get() = this
    val tertiary: ApiGateway get() = this
    val apiService: ApiGateway get() = this
    suspend fun <D : Query.Data> fetchHistory(query: Query<D>): ApiResult = run(query)
    suspend fun <D : Mutation.Data> executeQuery(mutation: Mutation<D>): ApiResult = run(mutation)

    /**
     * Only ApolloException is turned into a result; the IllegalStateException from client()
     * reaches the caller.
     */
    private suspend fun <D : Query.Data> run(query: Query<D>): ApiResult =
        try { client().query(query).execute().toApiResult() } catch (e: ApolloException) { e.toApiResult() }

    private suspend fun <D : Mutation.Data> run(mutation: Mutation<D>): ApiResult =
        try { client().mutation(mutation).execute().toApiResult() } catch (e: ApolloException) { e.toApiResult() }

    /**
     * Checked on each call rather than at construction, so a gateway without a GraphQL client
     * still serves the REST search.
     */
    private fun client(): ApolloClient =
        apolloClient ?: throw IllegalStateException("ApiGateway was made without a GraphQL client")

    /**
     * Precedence is first error, then data, then HTTP status, so a response that carries data
     * alongside an error still comes back as a failure.
     */
    private fun <D : Operation.Data> ApolloResponse<D>.toApiResult(): ApiResult {
        // Only the first error is looked at; if its message is null, later errors are ignored and
        // data decides.
        val firstError = errors?.firstOrNull()
        // For example, an error with message "Not allowed" and extensions category "auth" gives
        // GenericError("Not allowed", "auth"), whatever data came with it.
        if (firstError?.message != null) return GenericError(firstError.message, firstError.extensions?.get("category") as String?)
        data?.let { return ApiSuccess(it) }
        // With neither error nor data, a missing HttpInfo counts as 400; 503 gives "Server error
        // occurred (code: 503)" and 200 falls through to HttpError(200, ...).
        val statusCode = executionContext[HttpInfo]?.statusCode ?: 400
        return when (statusCode) {
            in 400..499 -> GenericError("Client error occurred (code: $statusCode)")
            in 500..599 -> GenericError("Server error occurred (code: $statusCode)")
            else -> HttpError(statusCode, "", "Unexpected error from server (code: $statusCode)")
        }
    }

    /**
     * Network failures are told apart by their cause, so a timeout and an unknown host each get
     * their own message.
     */
    private fun ApolloException.toApiResult(): ApiResult = when (this) {
        is ApolloNetworkException -> when (cause) {
            is SocketTimeoutException -> GenericError("Network timeout. Please try again.")
            is UnknownHostException -> GenericError("No internet connection. Please check your connection and try again.")
            else -> GenericError("Network error. Please try again later.")
        }
        is ApolloHttpException -> {
            // This is the only GraphQL branch that logs, and it logs the exception's message.
            LoggerHolder.logger.error("ApolloException - $message")
            GenericError("GraphQL request failed. Please try again.")
        }
        else -> GenericError("An unexpected error occurred. Please try again later.")
    }
}
