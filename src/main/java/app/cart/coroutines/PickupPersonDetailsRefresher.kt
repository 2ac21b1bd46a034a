/*
 * Suspending entry point that only calls showLoading on the pickup details view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel

internal suspend fun refreshPickupPersonDetails(viewModel: PickupPersonDetailsViewModel) {
    viewModel.showLoading()
}
