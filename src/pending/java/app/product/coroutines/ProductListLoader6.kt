/*
 * Flow-block step that switches the product list view model to loading.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.ProductListLoader6(viewModel: ProductListViewModel) {
    viewModel.setLoading(true)
}
