/*
 * Saves the given sort model together with the view model's current query.
 */
package app.product.coroutines

import app.catalog.model.SortModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel

private suspend fun ProductListViewModel.productListSaver(
    filter: SortModel,
) {
    saveSort(filter, currentQuery)
}
