/*
 * Builds the product list pipeline from AvailabilityCollector over the list use case's apiClient
 * and collects it into CartUpdateCollector with 2.
 */
package app.product.coroutines

import app.catalog2.AvailabilityCollector
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import T3.U0_2
import Ug.l
import Ug.z_2

suspend fun ProductListFlowCollector(viewModel: ProductListViewModel) {

    // l is applied with 3 first, then U0_2 with ProductListRefresh2, then z_2 with
    // ProductListRetryLambda; reordering the lets changes which wrapper is outermost.
    l(
        AvailabilityCollector(viewModel.productUseCase.productListUseCase.apiClient),
        3
    )
        .let { U0_2({ ProductListRefresh2(viewModel) }, it) }
        .let { z_2(it, ProductListRetryLambda(viewModel, 3)) }
        .collect(CartUpdateCollector(viewModel, 2))

}
