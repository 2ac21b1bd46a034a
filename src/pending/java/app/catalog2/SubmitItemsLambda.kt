package app.catalog2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.domain.enums.CartItemUpdateInput
import app.graphql.UpdateCartItemMutation
import app.graphql.UpdateCartItemsData
import app.network.request.ResponseFieldMapper
import app.ui.text.StringText
import data.ApiClient
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.Optional

/**
 * Sends one cart item update. The amount goes out as a Double, so 3 becomes 3.0.
 */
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
    val pageOption = Optional.Present(pageIndex)
    val amountOption = Optional.Present(amount.toDouble())
    // Null or empty items are never sent as a present list. ResponseFieldMapper is passed in their
    // place.
    val itemsOption = if (!items.isNullOrEmpty()) Optional.Present(items) else ResponseFieldMapper
    // The single input is wrapped in a one-element list for the mutation.
    val cartItems = listOf(CartItemUpdateInput(pageOption, itemsOption, amountOption))
    val response = repository.apiGateway.requestQueryResult(UpdateCartItemMutation(statusText, cartItems))
    if (response is ApiSuccess) {
        val cartData2 = (response.body as UpdateCartItemsData).updateCartItems?.cart?.cartCommon
        val cartCommon = repository.mapCart(cartData2)
        // Unlike fetchPage, no database task follows a successful update.
        repository.loadCartItems(cartData2)
        emit(FlowSuccess(cartCommon))
    } else if (response is GenericError) {
        // Falls back to "Something Wrong" when the error carries no message.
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
