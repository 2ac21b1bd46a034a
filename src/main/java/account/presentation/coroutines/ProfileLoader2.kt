/*
 * Saves the profile form: it builds a CustomerModel, runs it through CartAddCollector with
 * profileUseCase, sets loading on start and passes each result to ProfileResultHandler2.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.model.CustomerModel
import app.product.flow.CartAddCollector
import kotlinx.coroutines.flow.flow
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun ProfileViewModel.ProfileLoader2() {
    // The form fields are read once here, so edits made after the call starts are not part of the
    // request.
    val request = CustomerModel(
        firstName = uiState.value.firstName.getValue().text,
        lastName = uiState.value.lastName.getValue().text,
        gender = uiState.value.gender
    )
    val inputState = flow<Any> { CartAddCollector(profileUseCase, request).collect(this) }.onStart { setLoading() }

    inputState.collectLatest { ProfileResultHandler2(this)(it as Result2<*>) }
}
