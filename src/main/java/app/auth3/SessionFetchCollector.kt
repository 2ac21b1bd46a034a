/*
 * Asks the server to merge one cart into another and reports only whether that worked. It runs the
 * merge mutation through the presenter's client after a connectivity check. The guest cart is the
 * source and the customer cart is the destination.
 */
package app.auth3

import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.MergeCartMutation
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.Optional

class SessionFetchCollector(
    private val env: CartSyncPresenter
) {
    suspend fun collect(collector: FlowCollector<FlowResult>) {

        // The merge is skipped entirely when offline, and the caller receives only the no-internet
        // error.
        if (!env.context.isConnected()) {
            collector.emit(
                FlowError(
                    ResourceMessage(R.string.no_internet)
                )
            )
            return
        }

        // Both cart ids are read from the repository flags at call time; only the destination id
        // is wrapped in Optional.Present.
        val mutation = MergeCartMutation(
            destinationCartId = Optional.Present(env.view.getCustomerCartId()),
            sourceCartId = env.view.getGuestCartId()
        )

        val result = env.titleView
            .validateResponse(mutation)

        when (result) {
            is ApiSuccess -> {
                // The success body is ignored; the caller learns only that the merge call
                // succeeded, through FlowSuccess(true).
                collector.emit(
                    FlowSuccess(true)
                )
            }

            is GenericError -> {
                // Both failure kinds reach the caller as text, either the error message or the raw
                // error body passed through toErrorMessage.
                collector.emit(
                    FlowError(
                        toErrorMessage(result.errorMessage)
                    )
                )
            }

            is HttpError -> {
                collector.emit(
                    FlowError(
                        toErrorMessage(result.errorBody)
                    )
                )
            }
        }
    }
}
