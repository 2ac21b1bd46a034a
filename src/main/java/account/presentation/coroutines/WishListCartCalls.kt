package account.presentation.coroutines

import app.catalog2.PriceQuoteFlow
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
import app.domain.enums.CartItemUpdateInput
import app.domain.enums.CustomizableOptionInput
import app.graphql.RemoveItemData
import app.graphql.RemoveItemFromCartMutation
import app.graphql.UpdateCartItemMutation
import app.graphql.UpdateCartItemsData
import app.model.ProductModel
import com.apollographql.apollo3.api.Optional
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import data.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// The wish list's cart calls: add with the chosen options, remove a cart line, change a line's quantity.

/** Adds [articleCount] of the product to the cart with its chosen options (AddToCart, as the product lists do). */
internal fun wishListAddToCart(
    viewModel: WishListViewModel,
    optionId: String,
    sku: String,
    guestIds: MutableList<CustomizableOptionInput>,
    articleCount: Double,
): Flow<Result2<*>> = flow {
    val results = this
    PriceQuoteFlow(viewModel.productUseCase.addToCart.apiClient, optionId, articleCount, sku, guestIds)
        .collect(FlowCollector { (it as? Result2<*>)?.let { result -> results.emit(result) } })
}

/** Removes the cart line [cartItemId] (RemoveItemFromCart); the local cart copy follows the server's cart. */
internal fun wishListRemoveFromCart(viewModel: WishListViewModel, cartItemId: Int): Flow<Result2<*>> = flow {
    val deps = viewModel.productUseCase.removeItemFromCart.apiClient
    cartRequest(deps) {
        val response = deps.apiGateway.requestMutationResult(
            RemoveItemFromCartMutation(Optional.Present(cartItemId), deps.delegate.getStatusText())
        )
        response to (response as? ApiSuccess)?.let { (it.body as RemoveItemData).removeItemFromCart?.cart?.cartCommon }
    }
}

/** Sets the quantity of the cart line [cartItemId] (UpdateCartItems). */
internal fun wishListUpdateCart(viewModel: WishListViewModel, cartItemId: Int, quantity: Int): Flow<Result2<*>> = flow {
    val deps = viewModel.productUseCase.updateCartData.apiClient
    cartRequest(deps) {
        val item = CartItemUpdateInput(
            cart_item_id = Optional.Present(cartItemId.toString()),
            customizable_options = Optional.Absent,
            quantity = Optional.Present(quantity.toDouble()),
        )
        val response = deps.apiGateway.requestMutationResult(
            UpdateCartItemMutation(deps.delegate.getStatusText(), listOf(item))
        )
        response to (response as? ApiSuccess)?.let { (it.body as UpdateCartItemsData).updateCartItems?.cart?.cartCommon }
    }
}

/** Offline: LoadingState; success: the server's cart stored locally (lines, count, total), then FlowSuccess. */
private suspend fun FlowCollector<Result2<*>>.cartRequest(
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

/** WishListCartCollector's REMOVE: the product's cart line goes. */
class WishListRemoveFromCartTask(
    private val product: ProductModel,
    private val viewModel: WishListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = wishListFetch(product, viewModel)(scope)
}

/** WishListCartCollector's UPDATE: the product's cart line gets [quantity]. */
class WishListUpdateCartTask(
    private val viewModel: WishListViewModel,
    private val product: ProductModel,
    private val quantity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.WishListCityFlow(product, quantity)
}
