/*
 * Reacts to the result of saving addresses: success starts a load for the picked addresses,
 * failure shows the error's user message in a snackbar, and both reset the pending state; other
 * results are ignored.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.launch

// Event
internal suspend fun CheckoutViewModel.CheckoutEventHandler2(
    result: Result2<*>,
    pickedAddresses: List<AddressItem>
) { when (result) {
    is FlowSuccess<*> -> {
        // The load is launched in viewModelScope, not awaited, so cancelling this handler leaves
        // it running.
        viewModelScope.launch {
            this@CheckoutEventHandler2.CheckoutLoadCollector(pickedAddresses)
        }
        // Runs right after the launch, before the load finishes.
        CheckoutViewModel.resetPendingState(this)
    }
    is FlowError<*> ->
    { CheckoutViewModel.resetPendingState(this)
        // The error must be an ErrorInfo; the cast throws a ClassCastException for any other type.
        val userMessage = (result.error as ErrorInfo).details.userMessage
        val msg = if (userMessage != null) {
            val applicationContext = app.applicationContext
            when (userMessage) {
                is StringText -> userMessage.text
                is ResourceMessage -> applicationContext.getString(userMessage.resId)
            }
        } else {
            null
        }
        // msg stays null when the error has no user message.
        showSnackbar(msg, icon = 2131231145)
    }
    else -> {}
} }
