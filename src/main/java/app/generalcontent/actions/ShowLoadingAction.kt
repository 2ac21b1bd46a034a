/*
 * Sets the view model's loading flag to true and leaves the other UI state fields unchanged.
 */
package app.generalcontent.actions

import com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel
import kotlinx.coroutines.flow.update

internal class ShowLoadingAction(private val viewModel: GeneralContentViewModel) {
    suspend operator fun invoke() = viewModel.uiState.update { it.copy(loading = true) }
}
