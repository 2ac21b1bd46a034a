/*
 * Checks whether a customer exists by sending VerifyCustomerMutation with the request value, then
 * emits the answer as one FlowResult. Offline devices get the no-internet message. Otherwise
 * deps.titleView.runBatch performs the call, and its ApiSuccess, GenericError or HttpError outcome
 * becomes FlowSuccess or FlowError.
 */
package app.auth3

import app.graphql.VerifyCustomerData
import app.auth.model.VerifyCustomerRequestModel
import app.auth.model.VerifyCustomerResponseModel
import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.VerifyCustomerMutation
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because the class implements the suspend function type, an instance can be passed wherever a
 * suspend (FlowCollector<FlowResult>) -> Unit value is expected.
 */
class LoadFlow(
    private val deps: CartSyncPresenter,
    private val request: VerifyCustomerRequestModel
) : suspend (FlowCollector<FlowResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        when (deps.context.isConnected()) {
            false -> collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            true -> {
                val mutation = VerifyCustomerMutation(request.value)
                when (val response = deps.titleView.runBatch(mutation)) {
                    is ApiSuccess -> {
                        // Unlike the OTP flows, there is no status check here: any ApiSuccess
                        // becomes FlowSuccess. A null verifyCustomer or customerExist yields
                        // isUserExist = null rather than an error.
                        val status = (response.body as VerifyCustomerData).verifyCustomer
                        collector.emit(FlowSuccess(VerifyCustomerResponseModel(
                            isUserExist = status?.customerExist
                        )
                        ))
                    }
                    is GenericError -> collector.emit(FlowError(toErrorMessage(response.errorMessage)))
                    is HttpError -> collector.emit(FlowError(toErrorMessage(response.errorBody)))
                }
            }
        }
    }
}
