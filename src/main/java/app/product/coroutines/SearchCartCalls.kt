package app.product.coroutines

import app.cart.graphql.CartCommon
import app.catalog2.removeItemFromWishlist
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
import app.graphql.RemoveItemData
import app.graphql.RemoveItemFromCartMutation
import app.graphql.UpdateCartItemMutation
import app.graphql.UpdateCartItemsData
import app.model.ProductModel
import com.apollographql.apollo3.api.Optional
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import data.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/*
 * The search screen's cart and wish-list calls that SearchResultCollector2 and SearchViewModel start. Each shows the
 * loader while it runs and ends in SearchMessageHandler (loader off, the error's message in a snackbar).
 */

/** ADD (the product had no cart line): the view model's add, which asks for missing add-ons first. */
internal fun searchProductAdd(item: ProductModel, model: SearchViewModel) = model.applyFilters(1, item)

/** UPDATE: the product's cart line gets [quantity] (UpdateCartItems). */
internal suspend fun searchProductUpdate(model: SearchViewModel, item: ProductModel, quantity: Int) =
    searchCartCall(model, cartLineUpdate(model.productUseCase.updateCartData.apiClient, item, quantity))

/** The cart line of [item] gets [quantity] (UpdateCartItems): FlowSuccess(true) with the cart stored locally, or a FlowError. */
internal fun cartLineUpdate(deps: ApiClient, item: ProductModel, quantity: Int): Flow<Result2<*>> =
    flow {
        cartRequest(deps) {
            val line = CartItemUpdateInput(
                cart_item_id = Optional.Present(item.cartItemId.toString()),
                customizable_options = Optional.Absent,
                quantity = Optional.Present(quantity.toDouble()),
            )
            val response = deps.apiGateway.requestMutationResult(UpdateCartItemMutation(deps.delegate.getStatusText(), listOf(line)))
            response to (response as? ApiSuccess)?.let { (it.body as UpdateCartItemsData).updateCartItems?.cart?.cartCommon }
        }
    }

/** REMOVE of a product with add-ons: its cart line goes (RemoveItemFromCart). */
@Suppress("UNUSED_PARAMETER")
internal suspend fun searchSkuRemove(model: SearchViewModel, sku: String, item: ProductModel, quantity: Int) =
    searchCartCall(model, cartLineRemove(model.productUseCase.removeItemFromCart.apiClient, item))

/** The cart line of [item] goes (RemoveItemFromCart): FlowSuccess(true) with the cart stored locally, or a FlowError. */
internal fun cartLineRemove(deps: ApiClient, item: ProductModel): Flow<Result2<*>> =
    flow {
        cartRequest(deps) {
            val response = deps.apiGateway.requestMutationResult(
                RemoveItemFromCartMutation(Optional.Present(item.cartItemId), deps.delegate.getStatusText())
            )
            response to (response as? ApiSuccess)?.let { (it.body as RemoveItemData).removeItemFromCart?.cart?.cartCommon }
        }
    }

/** A debounced query: its suggestions (SearchQueryLoader2). */
internal suspend fun searchQueryRun(model: SearchViewModel, query: String) = SearchQueryLoader2(model, query)

/** RemoveFromFavorite's server step: the wish-list item leaves the customer's wish list. */
class SearchQueryEmitter(
    private val viewModel: SearchViewModel,
    private val wishlistItemId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchCartCall(viewModel, flow {
        (viewModel.productUseCase.removeItemFromWishlist(wishlistItemId) as? Result2<*>)?.let { emit(it) }
    })
}

private suspend fun searchCartCall(model: SearchViewModel, call: Flow<Result2<*>>) =
    call.onStart { model.SearchRefresher2() }.collectLatest { model.SearchMessageHandler(it) }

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
