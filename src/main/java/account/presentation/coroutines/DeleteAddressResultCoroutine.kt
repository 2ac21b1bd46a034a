/*
 * Turns a delete-address result into UI feedback: errors become a snackbar message, and success
 * sends AddressDeleted to the view model.
 */
package account.presentation.coroutines

import app.address.delete.AddressDeleted
import app.common.error.ErrorInfo
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel

suspend fun `DeleteAddressResultCoroutine`(
    viewModel: `DeleteAddressViewModel`,
    it: Result2<*>
) {
    when (it) {
        is FlowError -> {
            var messageShow: String? =null
            // The error must be an ErrorInfo or the cast throws; plain text is used as is, and a
            // resource id is resolved through the application context.
            when (val messageProvider = (it.error as ErrorInfo).details.message) {
                is StringText -> {
                    messageShow = messageProvider.value
                }

                is ResourceMessage -> {
                    messageShow =
                        viewModel.context.applicationContext.getString(
                            messageProvider.resId
                        )
                }

                // With no message, messageShow stays null and showSnackbar still receives it.
                null -> Unit
            }

            viewModel.showSnackbar(messageShow)
        }

        is FlowSuccess -> {
            viewModel.sendRequest(AddressDeleted)
        }
    }
}
