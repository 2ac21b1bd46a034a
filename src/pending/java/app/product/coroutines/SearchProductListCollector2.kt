/*
 * Builds the search product list pipeline from AvailabilityCollector over the list use case's
 * apiClient and collects it with SearchResultCollector(viewModel, 1).
 */
package app.product.coroutines

import app.catalog2.AvailabilityCollector
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import T3.U0_2
import Ug.l
import Ug.z_2

suspend fun SearchProductListCollector2(viewModel: SearchProductListViewModel) {
    // Nesting runs inside out: l with 3 first, then U0_2 with SearchLoadingUpdateLambda, and z_2
    // with CheckoutAddressFlowLambda outermost.
    z_2(
        U0_2(
            SearchLoadingUpdateLambda(viewModel),
            l(AvailabilityCollector(viewModel.productUseCase.productListUseCase.apiClient), 3)
        ),
        CheckoutAddressFlowLambda(viewModel, 3)
    ).collect(SearchResultCollector(viewModel, 1))
}
