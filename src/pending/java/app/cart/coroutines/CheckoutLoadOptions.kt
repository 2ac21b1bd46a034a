/*
 * Collects the sessionManager flow and passes each emitted value, together with the given
 * coordinates, to updateTips. The onStart block is empty.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun CheckoutLoadOptions(
    viewModel: CheckoutViewModel,
    itemList: List<Coordinate>
) {
    viewModel.sessionManager().onStart {
    }.collectLatest {
        viewModel.updateTips(it, itemList)
    }
}
