package api

import com.apollographql.apollo3.api.ApolloRequest
import app.network.request.ApiResult
import app.logging.LoggerHolder

class ResponseLogger(
    private val request: ApolloRequest<*>
) {
    /**
     * Logs the operation name and result data at info level.
     */
    suspend operator fun invoke(response: ApiResult) {
        LoggerHolder.logger.info("Received response for  -  ${request.operation.name()}: ${response.data}")
    }
}
