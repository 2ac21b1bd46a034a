/*
 * Reacts to each billing address result: an error only clears the view model's loading state, a
 * success launches a refresh, and any other result is ignored.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

internal class AddBillingAddressCollector3(
    private val viewModel: AddBillingAddressViewModel,
) {

    suspend operator fun invoke(it: Result2<*>) {

        when (it) {
            is FlowError -> {
                viewModel.clearLoading()
            }

            is FlowSuccess<*> -> {
                viewModel.launchRefresh()
            }

            else -> {}
        }
    }
}
