package app.product.coroutines

import app.catalog2.ItemListFetch
import com.dralavel.product.presentation.viewmodel.ObvaVanViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * ObvaVanLoadLambda: loads the items of the shop by brand screen
 * and passes them to the shop by brand view model
 */
suspend fun CoroutineScope.ObvaVanLoadLambda(viewModel: ObvaVanViewModel) {
    // Items come straight from the product API, not from the repository the product list screen
    // uses.
    val api = viewModel.productUseCase.productApi.api
    val items = ItemListFetch(api).toFlow(3)
    FlowMapper(ObvaVanStateUpdater(viewModel), items)
        .collectFlow { ObvaVanResultHandler(it, viewModel) }
}
