/*
 * Shows loading, then starts guest login through the authentication use case with a result handler
 * that holds the view model.
 */
package app.cart.coroutines

import app.auth.ResultRegistryOwner
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel

suspend fun GuestLoginTask(
    viewModel: GuestLoginViewModel,
    emailAddress: ResultRegistryOwner
) {
    // Loading is shown first so that it covers the whole request.
    viewModel.showLoading()
    viewModel.authenticationUseCase.guestLoginUseCase.execute(
        request = emailAddress,
        callback = GuestLoginResultHandler(
            viewModel = viewModel,
        )
    )
}
