/*
 * Searches the wish-list use case for the query, runs noOpSuspendAction before the first result,
 * and collects with a handler built from the filter and page.
 */
package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.onStart

internal suspend fun searchResultsCollector(
	viewModel: SearchViewModel,
	query: String,
	filter: ProductModel,
	page: Int
) {
	viewModel.productUseCase.wishListUseCase.search(query)
		.onStart { noOpSuspendAction() }
		.collect(searchResultsHandler(viewModel, filter, page))
}
