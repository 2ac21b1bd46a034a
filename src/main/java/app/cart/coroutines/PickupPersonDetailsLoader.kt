/*
 * Submits the pickup person form through the checkout use case. pickupDetailsSaveCoroutine runs
 * before the first emission, and each result goes to PickupPersonResultHandler.
 */
package app.cart.coroutines

import app.checkout.model.SubmitPickupRequestModel
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun loadPickupPersonDetails(viewModel: PickupPersonDetailsViewModel) {
    // Field text is read once from the current uiState snapshot when the request is built. If no
    // retail store is set, storePickupId is sent as null.
    viewModel.checkoutUseCase.submitPickupFormData(
        SubmitPickupRequestModel(
            firstName = viewModel.uiState.value.firstName.getValue().text,
            lastName = viewModel.uiState.value.lastName.getValue().text,
            phoneNumber = viewModel.uiState.value.mobileNumber.getValue().text,
            storePickupId = viewModel.uiState.value.retailStore?.stockId,
        )
    ).onStart { pickupDetailsSaveCoroutine(viewModel) }.collectLatest(PickupPersonResultHandler(viewModel))
}
