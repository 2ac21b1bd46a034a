package app.bridge

import app.checkout.result.ApiResult
import app.network.ApolloRequestExecutor
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import network.NetworkMonitor

/**
 * The repositories' GraphQL caller: [first] sends an operation (a query or a mutation) and maps the
 * answer to ApiResult (ApiSuccess with the data, GenericError or HttpError); [second] tells whether
 * the device is online. The callers name the one call in several ways (executeRequestLogged,
 * fetchCurrentUser, getRewards ...): each runs the operation it is given.
 */
class EventRouter(val first: ApolloRequestExecutor, val second: NetworkMonitor) {

    @Suppress("UNCHECKED_CAST")
    suspend fun executeRequestLogged(query: Operation<*>): ApiResult = when (query) {
        is Query<*> -> first.executeQuery(query as Query<Query.Data>)
        is Mutation<*> -> first.executeMutation(query as Mutation<Mutation.Data>)
        else -> throw IllegalArgumentException("not a query or mutation: ${query.name()}")
    }

    suspend fun fetchCurrentUser(query: Operation<*>): ApiResult = executeRequestLogged(query)

    suspend fun getRewards(query: Operation<*>): ApiResult = executeRequestLogged(query)

    suspend fun getNotifications(query: Operation<*>): ApiResult = executeRequestLogged(query)

    suspend fun fetchSearch(query: Operation<*>): ApiResult = executeRequestLogged(query)

    suspend fun fetchMedia(query: Operation<*>): ApiResult = executeRequestLogged(query)

    suspend fun fetchGraphQl(query: Operation<*>): ApiResult = executeRequestLogged(query)

    suspend fun fetchComments(query: Operation<*>): ApiResult = executeRequestLogged(query)

    suspend fun fetchSettings(query: Operation<*>): ApiResult = executeRequestLogged(query)
}
