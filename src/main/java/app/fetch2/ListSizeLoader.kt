/*
 * Runs the reorder mutation for one id and reports the outcome as a single emission of a cold
 * Flow. Connectivity is checked through the gateway's primary member before the mutation runs
 * through its tertiary member, and either error result becomes a TextError with a fallback
 * message.
 */
package app.fetch2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.Result2
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.ReorderItemsData
import app.graphql.ReorderMutation
import app.remote.api.ApiGateway
import app.ui.text.StringText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListSizeLoader(
    private val repository: ApiGateway,
    private val id: String
) {
    /**
     * Emits a LoadingState error when offline. On success it emits the number of userInputErrors reported
     * by the reorder mutation.
     */
    fun load(): Flow<Result2<*>> = flow {

        if (!repository.primary.isConnected()) {
            emit(FlowError(LoadingState))
            return@flow
        }

        when (val result = repository.tertiary.executeQuery(ReorderMutation(id))) {
            is GenericError -> emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
            is HttpError -> emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
            is ApiSuccess -> {
                // The cast assumes an ApiSuccess here carries ReorderItemsData. If reorderItems or
                // its userInputErrors is null, the flow completes with no emission, while an empty
                // list emits 0.
                val errors = (result.body as ReorderItemsData).reorderItems?.userInputErrors ?: return@flow
                emit(FlowSuccess(errors.size))
            }
        }
    }
}
