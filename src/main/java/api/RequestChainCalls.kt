package api

import app.chain.RequestChain
import app.network.request.ApiResult
import app.request.RequestContext
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow

/** Passes the request on down Apollo's chain (LoggingInterceptor's call). */
@Suppress("UNCHECKED_CAST")
internal fun RequestChain.proceedAsFlow(request: RequestContext): Flow<ApiResult> =
    proceed(request as ApolloRequest<Operation.Data>)
