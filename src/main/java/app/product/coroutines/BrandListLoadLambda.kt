package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import app.catalog2.updateCartLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.BrandListLoadLambda(viewModel: BrandListViewModel,
                                               item: ProductModel,
                                               updatedQuantity: Int) {
    // The cart line update takes the item's cartItemId rather than its id, together with the new
    // quantity and a null third argument.
    val result = viewModel.productUseCase.updateCartData.updateCartLine(item.cartItemId, updatedQuantity, null)
    result.onStart { BrandListRefresh(viewModel) }
        .collect { BrandListPageHandler(it, viewModel, item, updatedQuantity) }
}

/** BrandListCartCollector's UPDATE: the product's cart line gets [quantity]. */
class BrandListUpdateCartTask(
    private val viewModel: BrandListViewModel,
    private val product: ProductModel,
    private val quantity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.BrandListLoadLambda(viewModel, product, quantity)
}
