/*
 * Applies one cart-details result to the OTP screen state. A success clears loading and copies the
 * cart into uiState, an error shows a fixed snackbar message, and any other result is ignored.
 */
package auth.coroutines

import app.checkout.result.FlowResult

import app.checkout.OtpUiState
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartDetailsModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.update

internal suspend fun OtpViewModel.otpStateUpdater(event: FlowResult) {
    when (event) {
        is FlowSuccess -> {
            clearLoading()
            // The cast assumes every success here carries CartDetailsModel data.
            val cartDetails = event.data as CartDetailsModel

            val isStorePickupEnable = cartDetails.isStorePickupEnable
            // Null cart items become an empty list, so the state's items are never null.
            val cartItems = cartDetails.cartItems ?: emptyList()

            // update may run the copy more than once if uiState changes concurrently, so the
            // lambda only builds a copy.
            uiState.update {
                it.copy(
                    isStorePickupEnable = isStorePickupEnable,
                    cartMainData = cartDetails,
                    items = cartItems
                )
            }
        }

        is FlowError -> {
            showSnackbar("Something Went Wrong")
        }

        else -> Unit
    }
}
