/*
 * Handles a card action result. An error hides progress, a success hides progress and then reloads
 * the cards, and any other result is ignored.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel

class SavedCardsEventHandler(private val viewModel: SavedCardsViewModel) {

    suspend operator fun invoke(result: Result2<*>) = when {
        result is Result2.Error -> viewModel.hideProgress()
        result is Result2.Success<*> -> {
            viewModel.hideProgress()
            viewModel.loadCards()
        }
        else -> {}
    }

}
