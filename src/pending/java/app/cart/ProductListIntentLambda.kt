/*
 * Turns a numeric index into a request about the product in the current popup: kind 0 sends
 * ToggleColorIntent, and any other kind sends ToggleSizeIntent. The popup is read from stateHolder
 * on each call, and nothing is sent when there is no popup or the popup has no product.
 */
package app.cart

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import composition.ValueHolder
import kotlin.jvm.internal.Lambda

class ProductListIntentLambda(
    val stateHolder: ValueHolder,
    val viewModel: ProductListViewModel,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a Number and is truncated by toInt, so a Double 2.7 becomes index 2.
                val index = (p1 as Number).toInt()
                val popup = (stateHolder.getValue() as ProductListUiState).popup
                if (popup != null) {
                    val product = popup.productItem
                    if (product != null) {
                        viewModel.sendRequest(ToggleColorIntent(index, product))
                    }
                }
            }
            else -> {
                val index = (p1 as Number).toInt()
                val popup = (stateHolder.getValue() as ProductListUiState).popup
                if (popup != null) {
                    val product = popup.productItem
                    if (product != null) {
                        viewModel.sendRequest(ToggleSizeIntent(index, product))
                    }
                }
            }
        }
        return Unit
    }
}
