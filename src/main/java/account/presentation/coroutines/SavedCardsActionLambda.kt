/*
 * Runs a card action for cardId. Progress is shown before the action flow starts, and each result
 * goes to SavedCardsEventHandler, which hides progress and reloads the cards on success.
 */
package account.presentation.coroutines

import app.cards.CardActionLambda
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class SavedCardsActionLambda(private val viewModel: SavedCardsViewModel, private val cardId: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = flow<Result2<*>> { CardActionLambda(viewModel.cardsUseCase, cardId).invoke(this) }

        flow
            .onStart { SavedCardsRefreshLambda(viewModel).invoke(this) }
            .collectLatest { SavedCardsEventHandler(viewModel).invoke(it) }
    }

}
