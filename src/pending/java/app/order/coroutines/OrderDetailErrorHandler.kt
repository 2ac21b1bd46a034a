/*
 * Handles invoice results: errors go to handleError, and a success passes its payload as a String
 * to onInvoiceLoaded. If that cast or call throws, a snackbar is shown, a warning is logged and
 * invoiceLoader is reset. Other result kinds are ignored.
 */
package app.order.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.logging.LoggerHolder
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal class OrderDetailErrorHandler(
    private val viewModel: OrderDetailViewModel
) : suspend (Result2) -> Unit {

    override suspend fun invoke(result: Result2) {
        when (result) {

            is FlowError -> {
                viewModel.handleError(result.error)
            }

            is FlowSuccess -> try {
                viewModel.onInvoiceLoaded(result.data as String)
            } catch (e: CancellationException) {
                // Rethrown so that the catch-all below does not swallow cancellation, such as the
                // cancellation collectLatest triggers for a newer value.
                throw e
            } catch (ignored: Exception) {
                viewModel.showSnackbar("Something went wrong")
                LoggerHolder.logger.warn("file empty")
                viewModel.uiState.update { it.copy(invoiceLoader = false) }
            }

            else -> {}
        }
    }
}
