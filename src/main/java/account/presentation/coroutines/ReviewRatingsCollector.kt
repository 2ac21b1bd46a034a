/*
 * Fetches ratings for one product through a named fetch emitter and passes each result to the
 * review ratings handler. The reload action runs from onStart before the first fetch, and
 * collectLatest cancels a stale handler call.
 */
package account.presentation.coroutines

import kotlinx.coroutines.flow.onStart
import app.checkout.result.Result2
import app.product.flow.NamedFetchEmitter
import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class ReviewRatingsCollector(
    private val viewModel: ReviewAndRatingsViewModel,
    private val productId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ratingslist = NamedFetchEmitter(viewModel.repository, productId)
        flow(ratingslist::invoke)
            .onStart(reviewRatingsReload(viewModel))
            .collectLatest { reviewRatingsResultHandler(viewModel)(it as Result2<*>) }
    }
}
