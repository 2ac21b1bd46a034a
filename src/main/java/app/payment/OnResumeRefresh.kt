package app.payment

import androidx.lifecycle.Lifecycle
import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import e0.e1_2

fun onResumeRefresh(viewModel: SavedCardsViewModel, lifecycleState: e1_2<Lifecycle.State>) {
    when (lifecycleState.value) {
        // Reloads only when RESUMED and isLoading is true; otherwise nothing happens.
        Lifecycle.State.RESUMED -> if (viewModel.isLoading) viewModel.loadCards()
        else -> {}
    }
}
