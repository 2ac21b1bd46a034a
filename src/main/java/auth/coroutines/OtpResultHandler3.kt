/*
 * Routes the outcome of the cart merge after OTP sign-in. On success it picks an exit event from
 * the stored title and then writes the sort order; on error it navigates home.
 */
package auth.coroutines

import app.checkout.CancelEvent
import app.checkout.CloseEvent
import app.checkout.NavigateToHome
import app.checkout.result.FlowResult
import app.checkout.result.Result2
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

class OtpResultHandler3(private val viewModel: OtpViewModel) {
    suspend operator fun invoke(res: FlowResult) {
        when (res) {
            is Result2.Success -> {
                // A stored title of exactly "CART" sends CancelEvent, and any other title sends
                // CloseEvent.
                if (viewModel.dataStoreRepository.getTitle() == "CART") {
                    viewModel.sendRequest(CancelEvent)
                } else {
                    viewModel.sendRequest(CloseEvent)
                }
                viewModel.dataStoreRepository.setSortOrder("")
            }
            is Result2.Error -> {
                viewModel.sendRequest(NavigateToHome)
            }
        }
    }
}
