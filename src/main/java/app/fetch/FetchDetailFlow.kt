/*
 * Saves a card by sending SaveCardMutation with the given id through
 * repository.cachedItems.executeSubscription, then emits one result to a flow collector. After the
 * connectivity check, both error types become a FlowError with DataEmptyError and the generic
 * code. Success is turned into a SavedCardSuccessModel.
 */
package app.fetch

import app.checkout.model.SavedCardSuccessModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.SaveCardMutation
import app.graphql.SaveTapCardData
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.FlowCollector

internal class FetchDetailFlow(
    private val repository: ProductRepository,
    private val id: String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {

        if (!repository.cachedPages.isConnected()) {
            collector.emit(app.checkout.result.FlowError(LoadingState)); return
        }

        // The id is wrapped in Optional.Present, so the field is always included in the mutation's
        // variables.
        val query = SaveCardMutation(Optional.Present(id))

                when (val response = repository.cachedItems.executeSubscription(query)) {

            is GenericError -> {
                collector.emit(app.checkout.result.FlowError(DataEmptyError(ErrorCodes.genericError)))
            }

            is HttpError -> {
                collector.emit(app.checkout.result.FlowError(DataEmptyError(ErrorCodes.genericError)))
            }

            is ApiSuccess -> {
                val savedCard = (response.body as SaveTapCardData).saveTapCard
                // Missing data gets defaults. For example, a null saveTapCard yields an empty
                // paymentUrl, the fixed fallback message and status false.
                val data = SavedCardSuccessModel(
                    paymentUrl = savedCard?.redirectLink.orEmpty(),
                    message = savedCard?.message ?: "Something Went Wrong",
                    status = savedCard?.status ?: false
                )
                collector.emit(FlowSuccess(data))
            }
        }
    }
}
