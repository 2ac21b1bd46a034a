/*
 * Opens the wishlist only when the cart result is a success; errors and any other result type are
 * ignored.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import result.Result

suspend fun cartEventCollector3(event: Result, viewModel: CartViewModel) {
    if (event !is FlowError && event is FlowSuccess) {
        viewModel.openWishlist()
    }
}
