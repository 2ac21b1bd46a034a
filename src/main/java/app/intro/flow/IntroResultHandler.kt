package app.intro.flow

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.model2.ServiceResponseModel
import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import kotlinx.coroutines.flow.update
import status.LoadStatus

/**
 * Handles a result of the intro load and updates the ViewModel state accordingly.
 *
 * On success the first service becomes the main one and the second one the other one;
 * on failure only the content view state switches to the error.
 */
class IntroResultHandler(
    private val viewModel: IntroViewModel,
) {
    suspend operator fun invoke(result: FlowResult) {
        // Missing entries map to null. An empty list still gives Success with both services null,
        // and a one-element list leaves otherServices null. On error, previously loaded services
        // are kept.
        when (result) {
            is FlowSuccess -> viewModel.uiState.update { state ->
                state.copy(
                    mainServices = (result.data as List<ServiceResponseModel>).firstOrNull(),
                    otherServices = (result.data as List<ServiceResponseModel>).getOrNull(1),
                    contentViewState = LoadStatus.SUCCESS
                )
            }

            is FlowError -> viewModel.uiState.update { state ->
                state.copy(
                    contentViewState = LoadStatus.Error(result.error)
                )
            }
        }
    }
}
