/*
 * Collects the brand flow for brandId and passes each result to the view model's
 * brandResultCollector, after resetting errorRes to 0 when collection starts.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

internal class LoadBrandProducts(
    private val viewModel: BrandViewModel,
    private val brandId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels handling of one result as soon as the next one arrives.
        viewModel.brandRepository
            .fetchBrands(brandId)
            .onStart { viewModel.uiState.update { state -> state.copy(errorRes = 0) } }
            .collectLatest { result -> viewModel.brandResultCollector(result) }
    }
}
