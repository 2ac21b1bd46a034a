/*
 * Reloads the saved cards only when the lifecycle state is RESUMED and the view model still
 * reports loading; all other states do nothing.
 */
package app.payment

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel

fun onResumeRefresh(viewModel: SavedCardsViewModel, lifecycleState: State<Lifecycle.State>) {
    when (lifecycleState.value) {
        Lifecycle.State.RESUMED -> if (viewModel.isLoading) viewModel.loadCards()
        else -> {}
    }
}
