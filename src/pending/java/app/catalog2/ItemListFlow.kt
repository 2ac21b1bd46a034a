/*
 * Sends a prebuilt list of cart items in one add-to-cart mutation and emits the resulting cart
 * details to a collector. It first checks that the device is online, and if not it emits
 * FlowError(LoadingState) and stops. On success it syncs the cart through ApiClient.syncCart and
 * writes the grand total and line count to the delegate. It then emits the toCartDetails result
 * wrapped in FlowSuccess. Its dependencies are reached through getter methods on ApiClient.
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
import app.graphql.AddSimpleProductsToCartData2
import app.graphql.AddToCartMutation
import app.preferences.FetchIntFlagCoroutine
import app.remote.ApiClient
import app.ui.text.StringText
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ItemListFlow(
    private val deps: ApiClient,
    private val items: List<Any>,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        if (!deps.getNetworkMonitor().isOnline()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        val statusText = deps.getDelegate().getStatusText()
        // items is passed on unchanged, and nothing here checks its element types or whether it is
        // empty.
        val request = AddToCartMutation(statusText, items)

        when (val result = deps.getGateway().fetchBanner(request)) {
            is ApiSuccess -> {
                val cart = (result.body as AddSimpleProductsToCartData2).addSimpleProductsToCart?.cart
                val serverCommon = cart?.cartCommon
                ApiClient.syncCart(deps, serverCommon)
                // A response without prices yields a total of 0.0 rather than an error.
                val total = serverCommon?.prices?.grandTotal?.value ?: 0.0
                deps.getDelegate().setSpeed(total)
                // Falls back to the locally stored count when the response carries no cart.
                val totalQty = serverCommon?.totalQuantity?.toInt()
                    ?: withContext(EmptyCoroutineContext, FetchIntFlagCoroutine(deps.getDelegate().target, null))
                // The count comes from totalQuantity converted with toInt(), or from the stored
                // value when the response carries none.
                deps.getDelegate().setRepeatMode(totalQty)
                val cartDetails = deps.toCartDetails(serverCommon)!!
                collector.emit(FlowSuccess(cartDetails))
            }

            is GenericError -> {
                // A GenericError with a null message emits the fixed fallback text.
                collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
            }

            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.HTTP)))
        }
    }
}
