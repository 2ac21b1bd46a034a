/*
 * Reloads review ratings through LoadReviewRatings only when the observed lifecycle state is
 * RESUMED; in any other state, collect does nothing.
 */
package ui

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel
import kotlinx.coroutines.launch
import account.presentation.coroutines.LoadReviewRatings

internal class ResumedStateCollector(
    private val viewModel: ReviewAndRatingsViewModel,
    private val lifecycleState: State<Lifecycle.State>
) {
    fun collect() {
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            // The job is launched in viewModelScope, so it outlives the caller and is cancelled
            // only with the view model.
            viewModel.viewModelScope.launch(block = LoadReviewRatings(viewModel, null))
        }
    }
}
