/*
 * Private suspending FlowCollector extension that only delegates to the view model's
 * refreshProducts.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<*>.ProductListRefreshLambda2(viewModel: ProductListViewModel) =
    viewModel.refreshProducts()
