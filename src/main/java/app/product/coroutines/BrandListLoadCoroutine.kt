/*
 * Deletes a product's cart line by its cartItemId and passes each result of that flow to a handler
 * built from the view model and product; the task class exposes this as a coroutine block that
 * suspends until the flow completes.
 */
package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import app.catalog2.removeCartLine
import app.checkout.result.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

private suspend fun BrandListViewModel.brandListLoadCoroutine(brandFilter: ProductModel) {
    // The flow starts with BrandListLoadAction, and each cast throws ClassCastException if its
    // action is not of the stated function type.
    productUseCase.removeItemFromCart
        .removeCartLine(brandFilter.cartItemId)
        .onStart(BrandListLoadAction(this, null) as suspend FlowCollector<Result2<*>>.() -> Unit)
        .collect { (BrandListFetchHandler(this, brandFilter, null) as suspend (Any?) -> Unit)(it) }
}

/** BrandListCartCollector's REMOVE: the product's cart line goes. */
class BrandListRemoveFromCartTask(
    private val viewModel: BrandListViewModel,
    private val product: ProductModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.brandListLoadCoroutine(product)
}
