package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import app.home.presentation.BrandListCartCollector

suspend fun CoroutineScope.BrandListDebounce(viewModel: BrandListViewModel) {
    // Only the last event after 500 ms without a new one reaches the cart collector.
    viewModel.events.debounce(500).collect(BrandListCartCollector(viewModel))
}
