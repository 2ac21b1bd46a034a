package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class TransactionsHistoryObserver(
    private val viewModel: TransactionsHistoryViewModel
) {
    suspend operator fun invoke() {
        // collectLatest cancels an update still running when a newer amount arrives, so only the
        // latest amount is applied.
        viewModel.checkoutUseCase.repository.loadTransactions()
            .onStart { }
            .collectLatest { amount ->
                viewModel.updateTransactionAmount(amount)
            }
    }
}
