/*
 * Maps a gift wrap load result into the view model's UI state. An error stores a content view
 * state built from the DataError. A success copies items, title and description from the
 * GiftWrapResponse and marks the content as Loaded. Any other result leaves the state as it was.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel
import failure.DataError
import kotlinx.coroutines.flow.update
import response.GiftWrapResponse
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus
import app.ui7.ValueHelpers

suspend fun GiftWrapResultLambda(result: Result2, viewModel: GiftWrapViewModel) {
    val uiState = viewModel.uiState
    if (result is FlowError) {
        val error = result.error as DataError
        uiState.update { current ->
            current.copy(contentViewState = ValueHelpers.wrapNonNull(error, "error", error))
        }
    } else if (result is FlowSuccess) {
        // Success data is cast to GiftWrapResponse, so any other payload type throws here.
        val response = result.data as GiftWrapResponse
        uiState.update { current ->
            current.copy(
                items = response.data,
                title = response.title,
                description = response.description,
                contentViewState = LoadStatus.Loaded,
            )
        }
    }
    return Unit
}
