/*
 * Passes each Apollo request down the chain unchanged. As each response arrives in the flow, it
 * logs the response through a new ResponseLogger built for that request before emitting it
 * downstream.
 */
package api

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import app.interceptor.InterceptorFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import com.apollographql.apollo3.api.ApolloResponse

class LoggingInterceptor : InterceptorFactory {

    override fun intercept(
        request: ApolloRequest<*>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<*>> =
        chain
            .proceedAsFlow(request)
            .onEach { result -> ResponseLogger(request)(result) }
}
