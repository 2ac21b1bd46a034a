package app.product.coroutines

import app.catalog.model.TitleSectionModel
import com.dralavel.product.R
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel

internal class ProductsCompareLoadCollector(
    private val viewModel: ProductsCompareViewModel,
    private val params: TitleSectionModel
) {
    /**
     * A null compare list or null product list counts as size 0, so the product is also
     * loaded.
     */
    suspend operator fun invoke() {
        // The product is only loaded while the compare list holds at most two products;
        // otherwise the limit message is shown.
        if ((viewModel.uiState.value.compareList?.products?.size ?: 0) <= 2) {
            if ((viewModel.uiState.value.compareList?.products?.size ?: 0) <= 2) {
                // The product flow is collected to completion here, starting MultiCollector at
                // index 0.
                viewModel.useCases.productUseCase.getProduct(params.id).collect(MultiCollector(0, viewModel, params))
            } else {
                viewModel.showSnackbar(resId = R.string.product_limit)
            }
        } else {
            viewModel.showSnackbar(resId = R.string.product_limit)
        }
    }
}
