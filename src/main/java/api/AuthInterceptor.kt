/*
 * Stamps each outgoing HTTP request with fixed app headers, plus a bearer token and store value
 * read from the session holder on every call. It forwards the request and returns the response
 * unchanged after reacting to its status code.
 */
package api

import datastore.DataStoreRepository as DelegateHolder
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import app.logging.LoggerHolder

class AuthInterceptor(private val session: DelegateHolder) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val req = request.newBuilder()
            .addHeader("X-App-OS", "ANDROID")
            .addHeader("X-App-Type", "USER_APP")
            .addHeader("Authorization", "Bearer ${session.getAuthToken()}")
            .addHeader("store", session.getAppLanguage())
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .build()

        val response = chain.proceed(req)

        when (response.statusCode) {
            // Both 400 and 401 trigger refreshCache before the warning. The response is still
            // returned to the caller, so no retry happens here.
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
