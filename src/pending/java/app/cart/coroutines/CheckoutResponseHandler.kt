/*
 * Applies a checkout result to the view model's uiState. An error result goes to showError and
 * clears loading. A success result clears loading, sets deliveryContact and deliveryCharges from
 * its numeric payload, then reloads checkout data. Any other result type is ignored. Every state
 * change is a compareAndSet retry loop, so a concurrent write between read and update forces a
 * re-read rather than being lost.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.logging.LoggerHolder
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun handleCheckoutResponse(viewModel: CheckoutViewModel, result: Result2<*>) {
    when (result) {
        is FlowError -> {
            LoggerHolder.instance.log("aasaaasasas")
            CheckoutViewModel.showError(viewModel, result.error as ErrorInfo)
            val uiState = viewModel.uiState
            while (true) {
                val value = uiState.value
                val updated = value.copy(loading = false)
                if (uiState.compareAndSet(value, updated)) break
            }
        }
        is FlowSuccess -> {
            val logger = LoggerHolder.instance
            logger.debug("ooooooooooo")
            val response = result.data
            // data must be a Number, since this cast runs before uiState is touched.
            logger.log("response " + (response as Number).toDouble().toInt())
            val uiState = viewModel.uiState
            while (true) {
                val value = uiState.value
                val updated = value.copy(loading = false)
                if (uiState.compareAndSet(value, updated)) break
            }
            val intTotal = response.toDouble().toInt()
            val uiState2 = viewModel.uiState
            // The test uses the truncated value, so 0.4 counts as zero and clears deliveryContact,
            // while 2.5 stores deliveryContact = 2.5 with deliveryCharges true.
            if (intTotal != 0) {
                while (true) {
                    val value = uiState2.value
                    val oldState = value
                    // Any Number response is converted to a Double here.
                    val newState = oldState.copy(
                        deliveryContact = response.toDouble(),
                        deliveryCharges = true
                    )
                    if (uiState2.compareAndSet(value, newState)) break
                }
            } else {
                while (true) {
                    val value = uiState2.value
                    val oldState = value
                    val newState = oldState.copy(
                        deliveryContact = null,
                        deliveryCharges = false
                    )
                    if (uiState2.compareAndSet(value, newState)) break
                }
            }
            // Runs only on success, after loading and both delivery fields have been written.
            viewModel.loadCheckoutData()
        }
        else -> {}
    }
}
