package app.catalog2

import app.cart.graphql.CartCommon
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.Result2
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.data.repository.BrandListErrorHandler
import app.data.repository.ListCounterState
import app.domain.enums.CartItemUpdateInput
import app.domain.enums.CustomizableOptionInput
import app.graphql.RemoveItemData
import app.graphql.RemoveItemFromCartMutation
import app.graphql.UpdateCartItemMutation
import app.graphql.UpdateCartItemsData
import com.apollographql.apollo3.api.Optional
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// ProductUseCase's cart-line calls as the product lists' quick-cart handlers make them (promotion page, brand list):
// add with the chosen options, remove a cart line, change a line's quantity. Each flow emits one Result2.

/** Adds [qty] of [sku] (parent [parentSku]) to the cart with its chosen options (AddToCart through PriceQuoteFlow). */
fun BrandListErrorHandler.addToCartFlow(
    parentSku: String,
    sku: String,
    options: List<CustomizableOptionInput?>?,
    qty: Double,
): Flow<Result2<*>> = flow {
    val results = this
    PriceQuoteFlow(apiClient, parentSku, qty, sku, options)
        .collect(FlowCollector { (it as? Result2<*>)?.let { result -> results.emit(result) } })
}

/** Removes the cart line [cartItemId] (RemoveItemFromCart); the local cart copy follows the server's cart. */
fun ListCounterState.removeCartLine(cartItemId: Int): Flow<Result2<*>> = flow {
    val deps = apiClient
    cartLineRequest(deps) {
        val response = deps.apiGateway.requestMutationResult(
            RemoveItemFromCartMutation(Optional.Present(cartItemId), deps.delegate.getStatusText())
        )
        response to (response as? ApiSuccess)?.let { (it.body as RemoveItemData).removeItemFromCart?.cart?.cartCommon }
    }
}

/** Sets the quantity of the cart line [cartItemId] (UpdateCartItems), with [options] when given. */
fun ListCounterState.updateCartLine(
    cartItemId: Int,
    quantity: Int,
    options: List<CustomizableOptionInput?>?,
): Flow<Result2<*>> = flow {
    val deps = apiClient
    cartLineRequest(deps) {
        val item = CartItemUpdateInput(
            cart_item_id = Optional.Present(cartItemId.toString()),
            customizable_options = if (options == null) Optional.Absent else Optional.Present(options),
            quantity = Optional.Present(quantity.toDouble()),
        )
        val response = deps.apiGateway.requestMutationResult(
            UpdateCartItemMutation(deps.delegate.getStatusText(), listOf(item))
        )
        response to (response as? ApiSuccess)?.let { (it.body as UpdateCartItemsData).updateCartItems?.cart?.cartCommon }
    }
}

/** Offline: LoadingState; success: the server's cart stored locally (lines, count, total), then FlowSuccess. */
private suspend fun FlowCollector<Result2<*>>.cartLineRequest(
    deps: ApiClient,
    request: suspend () -> Pair<ApiResult, CartCommon?>,
) {
    if (!deps.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return
    }
    val (response, common) = request()
    when (response) {
        is ApiSuccess -> {
            ApiClient.syncCart(deps, common)
            common?.prices?.grandTotal?.value?.let { deps.delegate.setSpeed(it) }
            common?.totalQuantity?.toInt()?.let { deps.delegate.setRepeatMode(it) }
            emit(FlowSuccess(true))
        }
        is GenericError -> emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
        is HttpError -> emit(FlowError(DataEmptyError(ErrorCodes.httpError)))
        else -> Unit
    }
}
