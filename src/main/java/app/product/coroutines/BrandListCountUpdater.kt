package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.update

/**
 * Updates the cart count in the view state.
 */
internal class BrandListCountUpdater(
    private val viewModel: BrandListViewModel,
) : suspend (Int) -> Unit {
    /**
     * Updates the cart count in the view state.
     */
    override suspend fun invoke(upstreamValue: Int) {
        // update may rerun this lambda if the state changes concurrently, so copy must have no
        // side effects.
        viewModel.uiState.update {
            it.copy(cartCount = upstreamValue)
        }
    }
}
