/*
 * Marks the Caldeza details content as loading. The collector calls it from onStart, so the
 * loading state is set before the first result arrives.
 */
package account.presentation.coroutines

import status.LoadStatus
import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CaldezaDetailsResetter(
    private val viewModel: CaldezaDetailsViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update { it.copy(contentViewState = LoadStatus.Loading) }
    }
}
