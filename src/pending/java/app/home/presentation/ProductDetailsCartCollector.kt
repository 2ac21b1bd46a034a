/*
 * Turns each cart-count event from the product page into a view-model action. The event's quantity
 * and product choose an add, remove or update branch. The remove and update branches launch
 * coroutines in the view model's scope, so emit returns before that work finishes.
 */
package app.home.presentation

import androidx.lifecycle.viewModelScope
import app.product.coroutines.CartChangeType
import app.product.coroutines.CartCountUpdateModel
import app.product.coroutines.ProductDetailsRemoveFromCartTask
import app.product.coroutines.ProductDetailsUpdateCartTask
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/** The product page's debounced cart-quantity changes (HomeEventCollector's ProductDetailsViewModel branch). */
class ProductDetailsCartCollector(private val viewModel: ProductDetailsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every emitted value must be a CartCountUpdateModel. Any other value, including null,
        // makes the cast throw out of emit.
        val event = value as CartCountUpdateModel
        val product = event.product
        // The branch is chosen from the updated quantity together with the product.
        val changeType = changeTypeOf(event.updatedQuantity, product)
        when (changeType) {
            CartChangeType.ADD -> {
                // The same sku fills both arguments, and a null sku becomes an empty
                // string for both.
                val sku = product.sku
                viewModel.loadProductDetails(sku ?: "", sku ?: "")
            }
            CartChangeType.REMOVE -> {
                // The remove task gets only the product id, with no quantity.
                viewModel.viewModelScope.launch(
                    block = ProductDetailsRemoveFromCartTask(viewModel, product.id)
                )
            }
            CartChangeType.UPDATE -> {
                viewModel.viewModelScope.launch(
                    block = ProductDetailsUpdateCartTask(viewModel, product.id, event.updatedQuantity)
                )
            }
        }
    }
}
