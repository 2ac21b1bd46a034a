package api

import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow

/** Passes the request on down Apollo's chain (LoggingInterceptor's call). */
@Suppress("UNCHECKED_CAST")
internal fun ApolloInterceptorChain.proceedAsFlow(request: ApolloRequest<*>): Flow<ApolloResponse<*>> =
    proceed(request as ApolloRequest<Operation.Data>)
