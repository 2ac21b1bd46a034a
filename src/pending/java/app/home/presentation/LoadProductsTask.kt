/*
 * Requests a product listing for a section with the given filters and price limit, showing
 * progress when collection starts and letting ShowErrorTask hide it or report an error for each
 * result.
 */
package app.home.presentation

import app.model.ProductModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class LoadProductsTask(
    val viewModel: HomeViewModel,
    val section: ProductModel,
    val filters: List<*>,
    val priceLimit: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null sku becomes an empty string and is passed as both of the first two arguments;
        // priceLimit is widened to Double, so 500 is sent as 500.0.
        viewModel.productUseCase.listingRepository.requestListing(
            section.sku.let { it ?: "" }, section.sku.let { it ?: "" }, filters,
            priceLimit.toDouble()
        )
            .onStart(RefreshAfterUpdateTask(viewModel))
            .collectLatest(ShowErrorTask(viewModel))
    }
}
