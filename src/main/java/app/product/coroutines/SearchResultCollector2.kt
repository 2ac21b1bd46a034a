/*
 * Turns collected values into work for the search view model. A quantity update becomes an add, an
 * update or a remove, and a query restarts the search. Each job is launched in viewModelScope, so
 * emit returns without waiting for it. A value of the wrong type for the kind fails its cast.
 */
package app.product.coroutines

import androidx.lifecycle.viewModelScope
import app.domain.enums.StockStatus
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Kind 0 collects cart quantity updates, any other kind collects search queries.
class SearchResultCollector2(
    private val model: SearchViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val update = value as CartCountUpdateModel
                val qty = update.updatedQuantity
                val item = update.product
                // Zero quantity removes; a positive quantity adds when the item had none yet
                val changeType = if (qty == 0) {
                    CartChangeType.REMOVE
                } else if (qty >= 1) {
                    // For example, qty 2 with apiCount 0 launches searchProductAdd, while qty 2
                    // with apiCount 3 launches searchProductUpdate.
                    if (item.apiCount == 0) CartChangeType.ADD else CartChangeType.UPDATE
                } else {
                    // Negative quantities also land here and are handled as an update.
                    CartChangeType.UPDATE
                }
                when (changeType) {
                    CartChangeType.ADD -> {
                        model.viewModelScope.launch {
                            searchProductAdd(item, model)
                        }
                    }
                    CartChangeType.UPDATE -> {
                        model.viewModelScope.launch {
                            searchProductUpdate(model, item, qty)
                        }
                    }
                    CartChangeType.REMOVE -> {
                        // Compares the label name against the OUT_OF_STOCK raw value. Out-of-stock
                        // items and items that cannot be customized both go to applyFilters with
                        // quantity 0, without launching a coroutine.
                        if (item.labelType?.name == StockStatus.OUT_OF_STOCK.rawValue) {
                            model.applyFilters(qty, item)
                        } else if (item.hasCustomizable == true) {
                            val sku = item.sku ?: ""
                            model.viewModelScope.launch {
                                searchSkuRemove(model, sku, item, update.updatedQuantity)
                            }
                        } else {
                            model.applyFilters(qty, item)
                        }
                    }
                }
            }
            else -> {
                val query = value as String
                // Cancelling the earlier search before replacing the job means only the newest
                // query's search keeps running.
                model.searchJob?.cancel()
                model.searchJob = model.viewModelScope.launch {
                    searchQueryRun(model, query)
                }
            }
        }
    }
}
