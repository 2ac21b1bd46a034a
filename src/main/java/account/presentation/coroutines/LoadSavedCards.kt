package account.presentation.coroutines

import app.cards.CardDeleteLambda
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Removes the card OnRemoveClicked picked (token; a null id is sent as an empty string); progress shows before the
 * call, and a removal reloads the list.
 */
internal suspend fun SavedCardsViewModel.loadSavedCards() {
    val flow = flow<Result2<*>> { CardDeleteLambda(cardsUseCase, token ?: "").invoke(this) }
    flow.onStart { fetchCardToken() }.collectLatest { SavedCardsResultHandler(this@loadSavedCards).invoke(it) }
}
