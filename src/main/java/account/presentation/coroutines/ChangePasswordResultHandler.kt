/*
 * Applies the outcome of a password change to ChangePasswordViewModel. Both branches first clear
 * the pending state. Success shows a snackbar, empties the three password fields and sends
 * ChangePasswordSuccessEvent. Failure shows a snackbar built from the error's message.
 */
package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.CardField
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel
import kotlinx.coroutines.flow.update
import app.changepassword.ChangePasswordSuccessEvent

class ChangePasswordResultHandler(
    private val viewModel: ChangePasswordViewModel
) {
    suspend operator fun invoke(result: Result2<*>) {
        when(result) {
            is FlowSuccess -> {
                viewModel.clearPending()
                viewModel.showSnackbar(text = "Password changed successfully")
                // New CardField instances replace the current, new and confirm fields, so the form
                // is empty after a successful change.
                viewModel.uiState.update {
                    it.copy(
                        currentPassword = CardField(),
                        newPassword = CardField(),
                        confirmPassword = CardField(),
                    )
                }
                viewModel.sendRequest(ChangePasswordSuccessEvent)
            }
            is FlowError -> {
                viewModel.clearPending()
                // The error is cast to ErrorInfo, so an error of any other type throws
                // ClassCastException at this point.
                val message = (result.error as ErrorInfo).details.message
                // A StringText gives its own string and a ResourceMessage is resolved through the
                // application context. A null message leaves the snackbar text null.
                val text = if (message != null) {
                    val applicationContext = viewModel.application.applicationContext
                    when (message) {
                        is StringText -> message.value
                        is ResourceMessage -> applicationContext.getString(message.resId)
                    }
                } else {
                    null
                }
                viewModel.showSnackbar(
                    text = text,
                    leadingIcon = 2131231145
                )
            }
        }
    }
}
