package api

import app.adapter.DelegateHolder
import app.bridge.HttpRequest
import app.chain.RequestChain
import app.http.HttpResponse
import app.interceptor.http.Interceptor
import app.logging.LoggerHolder
import app.flags.FeatureFlags

/**
 * Adds client, auth, store and JSON headers to every request, then reacts to some status codes
 * after the call.
 */
class AuthInterceptor(private val session: DelegateHolder) : Interceptor {
    override suspend fun intercept(request: HttpRequest, chain: RequestChain): HttpResponse {
        val req = request.toBuilder()
            .addHeader("X-App-OS", "ANDROID")
            .addHeader("X-App-Type", "USER_APP")
            .addHeader("Authorization", "Bearer ${(session.cloud as FeatureFlags).getAccessToken()}")
            .addHeader("store", session.getLanguage())
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .build()

        val response = chain.proceed(req)

        // The response is always returned unchanged. 400 and 401 refresh the session cache and log
        // a warning; 412 only logs.
        when (response.statusCode) {
            401,400-> {
                session.refreshCache()
                LoggerHolder.logger.warn("401")
            }
            412 -> {
                LoggerHolder.logger.warn("412")
            }
        }
        return response
    }
}
