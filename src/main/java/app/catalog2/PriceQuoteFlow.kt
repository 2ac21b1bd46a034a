/*
 * Adds products to the cart through a GraphQL mutation and emits the refreshed cart details to a
 * collector, and when offline it emits FlowError(LoadingState) and stops. The request carries
 * either the caller's cartItems list or one item built from key, amount, currency and the options.
 * On success the returned cart is synced through ApiClient.syncCart, and its grand total and line
 * count are written to the delegate. The cart is then converted with toCartDetails and emitted as
 * FlowSuccess. A generic error emits the server's message as text, and an HTTP error emits a
 * DataEmptyError.
 */
package app.catalog2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.common.error.TextError
import app.domain.enums.CartItemInput
import app.domain.enums.CustomizableOptionInput
import app.domain.enums.SimpleProductCartItemInput
import app.graphql.AddSimpleProductsToCartData2
import app.graphql.AddToCartMutation
import com.apollographql.apollo3.api.Optional
import app.preferences.FetchIntFlagCoroutine
import data.ApiClient
import app.ui.text.StringText
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PriceQuoteFlow(
    private val deps: ApiClient,
    private val key: String,
    private val amount: Double,
    private val currency: String,
    private val items: List<CustomizableOptionInput?>?,
    /** Several cart items in the one request (the product page's bought-together add); null: the one product above. */
    private val cartItems: List<SimpleProductCartItemInput>? = null,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        if (!deps.networkMonitor.isOnline()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        val token = deps.delegate.getStatusText()
        // key becomes parent_sku wrapped in Optional.Present, amount becomes the quantity and
        // currency becomes the sku.
        val cartItem = CartItemInput(parent_sku = Optional.Present(key), quantity = amount, sku = currency)
        // A null list and an empty list are both sent as Optional.Absent, never as a present
        // empty list.
        val options = if (items.isNullOrEmpty()) Optional.Absent else Optional.Present(items)
        // When cartItems is given, the single item and options built above are not sent.
        val request = AddToCartMutation(
            token,
            cartItems ?: listOf(SimpleProductCartItemInput(options, cartItem)),
        )

        when (val result = deps.apiGateway.requestMutationResult(request)) {
            is ApiSuccess -> {
                val cart = (result.body as AddSimpleProductsToCartData2).addSimpleProductsToCart?.cart
                val serverCommon = cart?.cartCommon
                // The sync runs before the delegate is updated, so both see the same serverCommon,
                // which may be null.
                ApiClient.syncCart(deps, serverCommon)
                // A response without a grand total stores 0.0.
                deps.delegate.setSpeed(serverCommon?.prices?.grandTotal?.value ?: 0.0)
                // Falls back to the locally stored count when the response carries no cart.
                val linesCount = serverCommon?.totalQuantity?.toInt()
                    ?: withContext(EmptyCoroutineContext) { FetchIntFlagCoroutine(deps.delegate.featureFlags)(this) }
                deps.delegate.setRepeatMode(linesCount)
                val freshCart = deps.toCartDetails(serverCommon)!!
                collector.emit(FlowSuccess(freshCart))

            }

            is GenericError -> {
                // The server's message is shown as sent when present, and a null message falls
                // back to the fixed text.
                collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
            }

            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.HTTP)))
        }
    }
}
