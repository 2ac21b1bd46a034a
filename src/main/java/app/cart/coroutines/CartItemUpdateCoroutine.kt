/*
 * Fetches pages through the order use case for the given id. Each emitted result goes to a
 * save-for-later collector bound to the cart view model and the optional details model.
 */
package app.cart.coroutines

import app.checkout.result.Result2
import app.fetch.FetchPagesFlow
import app.model.CartDetailsModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

suspend fun cartItemUpdateCoroutine(
    viewModel: CartViewModel,
    arg1: Int,
    arg2: CartDetailsModel?
) {
    val orderUseCase = viewModel.orderUseCase
    val fetchPages = FetchPagesFlow(orderUseCase, arg1, null)
    val pagesFlow = flow(fetchPages)
    // The start action runs before the fetch flow is collected, so it precedes every emitted
    // result.
    val flow = pagesFlow.onStart(
        NoOpSuspendTask(2, null)
    )
    val accountInfoFetchCollector =
        CartSaveForLaterCollector(viewModel, arg2, null)
    flow.collect {
        // Every emission is cast to Result2. collect suspends until the page flow completes.
        accountInfoFetchCollector(it as Result2<*>)
    }
}
