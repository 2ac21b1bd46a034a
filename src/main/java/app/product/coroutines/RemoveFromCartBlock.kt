package app.product.coroutines

import app.catalog2.removeCartLine
import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The category list's - at 1 (ProductListViewModel's UpdateItemQuantity to 0; the first commit's CartUpdateCollector
 * names this REMOVE step): the product's line, the local cart row of its product id, leaves the server's cart
 * (RemoveItemFromCart). The server's cart then stands in the local copy and the stored count, which the cell and the
 * header follow.
 */
class RemoveFromCartBlock(
    private val product: ProductModel,
    private val viewModel: ProductListViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val line = viewModel.uiState.value.selectedCartList.firstOrNull { it.productId.toString() == product.id } ?: return
        viewModel.productUseCase.removeItemFromCart.removeCartLine(line.id.toInt()).collect {}
    }
}
