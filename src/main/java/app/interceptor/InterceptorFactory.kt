package app.interceptor

import app.chain.RequestChain
import app.network.request.ApiResult
import app.request.RequestContext
import kotlinx.coroutines.flow.Flow

/** The interceptor contract api/LoggingInterceptor.kt implements, over Apollo's request, chain and response. */
interface InterceptorFactory {
    fun intercept(request: RequestContext, chain: RequestChain): Flow<ApiResult>
}
