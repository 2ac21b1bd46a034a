/*
 * Handles the ways a warranty popup can be closed. Every kind first sets the visibility value to
 * false and then sends a DismissWarrantyPopup request. Kinds 0 and 1 pass the popup's product, or
 * null when there is no popup. Other kinds dismiss with null and then request AddToCart when a
 * popup with a product is still present. The popup is read through stateHolder at call time, not
 * captured when the action is built.
 */
package app.cart

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import composition.MutableValue
import composition.ValueHolder
import kotlin.jvm.internal.Lambda

class ProductListDismissAction(
    val visibility: MutableValue,
    val viewModel: ProductListViewModel,
    val stateHolder: ValueHolder,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                visibility.setValue(false)
                // The state value must be a ProductListUiState; a missing popup still sends the
                // dismiss request, with a null product.
                val popup = (stateHolder.getValue() as ProductListUiState).popup
                val dismiss = DismissWarrantyPopup(popup?.productItem)
                viewModel.sendRequest(dismiss)
            }
            1 -> {
                visibility.setValue(false)
                val popup = (stateHolder.getValue() as ProductListUiState).popup
                val dismiss = DismissWarrantyPopup(popup?.productItem)
                viewModel.sendRequest(dismiss)
            }
            // Hides the popup, then adds the popup's product to the cart
            else -> {
                visibility.setValue(false)
                var addToCart: AddToCart? = null
                val dismiss = DismissWarrantyPopup(null)
                viewModel.sendRequest(dismiss)
                // The popup is read only after the dismiss request is sent; if the holder's value
                // has no popup by then, nothing is added to the cart.
                val popup = (stateHolder.getValue() as ProductListUiState).popup
                if (popup != null) {
                    val product = popup.productItem
                    if (product != null) {
                        // Both reads must find a popup; the product comes from the first read and
                        // the warrantyId from the second.
                        val currentPopup = (stateHolder.getValue() as ProductListUiState).popup
                        if (currentPopup != null) {
                            addToCart = AddToCart(currentPopup.warrantyId, product)
                        }
                        if (addToCart != null) {
                            viewModel.sendRequest(addToCart)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
