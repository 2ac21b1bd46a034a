package account.presentation.coroutines

import app.model.CustomerModel
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun ProfileViewModel.ProfileLoader2() {
    // Field values are read from uiState once, when the request is built; later edits are not
    // sent.
    val inputState = profileUseCase.setCustomerSettings(CustomerModel(
        handler = uiState.value.firstName.value.annotatedString.text,
        firstName = uiState.value.lastName.value.annotatedString.text,
        gender = uiState.value.gender
    )).onStart(ProfileCompletion(this))

    // There is no catch here, so exceptions reach the caller.
    inputState.collectLatest(ProfileResultHandler2(this))
}
