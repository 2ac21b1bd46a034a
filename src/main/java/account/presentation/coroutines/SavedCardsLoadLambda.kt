/*
 * Runs CardDeleteLambda for cardId as a cold flow and shows progress before it starts. Each
 * emission is passed to the view model's SavedCardsActionHandler.
 */
package account.presentation.coroutines

import app.fetch.FetchDetailFlow as CardDeleteLambda
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class SavedCardsLoadLambda(private val viewModel: SavedCardsViewModel, private val cardId: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Each emission is later cast to Result2, so any other value throws ClassCastException
        // during collection.
        val deleteFlow = flow<Any?> { CardDeleteLambda(viewModel.cardsUseCase, cardId).invoke(this) }

        deleteFlow
            .onStart { SavedCardsRefreshLambda(viewModel).invoke(this) }
            .collectLatest { viewModel.SavedCardsActionHandler(it as Result2<*>) }
    }

}
