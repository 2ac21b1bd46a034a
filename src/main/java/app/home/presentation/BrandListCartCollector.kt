/*
 * Turns each debounced quantity change from the brand list into one cart action on
 * BrandListViewModel. changeTypeOf classifies the new quantity against the product's apiCount. An
 * add goes straight to the view model, while a remove or an update runs as a task launched in the
 * view model's scope, so emit returns before that cart call finishes.
 */
package app.home.presentation

import androidx.lifecycle.viewModelScope
import app.product.coroutines.BrandListRemoveFromCartTask
import app.product.coroutines.BrandListUpdateCartTask
import app.product.coroutines.CartChangeType
import app.product.coroutines.CartCountUpdateModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/** The brand list's debounced cart-quantity changes (HomeEventCollector's BrandListViewModel branch): add, remove or update the product in the cart. */
class BrandListCartCollector(private val viewModel: BrandListViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a CartCountUpdateModel makes this cast throw.
        val event = value as CartCountUpdateModel
        val product = event.product
        val changeType = changeTypeOf(event.updatedQuantity, product)
        val updatedQuantity = event.updatedQuantity
        when (changeType) {
            // An add is not launched here. For example, quantity 3 with apiCount 0 is passed with
            // the product to selectDefaultFilters.
            CartChangeType.ADD -> viewModel.selectDefaultFilters(updatedQuantity, product)
            CartChangeType.REMOVE ->
                viewModel.viewModelScope.launch(block = BrandListRemoveFromCartTask(viewModel, product))
            CartChangeType.UPDATE ->
                viewModel.viewModelScope.launch(
                    block = BrandListUpdateCartTask(viewModel, product, updatedQuantity)
                )
        }
    }
}
