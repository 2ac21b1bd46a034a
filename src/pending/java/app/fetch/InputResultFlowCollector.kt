/*
 * Requests a card token for the entered card details and emits it as FlowSuccess, or a FlowError
 * describing the failure. A connectivity check runs first, so when offline no request is made and
 * only FlowError(LoadingState) is emitted. Null card fields are sent as empty strings rather than
 * being rejected here. Any result type other than the three handled ones ends the flow without an
 * emission.
 */
package app.fetch

import app.checkout.model.CardDetailsModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.common.error.TextError
import app.core.TaggedHolder
import app.graphql.GetCardTokenMutation
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector

/**
 * The input is captured once at construction, so each collection sends the same card details.
 */
internal class InputResultFlowCollector(private val repository: TaggedHolder,
                                        private val input: CardDetailsModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!(repository.third as NetworkMonitor).isConnected()) {
            collector.emit(FlowError(LoadingState))
            // The early return ends the flow after the single offline error.
            return
        }
        // Each null text field becomes "", so for example a missing cvv still produces a request
        // with cvv = "".
        val result = (repository.second as TaggedHolder2).getCardToken(GetCardTokenMutation(input.cardNumber ?: "",
            input.cvv ?: "", input.expiryMonth ?: "", input.expiryYear ?: "", input.cardHolder ?: "",
            input.local, input.saveCard, M5.y_2(input.method)))
        when (result) {
            is ApiSuccess -> {
                val token = result.body.cardToken?.token
                // A blank token, for example "" or "   ", counts as missing and falls through to
                // the GENERAL error.
                if (token != null && !token.isBlank())
                    collector.emit(FlowSuccess(token))
                else
                    collector.emit(FlowError(DataEmptyError(ErrorCodes.GENERAL)))
            }
            is GenericError -> collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
            is HttpError -> collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
            else -> {}
        }
    }
}
