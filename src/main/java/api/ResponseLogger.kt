/*
 * Logs one info line with the bound request's operation name and the response data, which may be
 * null.
 */
package api

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import app.logging.LoggerHolder

class ResponseLogger(
    private val request: ApolloRequest<*>
) {
    suspend operator fun invoke(response: ApolloResponse<*>) {
        LoggerHolder.logger.info("Received response for  -  ${request.operation.name()}: ${response.data}")
    }
}
