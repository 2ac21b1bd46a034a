package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.BrandListLoadLambda(viewModel: BrandListViewModel,
                                               item: ProductModel,
                                               updatedQuantity: Int) {
    // The wish list call takes the item's cartItemId rather than its id, together with the new
    // quantity and a null third argument.
    val result = viewModel.productUseCase.addToWishListUseCase.execute(item.cartItemId, updatedQuantity, null)
    FlowMapper(BrandListRefresh(viewModel), result)
        .collectFlow(BrandListPageHandler(viewModel, item, updatedQuantity = updatedQuantity))
}
