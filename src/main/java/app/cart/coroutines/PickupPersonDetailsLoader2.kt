package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun pickupPersonDetailsLoader2(viewModel: PickupPersonDetailsViewModel) {
    val flow = viewModel.checkoutUseCase
        .pickupRepository
        .getPickupPerson()
        .onStart { pickupPersonDetailsStartAction(viewModel) }
        .catch { viewModel.showErrorScreen() }
    flow.collectLatest { value -> pickupPersonDetailsResultHandler(value, viewModel) }
}
