/*
 * Handles each value a flow emits into the search product list view model, branching on the kind
 * fixed at construction. For kind 0 it picks a remove, update or add path and either launches a
 * coroutine in viewModelScope or calls onFilterSelected directly. Other kinds only touch uiState.
 */
package app.product.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import app.domain.enums.StockStatus
import app.product.coroutines.CartChangeType
import app.product.coroutines.CartCountUpdateModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess

/**
 * Flow collector for [SearchProductListViewModel]; [kind] selects what it collects.
 * Kind 0 routes [CartCountUpdateModel] events to cart add/update/remove actions,
 * any other kind clears the compare list when a successful result arrives.
 */
class SearchResultCollector(
    private val viewModel: SearchProductListViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if a kind-0 collector receives anything else, null included;
                // after it, value is smart-cast for the lines below.
                value as CartCountUpdateModel
                val updatedDBCount = value.updatedQuantity
                val model = value.product
                // Quantity 0 removes; quantity 3 with apiCount 0 adds, quantity 3 with apiCount 2
                // or null updates, and a negative quantity also updates.
                val cartAction =
                    if (updatedDBCount == 0) {
                        CartChangeType.REMOVE
                    } else if (updatedDBCount >= 1) {
                        if (model.apiCount != null && model.apiCount == 0) {
                            CartChangeType.ADD
                        } else {
                            CartChangeType.UPDATE
                        }
                    } else {
                        CartChangeType.UPDATE
                    }
                when (cartAction) {
                    CartChangeType.REMOVE -> {
                        // Removal and update run as separate coroutines, so emit returns without
                        // waiting for them.
                        viewModel.viewModelScope.launch(block = SearchProductListLoadLambda2(model, viewModel))
                    }

                    CartChangeType.UPDATE -> {
                        viewModel.viewModelScope.launch(
                            block = SearchProductListLoader(viewModel,
                                model,
                                updatedQty = value.updatedQuantity)
                        )

                    }

                    CartChangeType.ADD -> {
                        // A null labelType counts as in stock.
                        val hasOutOfStock =
                            model.labelType?.name == StockStatus.OUT_OF_STOCK.rawValue
                        if (hasOutOfStock) {
                            // Out-of-stock and plain products both end in onFilterSelected with
                            // the same arguments; only customizable in-stock products launch a
                            // coroutine with the product's sku.
                            viewModel.onFilterSelected(value.updatedQuantity, model)
                        } else if (model.hasCustomizable == true) {
                            viewModel.viewModelScope.launch(
                                block = SearchProductListCoroutine(
                                    viewModel,
                                    model.sku ?: "",
                                    model,
                                    value.updatedQuantity
                                )
                            )
                        } else {
                            viewModel.onFilterSelected(value.updatedQuantity,
                                model)
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // FlowError and any other value are ignored; a FlowSuccess with any payload
                // empties compareList.
                when (value) {
                    is FlowError -> {}
                    is FlowSuccess<*> -> viewModel.uiState.update { state ->
                        state.copy(compareList = emptyList())
                    }
                    else -> {}
                }
            }
        }
    }
}
