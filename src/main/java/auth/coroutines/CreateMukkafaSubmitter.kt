/*
 * Sends the create-mukkafa request built from the view model's uiState and maps each emitted
 * result back onto the view model. A FlowError becomes an error content state, and a FlowSuccess
 * is forwarded as a CreateMukkafaSuccess request. The empty onStart sets no loading state, so that
 * is left to the caller.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel
import createmukkafa.CreateMukkafaSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.auth.model.CreateMukkafaRequestModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import status.LoadStatus

class CreateMukkafaSubmitter(
    private val viewModel: CreateMukkafaViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        // Fields are read from uiState.value while the model is built, and a null genderStatus is
        // sent as an empty string.
        viewModel.authenticationUseCase.createMukkafaRequest(
            cysaRia = CreateMukkafaRequestModel(
                customerId = viewModel.uiState.value.userId,
                dateOfBirth = viewModel.uiState.value.dob.getValue().text,
                gender = viewModel.uiState.value.genderStatus?.name ?: "",
                weddingDate = viewModel.uiState.value.weddingAnniversary.getValue().text,
            )
        )
            .onStart { }
            .collectLatest { result ->
                when (result) {
                    is FlowError -> {
                        val error = result.error
                        viewModel.uiState.update {
                            it.copy(contentViewState = LoadStatus.Error(error))
                        }
                    }
                    is FlowSuccess -> {
                        viewModel.sendRequest(
                            CreateMukkafaSuccess
                        )
                    }
                }
            }
    }
}
