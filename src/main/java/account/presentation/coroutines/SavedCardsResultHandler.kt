/*
 * Hides the progress indicator whether the result failed or succeeded. Only a success goes on to
 * reload the cards.
 */
package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel

class SavedCardsResultHandler(
    private val viewModel: SavedCardsViewModel
) {
    suspend operator fun invoke(it: Result2<*>) {
        when (it) {
            is FlowError -> {
                viewModel.hideProgress()
            }
            is FlowSuccess -> {
                viewModel.hideProgress()
                viewModel.loadCards()
            }
        }
    }
}
