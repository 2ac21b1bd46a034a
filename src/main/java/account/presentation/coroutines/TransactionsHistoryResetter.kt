/*
 * Puts the transaction history screen into LoadStatus.LOADING. TransactionsHistoryFetcher calls it
 * from onStart, so the loading state shows before any result arrives.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import status.LoadStatus

class TransactionsHistoryResetter(
    private val viewModel: TransactionsHistoryViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update { current ->
            current.copy(
                contentViewState = LoadStatus.LOADING,
            )
        }
    }
}
