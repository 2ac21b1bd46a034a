/*
 * Applies a checkout load result to the checkout view model. Both branches first reset the pending
 * state. On success it reloads checkout data and empties the tip field. On error it shows the
 * error message in a snackbar. Any other result changes nothing.
 */
package app.cart.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import failure.DataError
import kotlinx.coroutines.flow.update
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

suspend fun CheckoutResultLambda(
    result: Result2<*>,
    viewModel: CheckoutViewModel,
) {
    if (result is FlowSuccess) {
        CheckoutViewModel.Companion.resetPendingState(viewModel)
        viewModel.loadCheckoutData()
        val uiState = viewModel.uiState
        uiState.update { currentState ->
            currentState.copy(
                selectedTipValue = TextFieldValue(""),
            )
        }
        return Unit
    }
    if (result is FlowError) {
        CheckoutViewModel.Companion.resetPendingState(viewModel)
        // The cast treats every FlowError as a DataError. A null message leads to a snackbar call
        // with null text. StringText is used as is, and ResourceMessage is looked up by its
        // resource id.
        val errorMessage = (result.error as DataError).details.message
        var str = if (errorMessage != null) {
            val applicationContext = viewModel.appContext.applicationContext
            when (errorMessage) {
                is StringText -> errorMessage.value
                is ResourceMessage -> applicationContext.getString(errorMessage.resId)
            }
        } else {
            null
        }
        viewModel.showSnackbar(str)
        return Unit
    }
    return Unit
}
