/*
 * Routes each debounced quantity change from the wish list to WishListViewModel. The change type
 * comes from changeTypeOf. An add calls handleSelection directly, and a remove or an update is
 * launched as a task in the view model's scope, so emit does not wait for the cart request.
 */
package app.home.presentation

import androidx.lifecycle.viewModelScope
import account.presentation.coroutines.WishListRemoveFromCartTask
import account.presentation.coroutines.WishListUpdateCartTask
import app.product.coroutines.CartChangeType
import app.product.coroutines.CartCountUpdateModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/** The wish list's debounced cart-quantity changes (HomeEventCollector's WishListViewModel branch). */
class WishListCartCollector(private val viewModel: WishListViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value type makes this cast throw.
        val event = value as CartCountUpdateModel
        val product = event.product
        val changeType = changeTypeOf(event.updatedQuantity, product)
        val updatedQuantity = event.updatedQuantity
        when (changeType) {
            // Reached only for a positive quantity whose apiCount is exactly 0, such as 2 with
            // apiCount 0.
            CartChangeType.ADD -> viewModel.handleSelection(updatedQuantity, product)
            CartChangeType.REMOVE ->
                viewModel.viewModelScope.launch(block = WishListRemoveFromCartTask(product, viewModel))
            CartChangeType.UPDATE ->
                viewModel.viewModelScope.launch(
                    block = WishListUpdateCartTask(viewModel, product, updatedQuantity)
                )
        }
    }
}
