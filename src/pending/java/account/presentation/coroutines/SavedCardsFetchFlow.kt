package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun SavedCardsViewModel.SavedCardsFetchFlow() {
    val flow = cardsUseCase.fetchCards()
    // Progress shows before the first emission, and the handler hides it.
    flow.onStart { SavedCardsReload() }.collectLatest { SavedCardsResultHandler(it) }
}
