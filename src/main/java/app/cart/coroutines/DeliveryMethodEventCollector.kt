/*
 * Reacts to the result of saving a delivery method. A failure only hides the loading indicator,
 * while a success sends DeliveryMethodSaved to the view model.
 */
package app.cart.coroutines

import app.cart.actions.DeliveryMethodSaved
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel

/**
 * Handles the result of saving a delivery method.
 */
class DeliveryMethodEventCollector(
    private val viewModel: DeliveryMethodViewModel
) : FlowEventCollector<Result2<String?>> {

    override suspend fun invoke(result: Result2<String?>) {
        when (result) {
            is FlowError ->
                viewModel.hideLoading()

            is FlowSuccess -> {
                // The nullable String payload is not read; only the fact of success matters here.
                viewModel.sendRequest(DeliveryMethodSaved)
            }
        }
    }
}
