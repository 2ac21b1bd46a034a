package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * A null selectedCardId is sent as an empty string; tokenization runs before collecting.
 */
internal suspend fun SavedCardsViewModel.loadSavedCards() {
    val flow = cardsUseCase.getSavedCards(selectedCardId ?: "")
    flow.onStart { cardsTokenization() }.collectLatest { SavedCardsResultHandler(it) }
}
