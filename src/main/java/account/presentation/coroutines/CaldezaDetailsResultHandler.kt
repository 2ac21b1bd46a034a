/*
 * Routes each reward card result. An error goes to the view model's error handling. A success
 * stores the card list and then starts loading customer data for the tier section.
 */
package account.presentation.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.caldeza.details.RewardCardData
import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CaldezaDetailsResultHandler(
    private val viewModel: CaldezaDetailsViewModel
) {
    suspend operator fun invoke(result: Result2<*>) {
        when (result) {
            is FlowError -> {
                viewModel.setError(result.error)
            }

            is FlowSuccess -> {
                val uiState = viewModel.uiState
                // A null list is stored as an empty list, so the card list in state is never null
                // after a success.
                val data = result.data as List<RewardCardData>?
                uiState.update { it.copy(cardList = data.orEmpty()) }
                // The loader is launched in the view model scope, not as a child of this call, so
                // collectLatest cancelling this handler does not stop it.
                viewModel.viewModelScope.launch(block = CaldezaDetailsLoader(viewModel)::invoke)
                viewModel.launchOnDefault { viewModel.CaldezaDetailsLoad() }
            }

            else -> {}
        }
    }
}
