/*
 * Gets the compare-products flow, runs it through T3.U0_2 with a SearchErrorTransformer, joins
 * that with bpostScreenObserver through Ug.z_2, and sends each result to SearchProductListUpdater.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SearchProductListLoader3(viewModel: SearchProductListViewModel) {
    val compareFlow = viewModel.useCases.compareUseCase.getCompareProducts()
    Ug.z_2(
        T3.U0_2(
            SearchErrorTransformer(viewModel),
            compareFlow,
        ),
        bpostScreenObserver(viewModel),
    ).collectLatest { SearchProductListUpdater(it, viewModel = viewModel) }
}
