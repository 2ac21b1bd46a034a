/*
 * Sends a DeleteCompareProductListMutation and reports through a flow collector whether the server
 * confirmed the deletion. The mutation's only argument is the delegate holder's status text.
 * Offline, GenericError and HttpError each emit a FlowError, and ApiSuccess emits a Boolean.
 */
package app.catalog2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.ErrorInfo
import app.common.error.LoadingState
import app.data.DataSources
import app.graphql.DeleteCompareProductListMutation
import kotlinx.coroutines.flow.FlowCollector

class AvailabilityCollector(private val dataSources: DataSources) {

    suspend operator fun invoke(
        collector: FlowCollector<FlowResult<Boolean, ErrorInfo>>
    ) {
        if (!dataSources.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState.offline))
            return
        }

        val compareProductList = dataSources.apiGateway.sendOrderRequest(
            DeleteCompareProductListMutation(
                dataSources.delegateHolder.getStatusText()
            )
        )

        when (compareProductList) {
            is GenericError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.httpError)))
            is ApiSuccess -> {
                // Only an explicit true gives FlowSuccess(true). A null or false flag still emits
                // a success result, with false.
                val result = compareProductList.body.deleteCompareProductList == true
                collector.emit(FlowSuccess(result))
            }
            else -> {}
        }
    }
}
