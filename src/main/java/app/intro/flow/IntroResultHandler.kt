package app.intro.flow

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model2.ServiceResponseModel
import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import kotlinx.coroutines.flow.update
import viewstate.LoadStatus

/**
 * Handles a result of the intro load and updates the ViewModel state accordingly.
 *
 * On success the first service becomes the main one and the second one the other one;
 * on failure only the content view state switches to the error.
 */
class IntroResultHandler(
    private val viewModel: IntroViewModel,
) {
    suspend operator fun invoke(result: Result2<List<ServiceResponseModel>>) {
        // Missing entries map to null. An empty list still gives Success with both services null,
        // and a one-element list leaves otherServices null. On error, previously loaded services
        // are kept.
        when (result) {
            is FlowSuccess -> viewModel.uiState.update { state ->
                state.copy(
                    mainServices = result.data.firstOrNull(),
                    otherServices = result.data.getOrNull(1),
                    contentViewState = LoadStatus.Success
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
