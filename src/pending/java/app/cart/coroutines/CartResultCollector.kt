/*
 * Routes a cart-items result into the view model: an error goes to setError, a success replaces
 * the item list, and any other result is ignored.
 */
package app.cart.coroutines

import app.cart2.CartItem
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update

suspend fun CartResultCollector(value: Result2<List<CartItem>>, viewModel: CartViewModel) {
    if (value is FlowError) {
        viewModel.setError(value.error)
    } else if (value is FlowSuccess) {
        // update retries its copy if the state changed in between, so concurrent writes to other
        // fields are not lost.
        viewModel.uiState.update { it.copy(items = value.data) }
    }
}
