/*
 * Shows the saved-cards progress indicator; the collector argument is not used.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SavedCardsRefreshLambda(private val viewModel: SavedCardsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.showProgress()
    }
}
