/*
 * Single-argument callback that casts its parameter by variant and wraps it in a view-model event:
 * an Int quantity into TotalPriceAdapter for 0, an Int index into WarrantySelected for 1, a
 * TextValue into UpdatePhoneNumber for 2, and a String into UpdateOTP otherwise.
 */
package app.cart.update

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

class ProductDetailsEventLambda(
    private val viewModel: ProductDetailsViewModel,
    private val variant: Int,
) : (Any) -> Unit {
    /**
     * A parameter of the wrong type throws ClassCastException before any event is sent.
     */
    override fun invoke(eventParam: Any) {
        when (variant) {
            0 -> {
                val quantity = eventParam as Int
                viewModel.onEvent(TotalPriceAdapter(quantity))
            }
            1 -> {
                val index = eventParam as Int
                viewModel.onEvent(WarrantySelected(index))
            }
            2 -> {
                val emailOrNumber = eventParam as TextValue
                viewModel.onEvent(UpdatePhoneNumber(emailOrNumber))
            }
            else -> {
                val otp = eventParam as String
                viewModel.onEvent(UpdateOTP(otp))
            }
        }
    }
}
