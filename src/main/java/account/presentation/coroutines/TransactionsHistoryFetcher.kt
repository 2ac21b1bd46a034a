/*
 * Loads the transaction history. TransactionsHistoryResetter first sets uiState to loading, then
 * ProductDetailsFlow emits into this flow, and each result goes to
 * TransactionsHistoryResultHandler. collectLatest cancels the handling of an older result once a
 * newer one arrives.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.product.flow.ProductDetailsFlow
import app.product.flow.ShopRepository
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class TransactionsHistoryFetcher(
    private val viewModel: TransactionsHistoryViewModel
) {
    suspend operator fun invoke() {
        flow<Any> { ProductDetailsFlow(viewModel.lazyProvider as ShopRepository)(this) }
            .onStart { TransactionsHistoryResetter(viewModel)(this) }
            .collectLatest { TransactionsHistoryResultHandler(viewModel)(it as Result2<*>) }
    }
}
