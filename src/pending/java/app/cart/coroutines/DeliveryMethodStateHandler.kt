/*
 * On success, launches DeliveryMethodLoader with the checkout items in viewModelScope and hides
 * loading. On failure, it hides loading and shows an error snackbar whose text comes from the
 * error details.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.checkout.model.CheckoutProductModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import androidx.lifecycle.viewModelScope
import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.launch

internal class DeliveryMethodStateHandler(
    private val viewModel: DeliveryMethodViewModel,
    private val checkoutItems: List<CheckoutProductModel>?
) {
    suspend operator fun invoke(state: Result2<*>) {
        when (state) {
            is FlowSuccess -> {
                viewModel.viewModelScope.launch {
                    DeliveryMethodLoader(viewModel, checkoutItems)()
                }
                // Runs right after the launch, not after the loader finishes, because launch does
                // not suspend.
                viewModel.hideLoading()

            }

            is FlowError -> {
                viewModel.hideLoading()
                // Resolve the error text, either given directly or as a string resource
                val uiMessage = state.error.details.message
                // A null message still shows the snackbar with the error icon and no text; a
                // ResourceMessage is resolved with the application context.
                val message = if (uiMessage != null) {
                    val context = viewModel.application.applicationContext
                    when (uiMessage) {
                        is StringText -> uiMessage.value
                        is ResourceMessage -> context.getString(uiMessage.resId)
                    }
                } else {
                    null
                }
                viewModel.showSnackbar(
                    message,
                    iconRes = R.drawable.error
                )
            }
        }
    }
}
