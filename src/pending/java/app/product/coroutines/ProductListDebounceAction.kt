package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.debounce

/**
 * Debounces the event flow of [ProductListViewModel] and collects it.
 */
class ProductListDebounceAction(
    private val viewModel: ProductListViewModel
)
{
    /**
     * Collects the debounced events with [CartUpdateCollector].
     */
    suspend operator fun invoke()
    {
        // Events less than 500 ms apart collapse to the last one, so a rapid burst is collected
        // once.
        viewModel.events.debounce(500L).collect(CartUpdateCollector(viewModel, 0))
    }
}
