/*
 * Sets the create-mukkafa screen's content view state to LOADING through an atomic uiState update,
 * leaving every other field unchanged.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import status.LoadStatus

class CreateMukkafaStateReset(
    private val viewModel: CreateMukkafaViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update { it.copy(contentViewState = LoadStatus.LOADING) }
    }
}
