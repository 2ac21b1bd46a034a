/*
 * Loads the items of the return identified by returnId and publishes the returnable ones to the
 * list view model's UI state. Before the first emission the content state is reset to Idle. Each
 * error emission becomes LoadStatus.Error. Each success replaces orderedItems and marks the
 * content Loaded. Every write is a read-then-compareAndSet loop, so a concurrent change makes it
 * re-read and retry instead of being overwritten.
 */
package app.order.coroutines

import app.checkout.result.Result2
import com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel
import app.checkout.result.FlowResult
import kotlinx.coroutines.flow.*
import status.LoadStatus
import order.model.OrderDetailsModel

suspend fun ReturnItemListViewModel.SubmitReturnItemsJob(
    returnId: String
) {
    orderUseCase.getOrderReturnDetails
        .getReturnItems(returnId)
        .onStart {
            while (true) {
                val returnIdNotNullState = uiState.value

                if (uiState.compareAndSet(
                        returnIdNotNullState,
                        returnIdNotNullState.copy(contentViewState = LoadStatus.Idle)
                    )
                ) break
            }
        }
        .collectLatest { flowResult ->
            when (flowResult) {

                is Result2.Error -> {
                    val viewModel = this
                    val error = flowResult.error
                    while (true) {
                        val state = viewModel.uiState.value
                        if (viewModel.uiState.compareAndSet(
                                state,
                                state.copy(
                                    contentViewState = LoadStatus.Error(error),
                                )
                            )
                        ) break
                    }
                }


                is Result2.Success<*> -> {
                    val viewModel = this
                    // As with the error branch, this refers to the view model, because the
                    // collectLatest action has no receiver of its own.
                    val resule = flowResult.data as OrderDetailsModel
                    while (true) {
                        val state = viewModel.uiState.value

                        // Null entries are dropped, then only returnStatus 0 is kept: statuses [0,
                        // 2, 0] leave two items, and a null orderedProductModel sets orderedItems
                        // to null.
                        if (viewModel.uiState.compareAndSet(
                                state,
                                state.copy(
                                    contentViewState = LoadStatus.Loaded,
                                    orderedItems = resule.orderedProductModel?.filterNotNull()?.filter { it.returnStatus == 0 },
                                )
                            )
                        ) break
                    }
                }
            }
        }
}
