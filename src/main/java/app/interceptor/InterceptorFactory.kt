package app.interceptor

import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.ApolloRequest
import kotlinx.coroutines.flow.Flow

/** The interceptor contract api/LoggingInterceptor.kt implements, over Apollo's request, chain and response. */
interface InterceptorFactory {
    fun intercept(request: ApolloRequest<*>, chain: ApolloInterceptorChain): Flow<ApolloResponse<*>>
}
