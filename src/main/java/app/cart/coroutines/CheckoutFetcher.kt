/*
 * Collects the authentication use case's customer flow into CheckoutAddressResultHandler;
 * collectLatest cancels any unfinished handling when a newer customer value arrives.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun fetchCheckout(viewModel: CheckoutViewModel) {
    viewModel.authenticationUseCase.fetchCustomer().collectLatest(
        CheckoutAddressResultHandler(viewModel)
    )
}
