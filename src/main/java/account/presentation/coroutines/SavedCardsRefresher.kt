/*
 * Shows the saved cards progress indicator when collection starts, before any result arrives.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SavedCardsRefresher(
    private val viewModel: SavedCardsViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.showProgress()
    }
}
