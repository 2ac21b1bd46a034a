/*
 * Updates a single cart line and emits the mapped cart or a text error. The request holds one
 * CartItemUpdateInput built from pageIndex, the optional items list and amount. That input is
 * wrapped in a one-element list and sent with the delegate's status text through
 * repository.executor.runOperation. On success, the cart returned by the mutation is both mapped
 * for emission and passed to loadCartItems.
 */
package app.catalog2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.delivery2.toSingletonList
import app.domain.enums.CartItemUpdateInput
import app.graphql.UpdateCartItemMutation
import app.graphql.UpdateCartItemsData
import app.network.request.OptionalPresent
import app.network.request.ResponseFieldMapper
import app.ui.text.StringText
import data.ApiClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.submitItems(
    repository: ApiClient,
    items: List<Any>?,
    pageIndex: Int,
    amount: Int
) {
    if (!repository.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return
    }
    val statusText = repository.delegate.getStatusText()
    val pageOption = OptionalPresent(pageIndex)
    // amount is sent as a Double, so 3 becomes 3.0.
    val amountOption = OptionalPresent(amount.toDouble())
    // A null or empty items list is sent as ResponseFieldMapper rather than OptionalPresent, so an
    // empty list is never sent as a present value.
    val itemsOption = if (!items.isNullOrEmpty()) OptionalPresent(items) else ResponseFieldMapper
    val cartItems = toSingletonList(CartItemUpdateInput(pageOption, itemsOption, amountOption))
    val response = repository.executor.runOperation(UpdateCartItemMutation(statusText, cartItems))
    if (response is ApiSuccess) {
        val cartData2 = (response.body as UpdateCartItemsData).updateCartItems?.cart?.cartCommon
        val cartCommon = repository.mapCart(cartData2)
        repository.loadCartItems(cartData2)
        emit(FlowSuccess(cartCommon))
    } else if (response is GenericError) {
        // Error messages come from the response when present. Otherwise "Something Wrong" is
        // shown, for both GenericError and HttpError.
        emit(
            FlowError(
                TextError(
                    StringText(
                        (response as? GenericError)?.errorMessage ?: "Something Wrong"
                    )
                )
            )
        )
    } else if (response is HttpError) {
        emit(FlowError(TextError(StringText(response.errorMessage ?: "Something Wrong"))))
    }
}
