/*
 * Fetches saved cards. SavedCardsReload shows progress when collection starts, and
 * OfferListCollector supplies values from cardsUseCase. Each value is cast to Result2 and passed
 * to SavedCardsResultHandler.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flow
import app.fetch.OfferListCollector
import app.checkout.result.Result2

internal suspend fun SavedCardsViewModel.SavedCardsFetchFlow() {
    val flow = flow<Any> { with(OfferListCollector(cardsUseCase)) { collect() } }
    flow.onStart { SavedCardsReload() }.collectLatest { SavedCardsResultHandler(it as Result2<*>) }
}
