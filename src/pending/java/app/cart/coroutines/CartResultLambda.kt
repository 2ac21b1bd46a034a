/*
 * Routes one cart checkout result to the view model: an error result is shown as an error, and a
 * success result sends the checkout intent; other result kinds change nothing.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.cart2.CartCheckoutEvent
import com.dralavel.cart.presentation.viewmodel.CartViewModel

class CartResultLambda(
    private val viewModel: CartViewModel
) {

    suspend operator fun invoke(result: Result2<*>) {

        val event = result

        // Loading is cleared on both outcomes before the error is shown or checkout is requested.
        if(event is FlowError) {

            viewModel.clearLoading()

            // The error payload must be an ErrorInfo, or the cast throws before setError runs,
            // with loading already cleared.
            viewModel.setError(
                event.error as ErrorInfo
            )

        } else if(event is FlowSuccess) {

            viewModel.clearLoading()

            viewModel.onIntent(
                CartCheckoutEvent
            )
        }
    }
}
