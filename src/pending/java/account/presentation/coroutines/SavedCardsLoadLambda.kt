package account.presentation.coroutines

import app.fetch.CardDeleteLambda
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class SavedCardsLoadLambda(private val viewModel: SavedCardsViewModel, private val cardId: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing is deleted until collection starts below.
        val deleteFlow = flow<Result2<*>> { CardDeleteLambda(viewModel.cardsUseCase, cardId).invoke(this) }

        // The start handler runs before the delete call; a newer result cancels an unfinished
        // result handler.
        deleteFlow
            .onStart { SavedCardsLoadStartHandler(viewModel).invoke(this) }
            .collectLatest { SavedCardsLoadResultHandler(viewModel).invoke(it) }
    }

}
