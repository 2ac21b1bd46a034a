package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Data load action for [ProductsCompareViewModel].
 * Fetches compare products from the compare repository and collects them.
 */
class ProductsCompareLoadAction(
    private val viewModel: ProductsCompareViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    /**
     * Loads compare products and passes them to the view model's handlers.
     */
    suspend operator fun invoke() {
        // The third argument is passed positionally as null after the named page arguments.
        val flow =
            viewModel.productUseCase.compareRepository.loadCompareProducts(
                page = page,
                pageSize = pageSize,
                null
            )

        // The mapper runs before any emission. Each value goes to the reporter, and a
        // still-running handler is cancelled by newer values.
        flow.onStart(ProductsCompareMapper(viewModel))
            .collectLatest(ProductsCompareErrorReporter(viewModel))
    }
}
