/*
 * Collects the reward statistic flow from lazyProvider. For each emitted value it builds a
 * TransactionsAmountUpdater from the view model and that value cast to Result2.
 * TransactionsHistoryResultHandler starts it after a successful history load.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import app.checkout.result.Result2
import app.product.flow.ShopRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class TransactionsHistoryObserver(
    private val viewModel: TransactionsHistoryViewModel
) {
    suspend operator fun invoke() {
        flow<Any?> { collectRewardStatistic(viewModel.lazyProvider as ShopRepository) }
            .onStart { }
            .collectLatest { amount ->
                TransactionsAmountUpdater(viewModel, amount as Result2<*>)
            }
    }
}
