/*
 * Handles a wish-list add-to-cart result: both outcomes hide the loading indicator first, and an
 * error also shows a snackbar with its message.
 */
package account.presentation.coroutines

import app.common.error.ErrorInfo
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.account.presentation.viewmodel.WishListViewModel

suspend fun `WishListResultCoroutine`(
    viewModel: `WishListViewModel`,
    it: Result2<*>
) {
    when (it) {
        is FlowError -> {
            viewModel.hideLoading()
            var messageShow: String? =null
            // The error must be an ErrorInfo or the cast throws; StringText gives its value
            // directly, and ResourceMessage is resolved with the application context's getString.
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

                // No message leaves messageShow null, and showSnackbar still receives it.
                null -> Unit
            }

            viewModel.showSnackbar(messageShow)
        }

        is FlowSuccess -> {
            viewModel.hideLoading()
        }
    }
}
