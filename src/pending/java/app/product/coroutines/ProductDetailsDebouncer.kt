/*
 * Passes product details events to a HomeEventCollector built with this view model and 2, only
 * after 200 ms pass without a newer event.
 */
package app.product.coroutines

import app.home.presentation.HomeEventCollector
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.debounce

private suspend fun ProductDetailsViewModel.productDetailsDebouncer() {
    events.debounce(200L).collect(HomeEventCollector(this, 2))
}
