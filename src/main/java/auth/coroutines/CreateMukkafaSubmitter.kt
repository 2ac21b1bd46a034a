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
import util.wrapNonNull

class CreateMukkafaSubmitter(
    private val viewModel: CreateMukkafaViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        // Fields are read from the current state once, when the request is built; a null gender is
        // sent as an empty string.
        viewModel.authenticationUseCase.createMukkafaRequest(
            cysaRia = CreateMukkafaRequestModel(
                dob = viewModel.state.value.dob.toText().value.value,
                userId = viewModel.state.value.userId,
                gender = viewModel.state.value.gender?.name ?: "",
                weddingAnniversary = viewModel.state.value.weddingAnniversary.toText().value.value,
            )
        )
            .onStart { }
            .collectLatest { result ->
                when (result) {
                    is FlowError -> {
                        // Failures are kept in uiState.error, while only success goes out through
                        // sendRequest as CreateMukkafaSuccess.
                        val error = result.error
                        viewModel.uiState.update {
                            it.copy(error = wrapNonNull(error, "error", error))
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
