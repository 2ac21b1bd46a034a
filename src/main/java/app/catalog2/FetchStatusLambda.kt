/*
 * Sends a stock-notification request built from query and pageIndex, then emits a
 * NotifyMeResponseModel or a text error into the collecting flow. Connectivity is checked on
 * repository.networkMonitor before the mutation goes through repository.apiGateway. Unlike the
 * code-based errors in the brand loader, failures here carry the server's error message, with a
 * fixed fallback string.
 */
package app.catalog2

import app.catalog.model.NotifyMeResponseModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.NotifyMeAlertMutation
import app.graphql.StockNotificationAlertData
import app.ui.text.StringText
import data.ApiClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.fetchStatus(
    repository: ApiClient,
    query: String,
    pageIndex: Int
) {
    if (!repository.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return
    }
    val response = repository.apiGateway.requestQueryResult(
        NotifyMeAlertMutation(query, pageIndex)
    )
    if (response is ApiSuccess) {
        val stockNotificationAlertData2 =
            (response.body as StockNotificationAlertData).stockNotificationAlertToEmail
        // A missing alert object or a null status counts as false, so the model's flag is never
        // null, though its message may still be null.
        val boolean = stockNotificationAlertData2?.status ?: false
        val stockNotificationAlertToEmail =
            (response.body as StockNotificationAlertData).stockNotificationAlertToEmail
        val notifyMeResponseModel = NotifyMeResponseModel(
            boolean,
            stockNotificationAlertToEmail?.message
        )
        emit(FlowSuccess(notifyMeResponseModel))
    } else if (response is GenericError) {
        // The GenericError's own message is shown to the user when present, and a null message
        // falls back to "Something Went Wrong".
        emit(
            FlowError(
                TextError(
                    StringText(
                        (response as? GenericError)?.errorMessage ?: "Something Went Wrong"
                    )
                )
            )
        )
    } else if (response is HttpError) {
        // HttpError uses the same fallback text.
        emit(FlowError(TextError(StringText(response.errorMessage ?: "Something Went Wrong"))))
    }
}
