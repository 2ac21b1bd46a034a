/*
 * Turns one customer fetch result into UI state: success marks the content loaded and stores the
 * customer's id and mobile number, while failure stores the error as the content status.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.model.CustomerModel
import kotlinx.coroutines.flow.update
import status.LoadStatus

class CreateMukkafaResultCollector(
    private val viewModel: CreateMukkafaViewModel
) : suspend (FlowResult) -> Unit {
    override suspend operator fun invoke(result: FlowResult) {
        // Either result ends the loading the start hook set: an error shows as the content's error.
        when (result) {
            is FlowSuccess -> {
                // The data is cast to CustomerModel, and its id is parsed with toIntOrNull, so
                // "42" stores 42 while a null id or text like "12a" stores null.
                viewModel.uiState.update { current ->
                    current.copy(
                        contentViewState = LoadStatus.Loaded,
                        userId = (result.data as CustomerModel)
                            .id?.toIntOrNull(),
                        mobileNumber = (result.data as CustomerModel).mobileNumber.toString()
                    )
                }
            }
            is FlowError -> {
                viewModel.uiState.update { it.copy(contentViewState = LoadStatus.Error(result.error)) }
            }
        }
    }
}
