/*
 * Callable inside a flow block; puts the brand list view model into loading.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.BrandListRefresh(viewModel: BrandListViewModel) {
    viewModel.showLoading()
}
