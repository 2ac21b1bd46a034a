/*
 * Sends one parameterless intent chosen by actionIndex: 0 sends GetProfileWithoutLoading, 1
 * RefreshMyCart, 2 GetProfileAfterRegister, and any other index CreateOrderAfterFawry.
 */
package checkout

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

class SendSimpleEventAction(
    private val viewModel: CheckoutViewModel,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        when(actionIndex) {
            0 -> viewModel.handleIntent(GetProfileWithoutLoading)
            1 -> viewModel.handleIntent(RefreshMyCart)
            2 -> viewModel.handleIntent(GetProfileAfterRegister)
            else -> viewModel.handleIntent(CreateOrderAfterFawry)
        }
    }
}
