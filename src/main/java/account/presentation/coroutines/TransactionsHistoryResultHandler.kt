/*
 * Applies one transaction history result. On success it logs and stores the history items and then
 * starts TransactionsHistoryObserver. An error is passed to showError.
 */
package account.presentation.coroutines

import app.account.model.TransactionHistoryModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import kotlinx.coroutines.flow.update
import app.logging.LoggerHolder

class TransactionsHistoryResultHandler(
    private val viewModel: TransactionsHistoryViewModel
) {
    suspend operator fun invoke(result: Result2<*>) {
        when (result) {
            is FlowSuccess -> {
                LoggerHolder.logger.log(
                    "transactionList ---------> ${(result.data as TransactionHistoryModel?)?.history?.items}"
                )

                // A null model, history or item list falls back to an empty list, so
                // transactionList is never set to null.
                viewModel.uiState.update { current ->
                    current.copy(
                        transactionList =
                            (result.data as TransactionHistoryModel?)?.history?.items ?: emptyList<Any?>()
                    )
                }

                // The observer is started through launchOnDefault, and only after the list has
                // been stored.
                viewModel.launchOnDefault { TransactionsHistoryObserver(viewModel)() }
            }
            is FlowError -> {
                viewModel.showError(result.error)
            }
        }
    }
}
