/*
 * Turns one result of the review submission into UI changes. A success sends AddReviewSuccessEvent
 * through the view model. An error puts an error content state into uiState and then clears the
 * loading flag.
 */
package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.AddReviewViewModel
import kotlinx.coroutines.flow.update
import review.ui.AddReviewSuccessEvent
import app.ui7.ValueHelpers.errorState as errorViewState

class AddReviewResultHandler(private val viewModel: AddReviewViewModel) {
    suspend operator fun invoke(result: Result2<*>) {
        val currentState = viewModel.uiState
        // Only these two Result2 kinds are matched, and on success isLoading is not reset here.
        when(result){
            is FlowSuccess -> {
                viewModel.sendRequest(AddReviewSuccessEvent)
            }
            is FlowError -> {
                currentState.update {
                    it.copy(
                        contentViewState = errorViewState(result.error, "error", result.error)
                    )
                }

                currentState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
        }
    }
}
