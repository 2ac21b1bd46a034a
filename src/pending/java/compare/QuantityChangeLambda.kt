/*
 * Forwards a quantity to the view model, passing it unchanged as cartItemQty. Kind 0 sends it in a
 * ShowCheckoutSheet intent and any other kind in a CustomerCart intent. Nothing is read from
 * state, so each call depends only on the constructor's kind and the argument.
 */
package compare

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

class QuantityChangeLambda(
    private val model: SearchProductListViewModel, private val kind: Int
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {

        when (kind) {
            0 -> {
                model.handleIntent(
                    ShowCheckoutSheet(
                        cartItemQty = quantity
                    )
                )
            }

            else -> {
                model.handleIntent(
                    CustomerCart(
                        cartItemQty = quantity,
                    )
                )
            }
        }
    }
}
