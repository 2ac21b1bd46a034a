/*
 * Loads the customer's store credit for the given page number and emits a StoreCreditModel. When
 * offline it emits LoadingState as an error. Both failure kinds emit TextError with the server
 * message or a fixed fallback.
 */
package app.fetch

import app.checkout.model.StoreCreditModel
import app.core.TaggedHolder
import app.graphql.GetCustomerStoreCreditQuery
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.pageFlow(holder: TaggedHolder, pageNumber: Int) {
    if (!holder.third.isConnected()) {
        emit(FlowResult.Error(ErrorState.LoadingState))
        return
    }

    when (val r = holder.second.runRequest(GetCustomerStoreCreditQuery(pageNumber))) {
        is ApiOutcome.GenericError -> {

            emit(
                FlowResult.Error(
                    ErrorState.TextError(
                        StringText(
                            r.errorMessage ?: "Something Went Wrong"
                        )
                    )
                )
            )
        }
        is ApiOutcome.HttpError -> {
            emit(
                FlowResult.Error(
                    ErrorState.TextError(
                        StringText(
                            r.errorMessage ?: "Something Went Wrong"
                        )
                    )
                )
            )

        }

        is ApiOutcome.Success -> {

            // The initializer reads the outer r before the new r shadows it; the new r holds the
            // model or null.
            val r= r.body.customerStoreCredit?.let {
                StoreCreditModel(
                    customerId = it.customerId ?: 0,
                    storeCredit = it.storeCredit ?: 0.0

                )

            }
            // Unlike the tip and reward flows, a missing customerStoreCredit still emits, as
            // Success(null).
            emit(FlowResult.Success(r))
        }
    }
}
