/*
 * Copies the loaded customer into the delivery method view model's UI state, but only when the
 * customer has a non-blank email.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CustomerModel
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.flow.update

internal class DeliveryMethodCollector2(
    private val viewModel: DeliveryMethodViewModel,
) {

    suspend operator fun invoke(it: Result2<*>) {

        when (it) {
            is FlowError -> {
                TODO()
            }

            is FlowSuccess<*> -> {
                // A null payload or a null or blank email leaves the state untouched. Otherwise
                // the email is stored as mobileNumber, and isSavedAddressPresent is stored as
                // isGuestUser.
                val email = (it.data as CustomerModel?)?.email
                if (email?.isNotBlank() == true) {
                    viewModel.uiState.update { state ->
                        state.copy(
                            mobileNumber = email,
                            isGuestUser = (it.data as CustomerModel?)?.isSavedAddressPresent,
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
