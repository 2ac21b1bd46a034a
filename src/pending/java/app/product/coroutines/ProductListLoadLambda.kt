package app.product.coroutines

import Ug.z_2
import app.catalog.model.TitleSectionModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * ProductListLoadLambda - Loads the products of a section and collects them into the product list view model
 */
suspend fun CoroutineScope.ProductListLoadLambda(viewModel: ProductListViewModel, subSection:TitleSectionModel) {
    // Loading uses subSection.id, and the same subSection goes to the collector, so the results
    // stay tied to that section.
    val products = viewModel.productUseCase.productRepository.loadProducts(subSection.id)
    z_2(FlowMapper(ProductListLoadStart(viewModel), products), ProductListFlowHandler(viewModel, 4))
        .collect(ProductListCollector(viewModel, subSection, 1))

}
